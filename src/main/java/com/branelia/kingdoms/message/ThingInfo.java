/*
 * Carries a thing's type (field 10), id (20) and count (30) as ints, and acts as its own
 * protostuff schema through DEFAULT_INSTANCE. The fields are private and assigned only in
 * mergeFrom, so values enter only by decoding. writeTo writes back the fields that arrived, and
 * the getters read absent ones as 0.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One thing at a Coordinates: type (10), id (20) and count (30).
 */
public final class ThingInfo implements Message<ThingInfo>, Schema<ThingInfo>, java.io.Externalizable {
  /**
   * Each field stays null until read, and writeTo skips it while null.
   */
  private Integer type;
  private Integer id;
  private Integer count;

  static final ThingInfo DEFAULT_INSTANCE = new ThingInfo();

  public static Schema<ThingInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ThingInfo.class.getName();
  }

  public final String messageName() {
    return ThingInfo.class.getSimpleName();
  }

  public final Class<ThingInfo> typeClass() {
    return ThingInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ThingInfo casted)
          throws java.io.IOException {
    // Ends when readFieldNumber returns 0; a repeated number keeps its last value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.type = input.readInt32();
          break;
        case 20:
          casted.id = input.readInt32();
          break;
        case 30:
          casted.count = input.readInt32();
          break;
        default:
          // Unknown numbers are skipped so decoding continues.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ThingInfo casted)
          throws java.io.IOException {
    // Example: input with type 2 and count 4 writes back fields 10 and 30 only; getId() returns 0
    // for the missing id.
    if (casted.type != null) {
      output.writeInt32(10, casted.type, false);
    }
    if (casted.id != null) {
      output.writeInt32(20, casted.id, false);
    }
    if (casted.count != null) {
      output.writeInt32(30, casted.count, false);
    }
  }

  public final ThingInfo newMessage() {
    return new ThingInfo();
  }

  /**
   * No field is required, so any instance is complete.
   */
  public final boolean isInitialized(ThingInfo message) {
    return true;
  }

  public final Schema<ThingInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this instance, keeping any field the stream does not carry.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
