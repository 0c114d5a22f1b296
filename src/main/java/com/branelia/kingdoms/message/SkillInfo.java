/*
 * Carries a skill's id (field 10), level (20) and status (30) as ints, and serves as its own
 * protostuff schema through DEFAULT_INSTANCE. mergeFrom assigns each field as its number arrives,
 * writeTo writes only the non-null fields, and the getters turn absent values into 0. Status is
 * assigned only in mergeFrom, so an instance built with setters alone writes no field 30.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One skill of a MessageHero: id (10), level (20) and status (30).
 */
public final class SkillInfo implements Message<SkillInfo>, Schema<SkillInfo>, java.io.Externalizable {
  private Integer id;
  private Integer level;
  private Integer status;

  /**
   * Shared schema instance; mergeFrom and writeTo work on their casted argument, not on it.
   */
  static final SkillInfo DEFAULT_INSTANCE = new SkillInfo();

  public static Schema<SkillInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return SkillInfo.class.getName();
  }

  public final String messageName() {
    return SkillInfo.class.getSimpleName();
  }

  public final Class<SkillInfo> typeClass() {
    return SkillInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, SkillInfo casted)
          throws java.io.IOException {
    // Ends when readFieldNumber returns 0; a repeated number keeps its last value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          casted.level = input.readInt32();
          break;
        case 30:
          casted.status = input.readInt32();
          break;
        default:
          // Unknown numbers are skipped so their bytes do not stop the read.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, SkillInfo casted)
          throws java.io.IOException {
    // Example: new SkillInfo().setId(7).setLevel(2) writes fields 10 and 20; decoding that gives
    // getStatus() 0.
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.level != null) {
      output.writeInt32(20, casted.level, false);
    }
    if (casted.status != null) {
      output.writeInt32(30, casted.status, false);
    }
  }

  public final SkillInfo newMessage() {
    return new SkillInfo();
  }

  /**
   * No field is required, so any instance is complete.
   */
  public final boolean isInitialized(SkillInfo message) {
    return true;
  }

  public final Schema<SkillInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  /**
   * An unset status reads as 0, the same as a sent zero.
   */
  public final Integer getStatus() {
    return (this.status == null) ? Integer.valueOf(0) : this.status;
  }

  /**
   * Setters return this for chaining.
   */
  public final SkillInfo setId(Integer id) {
    this.id = id;
    return this;
  }

  public final SkillInfo setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this instance, so fields missing from the stream keep their earlier values.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
