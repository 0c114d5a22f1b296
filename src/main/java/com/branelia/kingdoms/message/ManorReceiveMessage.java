/*
 * Carries one optional 32-bit slot number as protostuff field 10, with the class acting as its own
 * Schema via DEFAULT_INSTANCE. writeTo and mergeFrom move the slot between the message and the
 * wire. readExternal and writeExternal reuse them for Java serialization as a length-delimited
 * stream.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorReceiveRequest.
 */
public final class ManorReceiveMessage implements Message<ManorReceiveMessage>, Schema<ManorReceiveMessage>, java.io.Externalizable {
  private Integer slot;

  static final ManorReceiveMessage DEFAULT_INSTANCE = new ManorReceiveMessage();

  public static Schema<ManorReceiveMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorReceiveMessage.class.getName();
  }

  public final String messageName() {
    return ManorReceiveMessage.class.getSimpleName();
  }

  public final Class<ManorReceiveMessage> typeClass() {
    return ManorReceiveMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorReceiveMessage casted)
          throws java.io.IOException {
    // Reads numbers until 0 ends the message. Field 10 replaces any slot read before it, and
    // unknown numbers go to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.slot = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorReceiveMessage casted)
          throws java.io.IOException {
    if (casted.slot != null) {
      // The Integer is auto-unboxed here, which is why the null check above is needed; a null slot
      // is simply left out.
      output.writeInt32(10, casted.slot, false);
    }
  }

  public final ManorReceiveMessage newMessage() {
    return new ManorReceiveMessage();
  }

  /**
   * Nothing is required, so this is true for every message.
   */
  public final boolean isInitialized(ManorReceiveMessage message) {
    return true;
  }

  public final Schema<ManorReceiveMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final ManorReceiveMessage setSlot(Integer slot) {
    this.slot = slot;
    return this;
  }

  /**
   * Returns 0 for an unset slot, so a caller cannot tell an absent slot from slot 0.
   */
  public final Integer getSlot() {
    return (this.slot == null) ? Integer.valueOf(0) : this.slot;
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
