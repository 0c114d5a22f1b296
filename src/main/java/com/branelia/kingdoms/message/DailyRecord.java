/*
 * Carries one record of a window, a mode, a pass count and a value, and serves as its own
 * protostuff schema. The shared DEFAULT_INSTANCE does schema work on whatever instance it is
 * handed, while readExternal and writeExternal pass this as both message and schema for Java
 * serialization. Field 10 nests a DailyWindow through that class's schema, and fields 20, 30 and
 * 40 are int32 values. A null field is absent on the wire and reads back as 0 or as an empty
 * window.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A battle's record for one mode and day: window, mode, pass count and value.
 */
public final class DailyRecord implements Message<DailyRecord>, Schema<DailyRecord>, java.io.Externalizable {
  private DailyWindow window;
  private Integer mode;
  private Integer passCount;
  private Integer value;

  static final DailyRecord DEFAULT_INSTANCE = new DailyRecord();

  public static Schema<DailyRecord> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return DailyRecord.class.getName();
  }

  public final String messageName() {
    return DailyRecord.class.getSimpleName();
  }

  public final Class<DailyRecord> typeClass() {
    return DailyRecord.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, DailyRecord casted)
          throws java.io.IOException {
    // readFieldNumber gives 0 at the end of the message, which ends the loop; a repeated int32
    // number overwrites the earlier value, so the last one wins.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // mergeObject fills the window already held, so two field 10 entries combine into one
          // DailyWindow instead of the second replacing the first.
          casted.window = input.mergeObject(casted.window, DailyWindow.getSchema());
          break;
        case 20:
          casted.mode = input.readInt32();
          break;
        case 30:
          casted.passCount = input.readInt32();
          break;
        case 40:
          casted.value = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, DailyRecord casted)
          throws java.io.IOException {
    // Only set fields are written: a record with only mode 3 emits just field 20, and reading it
    // back gives getPassCount() of 0.
    if (casted.window != null) {
      output.writeObject(10, casted.window, DailyWindow.getSchema(), false);
    }
    if (casted.mode != null) {
      output.writeInt32(20, casted.mode, false);
    }
    if (casted.passCount != null) {
      output.writeInt32(30, casted.passCount, false);
    }
    if (casted.value != null) {
      output.writeInt32(40, casted.value, false);
    }
  }

  public final DailyRecord newMessage() {
    return new DailyRecord();
  }

  public final boolean isInitialized(DailyRecord message) {
    return true;
  }

  public final Schema<DailyRecord> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final DailyWindow getWindow() {
    // The empty window given for a missing field is not stored, so edits to it are lost unless it
    // is passed to setWindow.
    return (this.window == null) ? new DailyWindow() : this.window;
  }

  public final Integer getMode() {
    return (this.mode == null) ? Integer.valueOf(0) : this.mode;
  }

  public final Integer getPassCount() {
    return (this.passCount == null) ? Integer.valueOf(0) : this.passCount;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  public final DailyRecord setWindow(DailyWindow window) {
    this.window = window;
    return this;
  }

  public final DailyRecord setMode(Integer mode) {
    this.mode = mode;
    return this;
  }

  public final DailyRecord setPassCount(Integer passCount) {
    this.passCount = passCount;
    return this;
  }

  public final DailyRecord setValue(Integer value) {
    this.value = value;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges a length-prefixed graph-format message into this object, keeping any field the stream
    // does not carry.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
