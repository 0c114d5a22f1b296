/*
 * Stores one progress record of four 32-bit integers (id, value, time, extra) and serves as its
 * own protostuff schema. mergeFrom maps tags 10, 20, 30 and 40 onto the fields, writeTo emits the
 * non-null ones in that tag order, and the getters return 0 for unset fields. Value, time and
 * extra have chained setters, while id is filled only by reading. ProgressUpdate reads and writes
 * lists of these records through getSchema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One campaign progress entry: id, value, time in seconds and extra.
 */
public final class ProgressEntry implements Message<ProgressEntry>, Schema<ProgressEntry>, java.io.Externalizable {
  private Integer id;
  private Integer value;
  private Integer time;
  private Integer extra;

  static final ProgressEntry DEFAULT_INSTANCE = new ProgressEntry();

  public static Schema<ProgressEntry> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ProgressEntry.class.getName();
  }

  public final String messageName() {
    return ProgressEntry.class.getSimpleName();
  }

  public final Class<ProgressEntry> typeClass() {
    return ProgressEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ProgressEntry casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 when the message ends; a tag repeated in the stream overwrites, so
    // the last value is kept.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          casted.value = input.readInt32();
          break;
        case 30:
          casted.time = input.readInt32();
          break;
        case 40:
          casted.extra = input.readInt32();
          break;
        default:
          // Unknown numbers are consumed by the input rather than failing the read.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ProgressEntry casted)
          throws java.io.IOException {
    // Nulls are skipped, so an entry with only value 5 set writes just tag 20 and reads back with
    // id, time and extra at 0.
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.value != null) {
      output.writeInt32(20, casted.value, false);
    }
    if (casted.time != null) {
      output.writeInt32(30, casted.time, false);
    }
    if (casted.extra != null) {
      output.writeInt32(40, casted.extra, false);
    }
  }

  public final ProgressEntry newMessage() {
    return new ProgressEntry();
  }

  public final boolean isInitialized(ProgressEntry message) {
    return true;
  }

  public final Schema<ProgressEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  /**
   * Setters return this so calls chain, e.g. entry.setValue(3).setTime(60); passing null clears
   * the field so it is not written.
   */
  public final ProgressEntry setValue(Integer value) {
    this.value = value;
    return this;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final ProgressEntry setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final Integer getExtra() {
    return (this.extra == null) ? Integer.valueOf(0) : this.extra;
  }

  public final ProgressEntry setExtra(Integer extra) {
    this.extra = extra;
    return this;
  }

  /**
   * Merges into this object; fields absent from the stream keep their current values.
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
