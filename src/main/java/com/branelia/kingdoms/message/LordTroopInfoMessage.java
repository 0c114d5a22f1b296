package com.branelia.kingdoms.message;

/**
 * The body of LordTroopInfoRequest.
 */
public final class LordTroopInfoMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer target;

  static final LordTroopInfoMessage DEFAULT_INSTANCE = new LordTroopInfoMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return LordTroopInfoMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    LordTroopInfoMessage casted = (LordTroopInfoMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.target = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    LordTroopInfoMessage casted = (LordTroopInfoMessage) o;
    if (casted.target != null) {
      pVar.c(10, casted.target, false);
    }
  }

  public final Object b() {
    return new LordTroopInfoMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final LordTroopInfoMessage setTarget(Integer target) {
    this.target = target;
    return this;
  }

  public final Integer getTarget() {
    return (this.target == null) ? Integer.valueOf(0) : this.target;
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
