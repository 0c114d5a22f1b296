/*
 * Defines a message with no fields that still serves as its own protostuff schema, so it can sit
 * in larger messages and go through Java serialization. mergeFrom consumes and discards every
 * field until readFieldNumber returns 0, and writeTo writes nothing. Content read from a stream is
 * therefore not kept, and writing yields an empty message.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a PayloadMessage. None of its fields is used yet, so none is kept.
 */
public final class PayloadInfo implements Message<PayloadInfo>, Schema<PayloadInfo>, java.io.Externalizable {
  /**
   * Stateless, so one instance serves as the schema for all reads and writes.
   */
  static final PayloadInfo DEFAULT_INSTANCE = new PayloadInfo();

  public static Schema<PayloadInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return PayloadInfo.class.getName();
  }

  public final String messageName() {
    return PayloadInfo.class.getSimpleName();
  }

  public final Class<PayloadInfo> typeClass() {
    return PayloadInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, PayloadInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // handleUnknownField consumes each field's value so the next readFieldNumber starts on the
      // following field.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, PayloadInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final PayloadInfo newMessage() {
    return new PayloadInfo();
  }

  public final boolean isInitialized(PayloadInfo message) {
    return true;
  }

  public final Schema<PayloadInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Consumes the delimited block even though nothing is kept, leaving the stream after it.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
