/*
 * Holds two int32 values and acts as its own protostuff schema through getSchema,
 * getDefaultInstance and the shared DEFAULT_INSTANCE. It has getters but no setters, so values
 * reach an instance only through mergeFrom or readExternal. Missing values are left off the wire
 * on write and read as 0.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One equipment slot: slot id (10) and the item in it (20).
 */
public final class Equipment implements Message<Equipment>, Schema<Equipment>, java.io.Externalizable {
  private Integer id;
  private Integer itemId;

  static final Equipment DEFAULT_INSTANCE = new Equipment();

  public static Schema<Equipment> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static Schema<Equipment> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Equipment.class.getName();
  }

  public final String messageName() {
    return Equipment.class.getSimpleName();
  }

  public final Class<Equipment> typeClass() {
    return Equipment.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Equipment casted)
          throws java.io.IOException {
    // The loop stops when readFieldNumber returns 0; if 20 arrives twice, the later item id
    // replaces the first.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          casted.itemId = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, Equipment casted)
          throws java.io.IOException {
    // A slot read with only field 10 writes back only field 10, keeping the absent item id absent
    // rather than turning it into 0.
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.itemId != null) {
      output.writeInt32(20, casted.itemId, false);
    }
  }

  public final Equipment newMessage() {
    return new Equipment();
  }

  public final boolean isInitialized(Equipment message) {
    return true;
  }

  public final Schema<Equipment> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    // Returns 0 for a slot never read, the same as for one sent as 0.
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getItemId() {
    return (this.itemId == null) ? Integer.valueOf(0) : this.itemId;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges a length-prefixed graph-format message into this object.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
