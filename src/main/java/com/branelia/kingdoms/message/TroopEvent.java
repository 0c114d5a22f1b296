/*
 * Holds one troop event and acts as its own protostuff schema. mergeFrom reads field 10 into time
 * and field 20 into a nested TroopLoss, and writeTo writes back only the fields that are set.
 * readExternal and writeExternal route Java serialization through these same two methods.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A troop event: time in seconds and the troops lost.
 */
public final class TroopEvent implements Message<TroopEvent>, Schema<TroopEvent>, java.io.Externalizable {
  /**
   * Null means absent on the wire; getTime turns that into 0, so an unset time and a time of 0
   * read the same.
   */
  private Integer time;
  private TroopLoss loss;

  /**
   * Shared instance returned as the schema; the schema methods read and write the message passed
   * as casted, not the fields of this instance.
   */
  static final TroopEvent DEFAULT_INSTANCE = new TroopEvent();

  public static Schema<TroopEvent> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return TroopEvent.class.getName();
  }

  public final String messageName() {
    return TroopEvent.class.getSimpleName();
  }

  public final Class<TroopEvent> typeClass() {
    return TroopEvent.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, TroopEvent casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end of the message, which ends the loop; fields may come in
    // any order, and a repeated time overwrites the earlier one.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.time = input.readInt32();
          break;
        case 20:
          // Merges into an existing loss rather than replacing it, so a second field 20 adds its
          // entries to those of the first.
          casted.loss = input.mergeObject(casted.loss, TroopLoss.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, TroopEvent casted)
          throws java.io.IOException {
    if (casted.time != null) {
      output.writeInt32(10, casted.time, false);
    }
    if (casted.loss != null) {
      output.writeObject(20, casted.loss, TroopLoss.getSchema(), false);
    }
  }

  public final TroopEvent newMessage() {
    return new TroopEvent();
  }

  public final boolean isInitialized(TroopEvent message) {
    return true;
  }

  public final Schema<TroopEvent> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final TroopEvent setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final TroopLoss getLoss() {
    // When unset, a fresh TroopLoss is returned but not stored, so filling it leaves this event
    // unchanged.
    return (this.loss == null) ? new TroopLoss() : this.loss;
  }

  public final TroopEvent setLoss(TroopLoss loss) {
    this.loss = loss;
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
