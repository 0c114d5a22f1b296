/*
 * Holds a list of Item messages, all written and read under field 10, in a class that is also its
 * own protostuff schema. Each field 10 found by mergeFrom becomes a new Item appended to the list,
 * which is created on first use. writeTo walks the list in order and writes each non-null element
 * as a repeated entry. Externalizable calls go through GraphIOUtil with this object as message and
 * schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class ItemListMessage implements Message<ItemListMessage>, Schema<ItemListMessage>, java.io.Externalizable {
  /**
   * A raw list whose elements must be Item or null: writeTo casts each element to Item, so any
   * other type throws ClassCastException.
   */
  private java.util.List items;

  static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

  public final String messageFullName() {
    return ItemListMessage.class.getName();
  }

  public final String messageName() {
    return ItemListMessage.class.getSimpleName();
  }

  public final Class<ItemListMessage> typeClass() {
    return ItemListMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ItemListMessage casted) 
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.items == null) {
            casted.items = new java.util.ArrayList();
          }
          // Passing null makes every occurrence a separate Item; a stream with three field 10
          // blocks produces three elements.
          casted.items.add(input.mergeObject(null, Item.getFactory()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ItemListMessage casted) 
          throws java.io.IOException {
    if (casted.items != null) {
      for (java.util.Iterator iter = casted.items.iterator(); iter.hasNext(); ) {
        // Null elements are skipped, so a list such as [a, null, b] writes two entries and reads
        // back with size 2.
        Item iter2 = (Item) iter.next();
        if (iter2 != null) {
          // true marks field 10 as repeated, so each element is written under the same number.
          output.writeObject(10, iter2, Item.getFactory(), true);
        }
      }
    }
  }

  public final ItemListMessage newMessage() {
    return new ItemListMessage();
  }

  public final boolean isInitialized(ItemListMessage message) {
    return true;
  }

  public final Schema<ItemListMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasItems() {
    // True for a set but empty list, so it reports whether the list exists, not whether it has
    // elements.
    return (this.items != null);
  }

  public final java.util.List getItems() {
    // The empty list returned when items is unset is not stored, so adding to it does not change
    // this message.
    return (this.items == null) ? new java.util.ArrayList() : this.items;
  }

  public final int getItemCount() {
    return (this.items == null) ? 0 : this.items.size();
  }

  public final ItemListMessage setItems(java.util.List items) {
    // Keeps the caller's list itself, so a later mergeFrom appends to that list and the caller
    // sees the change.
    this.items = items;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Appends to any items already present rather than replacing the list.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
