/*
 * Carries one optional integer, target, and is its own protostuff schema: getSchema and
 * cachedSchema both hand out the shared DEFAULT_INSTANCE, while mergeFrom and writeTo read and
 * write the instance passed to them rather than their own fields. The target travels under tag 10
 * and is left off the output while null. readExternal and writeExternal send Java serialization
 * through the same two methods in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of LordTroopInfoRequest.
 */
public final class LordTroopInfoMessage implements Message<LordTroopInfoMessage>, Schema<LordTroopInfoMessage>, java.io.Externalizable {
  private Integer target;

  static final LordTroopInfoMessage DEFAULT_INSTANCE = new LordTroopInfoMessage();

  public static Schema<LordTroopInfoMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return LordTroopInfoMessage.class.getName();
  }

  public final String messageName() {
    return LordTroopInfoMessage.class.getSimpleName();
  }

  public final Class<LordTroopInfoMessage> typeClass() {
    return LordTroopInfoMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, LordTroopInfoMessage casted)
          throws java.io.IOException {
    // Reads tags until readFieldNumber returns 0 at the end of the message; a repeated tag 10
    // overwrites the earlier value, and any other tag goes to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.target = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, LordTroopInfoMessage casted)
          throws java.io.IOException {
    if (casted.target != null) {
      output.writeInt32(10, casted.target, false);
    }
  }

  public final LordTroopInfoMessage newMessage() {
    return new LordTroopInfoMessage();
  }

  public final boolean isInitialized(LordTroopInfoMessage message) {
    return true;
  }

  public final Schema<LordTroopInfoMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final LordTroopInfoMessage setTarget(Integer target) {
    this.target = target;
    return this;
  }

  public final Integer getTarget() {
    // An unset target and an explicit 0 both read back as 0 here, though setTarget(0) still writes
    // tag 10 with value 0 while null writes nothing.
    return (this.target == null) ? Integer.valueOf(0) : this.target;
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
