package com.branelia.kingdoms.message;

/**
 * Carries one optional Coordinates under field number 10. A null field is never written, so it
 * reads back as null.
 */
public final class InfoWrapper implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Coordinates info;

  static final InfoWrapper DEFAULT_INSTANCE = new InfoWrapper();

  public final String a() {
    return InfoWrapper.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    InfoWrapper casted = (InfoWrapper) o;
    // The loop ends when lVar.a(this) returns 0, so 0 can never serve as a field number here.
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info =  (Coordinates) lVar.a(casted.info, Coordinates.getFactory());
          break;
        default:
          // Numbers with no case here go to lVar.a(i, this) instead of ending the loop.
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) 
          throws java.io.IOException {
    InfoWrapper casted = (InfoWrapper) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Coordinates.getFactory(), false);
    }
  }

  public final Object b() {
    return new InfoWrapper();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    // A fresh Coordinates comes back when unset. It is not stored, so changes to it are lost.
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
