/*
 * Describes a buff with four optional int32 fields under tags 10, 20, 30 and 40 and serves as its
 * own protostuff schema. mergeFrom copies each known tag into casted, writeTo writes only the
 * non-null fields in tag order, and every getter reports a missing value as 0. Setters return this
 * for chaining, and readExternal and writeExternal pass Java serialization through the same
 * schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One buff of a manor: type, sub type, level and end time in seconds.
 */
public final class BuffInfo implements Message<BuffInfo>, Schema<BuffInfo>, java.io.Externalizable {
  private Integer typeId;
  private Integer subtypeId;
  private Integer level;
  private Integer endTime;

  static final BuffInfo DEFAULT_INSTANCE = new BuffInfo();

  /**
   * Hands out the shared DEFAULT_INSTANCE; reading and writing through it touch only the casted
   * instance, never its own fields.
   */
  public static Schema<BuffInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return BuffInfo.class.getName();
  }

  public final String messageName() {
    return BuffInfo.class.getSimpleName();
  }

  public final Class<BuffInfo> typeClass() {
    return BuffInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, BuffInfo casted)
          throws java.io.IOException {
    // Reading stops when readFieldNumber yields 0; a repeated tag overwrites the prior value and
    // any tag outside 10 to 40 goes to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.typeId = input.readInt32();
          break;
        case 20:
          casted.subtypeId = input.readInt32();
          break;
        case 30:
          casted.level = input.readInt32();
          break;
        case 40:
          casted.endTime = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, BuffInfo casted)
          throws java.io.IOException {
    // Each Integer is unboxed only after its null check, so an unset field is skipped rather than
    // written as 0.
    if (casted.typeId != null) {
      output.writeInt32(10, casted.typeId, false);
    }
    if (casted.subtypeId != null) {
      output.writeInt32(20, casted.subtypeId, false);
    }
    if (casted.level != null) {
      output.writeInt32(30, casted.level, false);
    }
    if (casted.endTime != null) {
      output.writeInt32(40, casted.endTime, false);
    }
  }

  public final BuffInfo newMessage() {
    return new BuffInfo();
  }

  public final boolean isInitialized(BuffInfo message) {
    return true;
  }

  public final Schema<BuffInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getTypeId() {
    return (this.typeId == null) ? Integer.valueOf(0) : this.typeId;
  }

  public final Integer getSubtypeId() {
    return (this.subtypeId == null) ? Integer.valueOf(0) : this.subtypeId;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  /**
   * An unset end time reads as 0, the same value as one explicitly set to 0.
   */
  public final Integer getEndTime() {
    return (this.endTime == null) ? Integer.valueOf(0) : this.endTime;
  }

  public final BuffInfo setTypeId(Integer typeId) {
    this.typeId = typeId;
    return this;
  }

  public final BuffInfo setSubtypeId(Integer subtypeId) {
    this.subtypeId = subtypeId;
    return this;
  }

  public final BuffInfo setLevel(Integer level) {
    this.level = level;
    return this;
  }

  /**
   * Passing null clears the end time, so writeTo drops tag 40.
   */
  public final BuffInfo setEndTime(Integer endTime) {
    this.endTime = endTime;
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
