package com.branelia.kingdoms.message;

/**
 * The extra flag of a march.
 */
public final class BattleExtras implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Boolean flag;

  static final BattleExtras DEFAULT_INSTANCE = new BattleExtras();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return BattleExtras.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    BattleExtras casted = (BattleExtras) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.flag = lVar.e();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    BattleExtras casted = (BattleExtras) o;
    if (casted.flag != null) {
      pVar.a(10, casted.flag.booleanValue(), false);
    }
  }

  public final Object b() {
    return new BattleExtras();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Boolean getFlag() {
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
