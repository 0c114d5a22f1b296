package com.branelia.kingdoms.message;

/**
 * Two optional sub-messages: Coordinates as field 10 and Detail as field 20. Either may be absent.
 */
public final class InfoDetailMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Coordinates info;
  private Detail detail;

  static final InfoDetailMessage DEFAULT_INSTANCE = new InfoDetailMessage();

  public final String a() {
    return InfoDetailMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    InfoDetailMessage casted = (InfoDetailMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          // The current value is passed in, so a repeated field 10 hands the previously read
          // Coordinates back to the call.
          casted.info =  (Coordinates) lVar.a(casted.info, Coordinates.getFactory());
          break;
        case 20:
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
    InfoDetailMessage casted = (InfoDetailMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Coordinates.getFactory(), false);
    }
    // Fields left null are not written and read back as null.
    if (casted.detail != null) {
      pVar.a(20, casted.detail, Detail.getFactory(), false);
    }
  }

  public final Object b() {
    return new InfoDetailMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    // Objects returned for unset fields are new on each call and not kept, so changes to them are
    // lost.
    return (this.info == null) ? new Coordinates() : this.info;
  }

  public final Detail getDetail() {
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
