/*
 * Groups an int32 id under tag 10 with DailyRecord entries under repeated tag 20, acting as its
 * own protostuff schema through getDefaultInstance. mergeFrom appends each incoming record,
 * writeTo emits the id when set and then each non-null record, and the getters give 0 and an empty
 * list for absent data.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One campaign battle: id (10) and its daily records (20).
 */
public final class BattleUpdate implements Message<BattleUpdate>, Schema<BattleUpdate>, java.io.Externalizable {
  private Integer id;
  private java.util.List dailyRecords;

  static final BattleUpdate DEFAULT_INSTANCE = new BattleUpdate();

  public static Schema<BattleUpdate> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return BattleUpdate.class.getName();
  }

  public final String messageName() {
    return BattleUpdate.class.getSimpleName();
  }

  public final Class<BattleUpdate> typeClass() {
    return BattleUpdate.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, BattleUpdate casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          if (casted.dailyRecords == null) {
            casted.dailyRecords = new java.util.ArrayList();
          }
          // Each occurrence starts a new DailyRecord (merge target null) and appends it, so
          // records keep their wire order and are never merged into one another.
          casted.dailyRecords.add(input.mergeObject(null, DailyRecord.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, BattleUpdate casted)
          throws java.io.IOException {
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.dailyRecords != null) {
      // Elements must be DailyRecord objects or the cast throws ClassCastException; a null element
      // is skipped rather than written.
      for (java.util.Iterator iter = casted.dailyRecords.iterator(); iter.hasNext(); ) {
        DailyRecord element = (DailyRecord) iter.next();
        if (element != null) {
          output.writeObject(20, element, DailyRecord.getSchema(), true);
        }
      }
    }
  }

  public final BattleUpdate newMessage() {
    return new BattleUpdate();
  }

  public final boolean isInitialized(BattleUpdate message) {
    return true;
  }

  public final Schema<BattleUpdate> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  /**
   * The empty list handed back for a missing field is not stored, so records added to it are lost;
   * setDailyRecords is the way to attach a list.
   */
  public final java.util.List getDailyRecords() {
    return (this.dailyRecords == null) ? new java.util.ArrayList() : this.dailyRecords;
  }

  public final BattleUpdate setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * The list is kept by reference, so later changes to it by the caller show up in the next
   * writeTo.
   */
  public final BattleUpdate setDailyRecords(java.util.List dailyRecords) {
    this.dailyRecords = dailyRecords;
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
