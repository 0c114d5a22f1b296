package com.branelia.kingdoms.message;

/**
 * Carries an optional Coordinates as field 10 and an optional flag as field 20. The numbers in the
 * read switch and in the writer must stay equal.
 */
public final class InfoFlagMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Coordinates info;
  private Boolean flag;

  static final InfoFlagMessage DEFAULT_INSTANCE = new InfoFlagMessage();

  public final String a() {
    return InfoFlagMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    InfoFlagMessage casted = (InfoFlagMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          // The current value is passed in, so a repeated field 10 hands the earlier Coordinates
          // back to the call.
          casted.info =  (Coordinates) lVar.a(casted.info, Coordinates.getFactory());
          break;
        case 20:
          casted.flag = (Boolean) lVar.e();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) 
          throws java.io.IOException {
    InfoFlagMessage casted = (InfoFlagMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Coordinates.getFactory(), false);
    }
    // A null flag is skipped, so unset and false stay distinct on the wire.
    if (casted.flag != null) {
      pVar.a(20, casted.flag.booleanValue(), false);
    }
  }

  public final Object b() {
    return new InfoFlagMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    return (this.info == null) ? new Coordinates() : this.info;
  }

  public final Boolean getFlag() {
    // Unset and an explicit false both return Boolean.FALSE, so callers cannot tell them apart.
    return (this.flag == null) ? Boolean.FALSE : this.flag;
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
