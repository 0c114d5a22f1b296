/*
 * Holds two 64-bit ids, an integer masterId and a nested ItemList under tags 10, 20, 30 and 40,
 * and is its own protostuff schema through the shared DEFAULT_INSTANCE. Callers fill it with the
 * chained setters, writeTo emits each non-null field, and mergeFrom rebuilds it from input;
 * getters return 0L or a fresh ItemList for unset fields. Java serialization runs through the same
 * pair in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorMoveTroopRequest.
 */
public final class ManorMoveTroopMessage implements Message<ManorMoveTroopMessage>, Schema<ManorMoveTroopMessage>, java.io.Externalizable {
  /**
   * Sent as a 64-bit value, so ids beyond the int range survive; targetId is handled the same way.
   */
  private Long manorId;
  private Integer masterId;
  private Long targetId;
  private ItemList troop;

  static final ManorMoveTroopMessage DEFAULT_INSTANCE = new ManorMoveTroopMessage();

  public static Schema<ManorMoveTroopMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorMoveTroopMessage.class.getName();
  }

  public final String messageName() {
    return ManorMoveTroopMessage.class.getSimpleName();
  }

  public final Class<ManorMoveTroopMessage> typeClass() {
    return ManorMoveTroopMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorMoveTroopMessage casted)
          throws java.io.IOException {
    // Reads until readFieldNumber returns 0; the id and masterId tags take their last value, tag
    // 40 merges into any ItemList already held, and other tags go to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.manorId = input.readInt64();
          break;
        case 20:
          casted.masterId = input.readInt32();
          break;
        case 30:
          casted.targetId = input.readInt64();
          break;
        case 40:
          // The ItemList schema comes from ItemList.getInstance, the same call writeTo uses, so
          // reading and writing match.
          casted.troop = input.mergeObject(casted.troop, ItemList.getInstance());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorMoveTroopMessage casted)
          throws java.io.IOException {
    if (casted.manorId != null) {
      // longValue unboxes the Long; it runs only after the null check above, which keeps an unset
      // id out of the output.
      output.writeInt64(10, casted.manorId.longValue(), false);
    }
    if (casted.masterId != null) {
      output.writeInt32(20, casted.masterId, false);
    }
    if (casted.targetId != null) {
      output.writeInt64(30, casted.targetId.longValue(), false);
    }
    if (casted.troop != null) {
      output.writeObject(40, casted.troop, ItemList.getInstance(), false);
    }
  }

  public final ManorMoveTroopMessage newMessage() {
    return new ManorMoveTroopMessage();
  }

  public final boolean isInitialized(ManorMoveTroopMessage message) {
    return true;
  }

  public final Schema<ManorMoveTroopMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final ManorMoveTroopMessage setManorId(Long manorId) {
    this.manorId = manorId;
    return this;
  }

  public final ManorMoveTroopMessage setMasterId(Integer masterId) {
    this.masterId = masterId;
    return this;
  }

  public final ManorMoveTroopMessage setTargetId(Long targetId) {
    this.targetId = targetId;
    return this;
  }

  public final ManorMoveTroopMessage setTroop(ItemList troop) {
    this.troop = troop;
    return this;
  }

  public final Long getManorId() {
    return (this.manorId == null) ? Long.valueOf(0L) : this.manorId;
  }

  public final Long getTargetId() {
    return (this.targetId == null) ? Long.valueOf(0L) : this.targetId;
  }

  public final ItemList getTroop() {
    // A new ItemList is built on each call when none is set and is not stored in the message.
    return (this.troop == null) ? new ItemList() : this.troop;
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
