/*
 * Stores one plunder item as an item id and a count, readable and writable through protostuff with
 * the class doubling as its schema. Fields arrive and leave as tags 10 and 20, null fields are
 * omitted on write, and the getters report 0 for anything unset. The class has getters only, so
 * values come in through mergeFrom or readExternal.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One plunder item: id (10) and count (20).
 */
public final class PlunderEntry implements Message<PlunderEntry>, Schema<PlunderEntry>, java.io.Externalizable {
  private Integer itemId;
  private Integer count;

  static final PlunderEntry DEFAULT_INSTANCE = new PlunderEntry();

  public static Schema<PlunderEntry> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return PlunderEntry.class.getName();
  }

  public final String messageName() {
    return PlunderEntry.class.getSimpleName();
  }

  public final Class<PlunderEntry> typeClass() {
    return PlunderEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, PlunderEntry casted)
          throws java.io.IOException {
    // Stops when readFieldNumber gives 0; an item id or count sent twice keeps the last value, and
    // other numbers are skipped by the input.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.itemId = input.readInt32();
          break;
        case 20:
          casted.count = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, PlunderEntry casted)
          throws java.io.IOException {
    // An entry with neither field set writes nothing at all, and reads back with item id 0 and
    // count 0 through the getters.
    if (casted.itemId != null) {
      output.writeInt32(10, casted.itemId, false);
    }
    if (casted.count != null) {
      output.writeInt32(20, casted.count, false);
    }
  }

  public final PlunderEntry newMessage() {
    return new PlunderEntry();
  }

  public final boolean isInitialized(PlunderEntry message) {
    return true;
  }

  public final Schema<PlunderEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getItemId() {
    return (this.itemId == null) ? Integer.valueOf(0) : this.itemId;
  }

  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
  }

  /**
   * Merges into this instance, so a reused entry keeps any field the stream doesn't carry.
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
