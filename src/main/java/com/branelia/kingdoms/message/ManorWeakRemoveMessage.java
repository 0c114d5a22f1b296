/*
 * Defines a message with no fields that still fulfils the protostuff Schema contract through
 * DEFAULT_INSTANCE. It can therefore be written as an empty body and read back by skipping
 * whatever it receives. Java serialization goes through the same schema via GraphIOUtil.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The request to remove the weak. It is sent with no field.
 */
public final class ManorWeakRemoveMessage implements Message<ManorWeakRemoveMessage>, Schema<ManorWeakRemoveMessage>, java.io.Externalizable {
  /**
   * Holds no state, so this one shared instance can serve as the schema for every use.
   */
  static final ManorWeakRemoveMessage DEFAULT_INSTANCE = new ManorWeakRemoveMessage();

  public static Schema<ManorWeakRemoveMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorWeakRemoveMessage.class.getName();
  }

  public final String messageName() {
    return ManorWeakRemoveMessage.class.getSimpleName();
  }

  public final Class<ManorWeakRemoveMessage> typeClass() {
    return ManorWeakRemoveMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorWeakRemoveMessage o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // handleUnknownField decides how each number's value is consumed, and the loop ends when
      // readFieldNumber returns 0 at the end of the message.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, ManorWeakRemoveMessage o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final ManorWeakRemoveMessage newMessage() {
    return new ManorWeakRemoveMessage();
  }

  public final boolean isInitialized(ManorWeakRemoveMessage message) {
    return true;
  }

  public final Schema<ManorWeakRemoveMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads a length-delimited message with no fields; any fields present in the stream are
    // skipped by mergeFrom.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
