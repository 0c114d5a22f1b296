/*
 * Carries three ints, value (field 10), base (20) and time (30), and is its own protostuff schema
 * through DEFAULT_INSTANCE. All three fields are private and assigned only in mergeFrom, so an
 * instance gets data only by decoding, through a schema-driven read or through readExternal.
 * writeTo writes back only the fields that were present, and the getters report an absent field as
 * 0.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A production or buff status: value, base and time in seconds.
 */
public final class StatusEntry implements Message<StatusEntry>, Schema<StatusEntry>, java.io.Externalizable {
  /**
   * Null means the field was not received, and writeTo then leaves it out.
   */
  private Integer value;
  private Integer base;
  private Integer time;

  static final StatusEntry DEFAULT_INSTANCE = new StatusEntry();

  public static Schema<StatusEntry> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return StatusEntry.class.getName();
  }

  public final String messageName() {
    return StatusEntry.class.getSimpleName();
  }

  public final Class<StatusEntry> typeClass() {
    return StatusEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, StatusEntry casted)
          throws java.io.IOException {
    // Loops until readFieldNumber returns 0; a repeated number overwrites the earlier value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.value = input.readInt32();
          break;
        case 20:
          casted.base = input.readInt32();
          break;
        case 30:
          casted.time = input.readInt32();
          break;
        default:
          // Unknown numbers are skipped.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, StatusEntry casted)
          throws java.io.IOException {
    // Example: input holding only field 30 with 60 sets time; writeTo then writes just field 30,
    // while getValue and getBase return 0.
    if (casted.value != null) {
      output.writeInt32(10, casted.value, false);
    }
    if (casted.base != null) {
      output.writeInt32(20, casted.base, false);
    }
    if (casted.time != null) {
      output.writeInt32(30, casted.time, false);
    }
  }

  public final StatusEntry newMessage() {
    return new StatusEntry();
  }

  /**
   * No field is required, so any instance counts as complete.
   */
  public final boolean isInitialized(StatusEntry message) {
    return true;
  }

  public final Schema<StatusEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  public final Integer getBase() {
    return (this.base == null) ? Integer.valueOf(0) : this.base;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this instance, so reading twice keeps any field the second stream leaves out.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
