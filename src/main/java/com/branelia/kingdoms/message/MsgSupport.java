package com.branelia.kingdoms.message;

/**
 * One support. getGeneral() is null when the support has no general.
 */
public final class MsgSupport implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private MsgGeneral general;

  static final MsgSupport DEFAULT_INSTANCE = new MsgSupport();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MsgSupport.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MsgSupport casted = (MsgSupport) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.general = (MsgGeneral) lVar.a(casted.general, MsgGeneral.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MsgSupport casted = (MsgSupport) o;
    if (casted.general != null) {
      pVar.a(10, casted.general, MsgGeneral.getSchema(), false);
    }
  }

  public final Object b() {
    return new MsgSupport();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final MsgGeneral getGeneral() {
    return this.general;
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
