/*
 * Reads and discards an embedded header message so a reader can move past it. Nothing is stored,
 * and writing produces an empty body. It still works as its own protostuff schema through
 * DEFAULT_INSTANCE, so it can be passed wherever a Schema<HeaderInfo> is needed.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The header of the notice-like messages. None of its fields is used yet, so none is kept.
 */
public final class HeaderInfo implements Message<HeaderInfo>, Schema<HeaderInfo>, java.io.Externalizable {
  static final HeaderInfo DEFAULT_INSTANCE = new HeaderInfo();

  public static Schema<HeaderInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return HeaderInfo.class.getName();
  }

  public final String messageName() {
    return HeaderInfo.class.getSimpleName();
  }

  public final Class<HeaderInfo> typeClass() {
    return HeaderInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, HeaderInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // handleUnknownField consumes each field's value, which is what lets the loop move on to the
      // next number.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, HeaderInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final HeaderInfo newMessage() {
    return new HeaderInfo();
  }

  public final boolean isInitialized(HeaderInfo message) {
    return true;
  }

  public final Schema<HeaderInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // A delimited read followed by a delimited write gives an empty body, because no header
    // content survives the round trip.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
