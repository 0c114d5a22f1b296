package com.branelia.kingdoms.message;

/**
 * An alliance entry: its AllianceInfo under 10.
 */
public final class Building implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private AllianceInfo info;

  static final Building DEFAULT_INSTANCE = new Building();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return Building.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    Building casted = (Building) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (AllianceInfo) lVar.a(casted.info, AllianceInfo.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    Building casted = (Building) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, AllianceInfo.getSchema(), false);
    }
  }

  public final Object b() {
    return new Building();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasInfo() {
    return (this.info != null);
  }

  public final AllianceInfo getInfo() {
    return (this.info == null) ? new AllianceInfo() : this.info;
  }

  public final Building setInfo(AllianceInfo info) {
    this.info = info;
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
