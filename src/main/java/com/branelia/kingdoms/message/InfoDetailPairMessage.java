package com.branelia.kingdoms.message;

/**
 * Optional Coordinates as field 10 and Detail as field 20. The writer and the read switch must use
 * the same numbers.
 */
public final class InfoDetailPairMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Coordinates info;
  private Detail detail;

  static final InfoDetailPairMessage DEFAULT_INSTANCE = new InfoDetailPairMessage();

  public final String a() {
    return InfoDetailPairMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    InfoDetailPairMessage casted = (InfoDetailPairMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          // Passing the current value means a repeated field hands the earlier object back to the
          // call.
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
    InfoDetailPairMessage casted = (InfoDetailPairMessage) o;
    // Null fields are skipped, so an unset field stays unset after a round trip.
    if (casted.info != null) {
      pVar.a(10, casted.info, Coordinates.getFactory(), false);
    }
    if (casted.detail != null) {
      pVar.a(20, casted.detail, Detail.getFactory(), false);
    }
  }

  public final Object b() {
    return new InfoDetailPairMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    // Defaults returned for unset fields are new objects that are not stored, so edits to them are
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
