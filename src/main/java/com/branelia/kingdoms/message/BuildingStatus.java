/*
 * Holds one timed building status as four optional int32 fields (type, time, value, base) and acts
 * as its own protostuff schema through the shared DEFAULT_INSTANCE. Data enters through mergeFrom
 * and leaves through writeTo, and readExternal and writeExternal run Java serialization through
 * both via GraphIOUtil. BuildingInfo and CityInfo read and write their repeated status entries
 * with this schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One status: type (a BuildingStatusType value), time in seconds, value per hour and base.
 */
public final class BuildingStatus implements Message<BuildingStatus>, Schema<BuildingStatus>, java.io.Externalizable {
  private Integer type;
  private Integer time;
  private Integer value;
  private Integer base;

  static final BuildingStatus DEFAULT_INSTANCE = new BuildingStatus();

  public static Schema<BuildingStatus> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return BuildingStatus.class.getName();
  }

  public final String messageName() {
    return BuildingStatus.class.getSimpleName();
  }

  public final Class<BuildingStatus> typeClass() {
    return BuildingStatus.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, BuildingStatus casted)
          throws java.io.IOException {
    // Loops until readFieldNumber yields 0. Tags 10 to 40 map to the four fields in declaration
    // order, a repeated tag overwrites the earlier value, and any other tag goes to
    // handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.type = input.readInt32();
          break;
        case 20:
          casted.time = input.readInt32();
          break;
        case 30:
          casted.value = input.readInt32();
          break;
        case 40:
          casted.base = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, BuildingStatus casted)
          throws java.io.IOException {
    // Each null field is omitted, so only set fields travel; a status with only time 3600 set
    // writes tag 20 alone.
    if (casted.type != null) {
      output.writeInt32(10, casted.type, false);
    }
    if (casted.time != null) {
      output.writeInt32(20, casted.time, false);
    }
    if (casted.value != null) {
      output.writeInt32(30, casted.value, false);
    }
    if (casted.base != null) {
      output.writeInt32(40, casted.base, false);
    }
  }

  public final BuildingStatus newMessage() {
    return new BuildingStatus();
  }

  /**
   * Every field is optional, so any message, even an empty one, counts as initialized.
   */
  public final boolean isInitialized(BuildingStatus message) {
    return true;
  }

  public final Schema<BuildingStatus> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The getters turn an unset field into 0, so through them callers cannot tell an absent value
   * from a value of 0 that was sent.
   */
  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  public final Integer getBase() {
    return (this.base == null) ? Integer.valueOf(0) : this.base;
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
