/*
 * Carries one support general as a 32-bit general id and a nested troop item, and is its own
 * protostuff schema. mergeFrom fills a target from tagged fields 10 and 20, writeTo emits the
 * non-null ones, and readExternal and writeExternal pass Java serialization through them. There
 * are no setters, so values only arrive by deserialization.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A support general: id and troop stack.
 */
public final class MsgGeneral implements Message<MsgGeneral>, Schema<MsgGeneral>, java.io.Externalizable {
  private Integer generalId;
  private ItemEntry troop;

  static final MsgGeneral DEFAULT_INSTANCE = new MsgGeneral();

  public static Schema<MsgGeneral> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgGeneral.class.getName();
  }

  public final String messageName() {
    return MsgGeneral.class.getSimpleName();
  }

  public final Class<MsgGeneral> typeClass() {
    return MsgGeneral.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgGeneral casted)
          throws java.io.IOException {
    // The loop runs until readFieldNumber yields 0; field 20 merges into an existing troop, so two
    // troop entries in one stream combine instead of the second replacing the first.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.generalId = input.readInt32();
          break;
        case 20:
          casted.troop = input.mergeObject(casted.troop, ItemEntry.getInstance());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MsgGeneral casted)
          throws java.io.IOException {
    // generalId is unboxed for writeInt32 only after the null check; a null id just omits field
    // 10.
    if (casted.generalId != null) {
      output.writeInt32(10, casted.generalId, false);
    }
    if (casted.troop != null) {
      output.writeObject(20, casted.troop, ItemEntry.getInstance(), false);
    }
  }

  public final MsgGeneral newMessage() {
    return new MsgGeneral();
  }

  public final boolean isInitialized(MsgGeneral message) {
    return true;
  }

  public final Schema<MsgGeneral> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getGeneralId() {
    // A missing id reads as 0, the same as an explicit 0.
    return (this.generalId == null) ? Integer.valueOf(0) : this.generalId;
  }

  public final boolean hasTroop() {
    return (this.troop != null);
  }

  public final ItemEntry getTroop() {
    // A fresh ItemEntry is returned when troop is absent but is not stored, so edits to it are
    // lost; hasTroop tells the two cases apart.
    return (this.troop == null) ? new ItemEntry() : this.troop;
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
