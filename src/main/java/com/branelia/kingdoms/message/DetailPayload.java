/*
 * Keeps no fields and serves as its own protostuff schema through getInstance and the shared
 * DEFAULT_INSTANCE. Reading consumes and discards a message's contents, and writing emits an empty
 * message. A round trip through readExternal and writeExternal therefore carries nothing.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The detail of a DetailInfo. None of its fields is used yet, so none is kept.
 */
public final class DetailPayload implements Message<DetailPayload>, Schema<DetailPayload>, java.io.Externalizable {
  static final DetailPayload DEFAULT_INSTANCE = new DetailPayload();

  public static Schema<DetailPayload> getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return DetailPayload.class.getName();
  }

  public final String messageName() {
    return DetailPayload.class.getSimpleName();
  }

  public final Class<DetailPayload> typeClass() {
    return DetailPayload.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, DetailPayload o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // handleUnknownField consumes each field's value, keeping the reader aligned on the next
      // number; for example, a stream with fields 10 and 20 yields an object that writes zero
      // fields.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, DetailPayload o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final DetailPayload newMessage() {
    return new DetailPayload();
  }

  public final boolean isInitialized(DetailPayload message) {
    // No field is required, so every instance counts as complete.
    return true;
  }

  public final Schema<DetailPayload> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads a length-prefixed graph-format message into this object, dropping every field in it.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
