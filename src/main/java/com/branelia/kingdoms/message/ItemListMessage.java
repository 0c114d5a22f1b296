package com.branelia.kingdoms.message;

/**
 * Holds a repeated Item field under number 10. Each occurrence read is appended in arrival order.
 */
public final class ItemListMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List items;

  static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

  public final String a() {
    return ItemListMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    ItemListMessage casted = (ItemListMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          // The list is created only when the first item arrives. With no items it stays null and
          // hasItems() is false.
          if (casted.items == null) {
            casted.items = new java.util.ArrayList();
          }
          // Null is passed rather than an existing value, so every occurrence becomes its own
          // element.
          casted.items.add((Item) lVar.a(null, Item.getFactory()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) 
          throws java.io.IOException {
    ItemListMessage casted = (ItemListMessage) o;
    if (casted.items != null) {
      for (java.util.Iterator iter = casted.items.iterator(); iter.hasNext(); ) {
        Item iter2 = (Item) iter.next();
        // Null elements are skipped on write, so they do not survive a round trip.
        if (iter2 != null) {
          pVar.a(10, iter2, Item.getFactory(), true);
        }
      }
    }
  }

  public final Object b() {
    return new ItemListMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasItems() {
    return (this.items != null);
  }

  public final java.util.List getItems() {
    // The empty list returned when unset is not stored, so adding to it does not change the
    // message.
    return (this.items == null) ? new java.util.ArrayList() : this.items;
  }

  public final int getItemCount() {
    return (this.items == null) ? 0 : this.items.size();
  }

  public final ItemListMessage setItems(java.util.List items) {
    this.items = items;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
