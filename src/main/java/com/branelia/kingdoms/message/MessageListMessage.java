package com.branelia.kingdoms.message;

/**
 * The body of MessageListResponse.
 */
public final class MessageListMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List items;

  static final MessageListMessage DEFAULT_INSTANCE = new MessageListMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MessageListMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MessageListMessage casted = (MessageListMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          if (casted.items == null) {
            casted.items = new java.util.ArrayList();
          }
          casted.items.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MessageListMessage casted = (MessageListMessage) o;
    if (casted.items != null) {
      for (java.util.Iterator iter = casted.items.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(10, element, ItemEntry2.getInstance(), true);
        }
      }
    }
  }

  public final Object b() {
    return new MessageListMessage();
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
    return (this.items == null) ? new java.util.ArrayList() : this.items;
  }

  public final MessageListMessage setItems(java.util.List items) {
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
