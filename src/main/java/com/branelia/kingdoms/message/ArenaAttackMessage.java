/*
 * Carries three int32 values under tags 10, 20 and 30 and is its own protostuff schema: mergeFrom
 * copies each known tag into casted and writeTo emits only the non-null fields. Setters return
 * this so a request can be built in one chained expression, and readExternal and writeExternal
 * route Java serialization through the same methods.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ArenaAttackRequest.
 */
public final class ArenaAttackMessage implements Message<ArenaAttackMessage>, Schema<ArenaAttackMessage>, java.io.Externalizable {
  private Integer masterIndex;
  private Integer catchTime;
  private Integer lordIndex;

  static final ArenaAttackMessage DEFAULT_INSTANCE = new ArenaAttackMessage();

  public static Schema<ArenaAttackMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ArenaAttackMessage.class.getName();
  }

  public final String messageName() {
    return ArenaAttackMessage.class.getSimpleName();
  }

  public final Class<ArenaAttackMessage> typeClass() {
    return ArenaAttackMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ArenaAttackMessage casted)
          throws java.io.IOException {
    // The loop stops when readFieldNumber returns 0; a tag other than 10, 20 or 30 is passed to
    // handleUnknownField, and a repeated known tag overwrites the earlier value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.masterIndex = input.readInt32();
          break;
        case 20:
          casted.catchTime = input.readInt32();
          break;
        case 30:
          casted.lordIndex = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ArenaAttackMessage casted)
          throws java.io.IOException {
    // A null field is left out of the output, so the reader sees it as unset rather than as 0.
    if (casted.masterIndex != null) {
      output.writeInt32(10, casted.masterIndex, false);
    }
    if (casted.catchTime != null) {
      output.writeInt32(20, casted.catchTime, false);
    }
    if (casted.lordIndex != null) {
      output.writeInt32(30, casted.lordIndex, false);
    }
  }

  public final ArenaAttackMessage newMessage() {
    return new ArenaAttackMessage();
  }

  public final boolean isInitialized(ArenaAttackMessage message) {
    return true;
  }

  public final Schema<ArenaAttackMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final ArenaAttackMessage setMasterIndex(Integer masterIndex) {
    this.masterIndex = masterIndex;
    return this;
  }

  public final ArenaAttackMessage setCatchTime(Integer catchTime) {
    this.catchTime = catchTime;
    return this;
  }

  public final ArenaAttackMessage setLordIndex(Integer lordIndex) {
    this.lordIndex = lordIndex;
    return this;
  }

  /**
   * Absent reads as 0, so an unset lord index and an explicit 0 look the same to callers.
   */
  public final Integer getLordIndex() {
    return (this.lordIndex == null) ? Integer.valueOf(0) : this.lordIndex;
  }

  public final Integer getMasterIndex() {
    return (this.masterIndex == null) ? Integer.valueOf(0) : this.masterIndex;
  }

  /**
   * Reads a length-delimited message from the Java object stream into this instance, which acts as
   * its own schema.
   */
  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
