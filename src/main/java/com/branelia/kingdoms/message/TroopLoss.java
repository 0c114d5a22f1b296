package com.branelia.kingdoms.message;

/**
 * The troops lost in a TroopEvent.
 */
public final class TroopLoss implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List entries;

  static final TroopLoss DEFAULT_INSTANCE = new TroopLoss();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return TroopLoss.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    TroopLoss casted = (TroopLoss) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          if (casted.entries == null) {
            casted.entries = new java.util.ArrayList();
          }
          casted.entries.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    TroopLoss casted = (TroopLoss) o;
    if (casted.entries != null) {
      for (java.util.Iterator iter = casted.entries.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(10, element, ItemEntry2.getInstance(), true);
        }
      }
    }
  }

  public final Object b() {
    return new TroopLoss();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getEntries() {
    return (this.entries == null) ? new java.util.ArrayList() : this.entries;
  }

  public final TroopLoss setEntries(java.util.List entries) {
    this.entries = entries;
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
