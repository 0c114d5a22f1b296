/*
 * Reads and writes a body with no kept fields: mergeFrom skips all incoming fields and writeTo
 * emits nothing, so every SummaryInfo encodes to an empty message and any input decodes to a
 * stateless instance. It is its own protostuff schema through DEFAULT_INSTANCE, and Java
 * serialization passes through the same two methods in length-delimited graph form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a SummaryMessage. None of its fields is used yet, so none is kept.
 */
public final class SummaryInfo implements Message<SummaryInfo>, Schema<SummaryInfo>, java.io.Externalizable {
  static final SummaryInfo DEFAULT_INSTANCE = new SummaryInfo();

  public static Schema<SummaryInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return SummaryInfo.class.getName();
  }

  public final String messageName() {
    return SummaryInfo.class.getSimpleName();
  }

  public final Class<SummaryInfo> typeClass() {
    return SummaryInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, SummaryInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Each skip consumes that field's bytes, keeping the input aligned until readFieldNumber
      // returns 0.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, SummaryInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final SummaryInfo newMessage() {
    return new SummaryInfo();
  }

  /**
   * With no fields kept, no field can be required.
   */
  public final boolean isInitialized(SummaryInfo message) {
    return true;
  }

  public final Schema<SummaryInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
