package com.branelia.kingdoms.message;

/**
 * Carries one optional Coordinates as field 10. A null field is never written and reads back as
 * null.
 */
public final class InfoOnlyMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Coordinates info;

  static final InfoOnlyMessage DEFAULT_INSTANCE = new InfoOnlyMessage();

  public final String a() {
    return InfoOnlyMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    InfoOnlyMessage casted = (InfoOnlyMessage) o;
    // Reading stops when lVar.a(this) returns 0. Unknown numbers go to lVar.a(i, this).
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info =  (Coordinates) lVar.a(casted.info, Coordinates.getFactory());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) 
          throws java.io.IOException {
    InfoOnlyMessage casted = (InfoOnlyMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Coordinates.getFactory(), false);
    }
  }

  public final Object b() {
    return new InfoOnlyMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    // A new Coordinates is returned each call when unset. It is not stored, so edits to it are
    // lost.
    return (this.info == null) ? new Coordinates() : this.info;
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
