package com.branelia.kingdoms.message;

/**
 * Carries one optional Detail under field number 10. A null detail is not written and reads back
 * as null.
 */
public final class DetailWrapper implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Detail detail;

  static final DetailWrapper DEFAULT_INSTANCE = new DetailWrapper();

  public final String a() {
    return DetailWrapper.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    DetailWrapper casted = (DetailWrapper) o;
    // The loop ends when lVar.a(this) returns 0. Other unknown numbers go to lVar.a(i, this).
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.detail =  (Detail) lVar.a(casted.detail, Detail.getFactory());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) 
          throws java.io.IOException {
    DetailWrapper casted = (DetailWrapper) o;
    if (casted.detail != null) {
      pVar.a(10, casted.detail, Detail.getFactory(), false);
    }
  }

  public final Object b() {
    return new DetailWrapper();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Detail getDetail() {
    // A fresh Detail is returned when unset. It is not stored in this message.
    return (this.detail == null) ? new Detail() : this.detail;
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
