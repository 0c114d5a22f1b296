/*
 * Pairs an item id with a count and serializes the pair with protostuff, the object acting as its
 * own schema. mergeFrom reads int32 tags 10 and 20 into the instance given, and writeTo writes
 * back those that are non-null. Other messages get the schema through getInstance when they nest
 * entries.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * An item stack: id (10) and count (20).
 */
public final class ItemEntry implements Message<ItemEntry>, Schema<ItemEntry>, java.io.Externalizable {
  private Integer id;
  private Integer count;

  static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();

  /**
   * Returns the shared schema object; it is the one LoginResultMessage passes for its resource,
   * item and troop lists.
   */
  public static Schema<ItemEntry> getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ItemEntry.class.getName();
  }

  public final String messageName() {
    return ItemEntry.class.getSimpleName();
  }

  public final Class<ItemEntry> typeClass() {
    return ItemEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ItemEntry casted)
          throws java.io.IOException {
    // Ends on field 0; a repeated tag overwrites, and unknown tags go to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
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

  public final void writeTo(Output output, ItemEntry casted)
          throws java.io.IOException {
    // Example: an entry with id 7 and no count writes only tag 10, and on reading getCount returns
    // 0.
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.count != null) {
      output.writeInt32(20, casted.count, false);
    }
  }

  public final ItemEntry newMessage() {
    return new ItemEntry();
  }

  public final boolean isInitialized(ItemEntry message) {
    return true;
  }

  public final Schema<ItemEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final ItemEntry setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * A missing count and a count of 0 both come back as 0 here.
   */
  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
  }

  public final ItemEntry setCount(Integer count) {
    this.count = count;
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
