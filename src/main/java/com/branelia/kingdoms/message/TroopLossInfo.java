/*
 * Holds one troop id and loss count and acts as its own protostuff schema, with field 10 as the
 * troop id and field 20 as the count. With no setters, the two values come only from the
 * two-argument constructor or from mergeFrom.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The loss of one troop in a battle.
 */
public final class TroopLossInfo implements Message<TroopLossInfo>, Schema<TroopLossInfo>, java.io.Externalizable {
  private Integer troopId;
  private Integer lossCount;

  static final TroopLossInfo DEFAULT_INSTANCE = new TroopLossInfo();

  /**
   * Needed by newMessage and by Java serialization, which fills the object through readExternal.
   */
  public TroopLossInfo() {
  }

  /**
   * The ints are boxed, so an object built here always writes both fields, even when a value is 0.
   */
  public TroopLossInfo(int troopId, int lossCount) {
    this.troopId = troopId;
    this.lossCount = lossCount;
  }

  public static Schema<TroopLossInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return TroopLossInfo.class.getName();
  }

  public final String messageName() {
    return TroopLossInfo.class.getSimpleName();
  }

  public final Class<TroopLossInfo> typeClass() {
    return TroopLossInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, TroopLossInfo casted)
          throws java.io.IOException {
    // Stops when readFieldNumber returns 0; an unknown field number is passed to
    // handleUnknownField and the loop goes on.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.troopId = input.readInt32();
          break;
        case 20:
          casted.lossCount = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, TroopLossInfo casted)
          throws java.io.IOException {
    if (casted.troopId != null) {
      output.writeInt32(10, casted.troopId, false);
    }
    if (casted.lossCount != null) {
      output.writeInt32(20, casted.lossCount, false);
    }
  }

  public final TroopLossInfo newMessage() {
    return new TroopLossInfo();
  }

  public final boolean isInitialized(TroopLossInfo message) {
    return true;
  }

  public final Schema<TroopLossInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Both getters give 0 for a field never set or read, so a count of 0 and a missing count look
   * alike.
   */
  public final Integer getTroopId() {
    return (this.troopId == null) ? Integer.valueOf(0) : this.troopId;
  }

  public final Integer getLossCount() {
    return (this.lossCount == null) ? Integer.valueOf(0) : this.lossCount;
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
