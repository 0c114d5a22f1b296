/*
 * Holds four optional int32 values of a window, numbered 10 to 40, and, like DailyRecord, acts as
 * its own protostuff schema through the shared DEFAULT_INSTANCE. mergeFrom and writeTo work only
 * on the casted argument. readExternal and writeExternal route Java serialization through them in
 * protostuff's length-prefixed graph format. Each null field is left off the wire and read as 0 by
 * its getter.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The window of a DailyRecord: begin and end time, UTC+8 day number and bonus count.
 */
public final class DailyWindow implements Message<DailyWindow>, Schema<DailyWindow>, java.io.Externalizable {
  private Integer beginTime;
  private Integer endTime;
  private Integer day;
  private Integer bonusCount;

  static final DailyWindow DEFAULT_INSTANCE = new DailyWindow();

  public static Schema<DailyWindow> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return DailyWindow.class.getName();
  }

  public final String messageName() {
    return DailyWindow.class.getSimpleName();
  }

  public final Class<DailyWindow> typeClass() {
    return DailyWindow.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, DailyWindow casted)
          throws java.io.IOException {
    // The loop runs until readFieldNumber returns 0. handleUnknownField skips any number other
    // than 10, 20, 30 and 40, and a number seen twice keeps its last value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.beginTime = input.readInt32();
          break;
        case 20:
          casted.endTime = input.readInt32();
          break;
        case 30:
          casted.day = input.readInt32();
          break;
        case 40:
          casted.bonusCount = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, DailyWindow casted)
          throws java.io.IOException {
    // Writes in ascending field order; for example, setDay(5) on a new window emits only field 30,
    // and getBeginTime() on the copy read back returns 0.
    if (casted.beginTime != null) {
      output.writeInt32(10, casted.beginTime, false);
    }
    if (casted.endTime != null) {
      output.writeInt32(20, casted.endTime, false);
    }
    if (casted.day != null) {
      output.writeInt32(30, casted.day, false);
    }
    if (casted.bonusCount != null) {
      output.writeInt32(40, casted.bonusCount, false);
    }
  }

  public final DailyWindow newMessage() {
    return new DailyWindow();
  }

  public final boolean isInitialized(DailyWindow message) {
    return true;
  }

  public final Schema<DailyWindow> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getBeginTime() {
    // 0 stands both for a missing begin time and for one sent as 0, so this getter cannot tell
    // them apart.
    return (this.beginTime == null) ? Integer.valueOf(0) : this.beginTime;
  }

  public final Integer getEndTime() {
    return (this.endTime == null) ? Integer.valueOf(0) : this.endTime;
  }

  public final Integer getDay() {
    return (this.day == null) ? Integer.valueOf(0) : this.day;
  }

  public final Integer getBonusCount() {
    return (this.bonusCount == null) ? Integer.valueOf(0) : this.bonusCount;
  }

  public final DailyWindow setBeginTime(Integer beginTime) {
    // Setters return this so calls chain, as in new DailyWindow().setBeginTime(a).setEndTime(b);
    // passing null drops the field from the next write.
    this.beginTime = beginTime;
    return this;
  }

  public final DailyWindow setEndTime(Integer endTime) {
    this.endTime = endTime;
    return this;
  }

  public final DailyWindow setDay(Integer day) {
    this.day = day;
    return this;
  }

  public final DailyWindow setBonusCount(Integer bonusCount) {
    this.bonusCount = bonusCount;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads into this object, which is both message and schema here, so mergeFrom's casted
    // argument is this.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
