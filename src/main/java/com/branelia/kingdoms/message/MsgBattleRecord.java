/*
 * Holds one battle record, a 64-bit id plus a nested text message, and serves as its own
 * protostuff schema. mergeFrom reads tagged fields into a target instance, and writeTo emits only
 * the fields that are set. The Externalizable methods route Java serialization through those two
 * via GraphIOUtil, with DEFAULT_INSTANCE as the schema that getSchema and cachedSchema hand out.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A battle record: id (long) and the march data as text.
 */
public final class MsgBattleRecord implements Message<MsgBattleRecord>, Schema<MsgBattleRecord>, java.io.Externalizable {
  private Long id;
  private TextMessage record;

  /**
   * Schema methods act on their casted argument, not on this, so one instance serves every
   * message; setting fields on it would change the object every getSchema caller receives.
   */
  static final MsgBattleRecord DEFAULT_INSTANCE = new MsgBattleRecord();

  public static Schema<MsgBattleRecord> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgBattleRecord.class.getName();
  }

  public final String messageName() {
    return MsgBattleRecord.class.getSimpleName();
  }

  public final Class<MsgBattleRecord> typeClass() {
    return MsgBattleRecord.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgBattleRecord casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end of the message, which ends the loop; a second field 10
    // overwrites id, while a second field 20 is merged into the record already read.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt64();
          break;
        case 20:
          casted.record = input.mergeObject(casted.record, TextMessage.getInstance());
          break;
        default:
          // Unknown numbers are skipped, so data carrying extra fields still reads.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MsgBattleRecord casted)
          throws java.io.IOException {
    // Null fields are left out entirely, so a record with neither set writes nothing and reads
    // back with both null.
    if (casted.id != null) {
      output.writeInt64(10, casted.id.longValue(), false);
    }
    if (casted.record != null) {
      output.writeObject(20, casted.record, TextMessage.getInstance(), false);
    }
  }

  public final MsgBattleRecord newMessage() {
    return new MsgBattleRecord();
  }

  public final boolean isInitialized(MsgBattleRecord message) {
    return true;
  }

  public final Schema<MsgBattleRecord> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    // An absent id reads as 0, so a stored 0 and a missing id look the same here; there is no
    // hasId.
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final boolean hasRecord() {
    return (this.record != null);
  }

  public final TextMessage getRecord() {
    // The new TextMessage returned for an absent record is not stored, so changes made to it are
    // lost; use setRecord to keep one.
    return (this.record == null) ? new TextMessage() : this.record;
  }

  public final MsgBattleRecord setId(Long id) {
    this.id = id;
    return this;
  }

  public final MsgBattleRecord setRecord(TextMessage record) {
    this.record = record;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads the length-delimited form that writeExternal produces; fields merge into this instance
    // rather than replacing it.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
