/*
 * Wraps a single optional boolean flag, sent under protostuff field 10, and is its own Schema
 * through DEFAULT_INSTANCE. mergeFrom and writeTo act only on the message argument. readExternal
 * and writeExternal route Java serialization through the same schema as a length-delimited stream.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorReceiveAllRequest.
 */
public final class ManorReceiveAllMessage implements Message<ManorReceiveAllMessage>, Schema<ManorReceiveAllMessage>, java.io.Externalizable {
  private Boolean flag;

  static final ManorReceiveAllMessage DEFAULT_INSTANCE = new ManorReceiveAllMessage();

  public static Schema<ManorReceiveAllMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorReceiveAllMessage.class.getName();
  }

  public final String messageName() {
    return ManorReceiveAllMessage.class.getSimpleName();
  }

  public final Class<ManorReceiveAllMessage> typeClass() {
    return ManorReceiveAllMessage.class;
  }

  /**
   * No field number is mapped to a name: this returns null for every number, and getFieldNumber
   * returns 0 for every name.
   */
  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorReceiveAllMessage casted)
          throws java.io.IOException {
    // Loops until readFieldNumber returns 0. A repeated field 10 keeps its last value, and any
    // other number is handed to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.flag = input.readBool();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorReceiveAllMessage casted)
          throws java.io.IOException {
    // An unset flag is not written, so it stays null after a round trip rather than becoming
    // false.
    if (casted.flag != null) {
      output.writeBool(10, casted.flag.booleanValue(), false);
    }
  }

  public final ManorReceiveAllMessage newMessage() {
    return new ManorReceiveAllMessage();
  }

  public final boolean isInitialized(ManorReceiveAllMessage message) {
    return true;
  }

  public final Schema<ManorReceiveAllMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final ManorReceiveAllMessage setFlag(Boolean flag) {
    this.flag = flag;
    return this;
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
