package com.branelia.kingdoms.message;

/**
 * The body of FiefResponse.
 */
public final class FiefMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private FiefInfoData fief;

  static final FiefMessage DEFAULT_INSTANCE = new FiefMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return FiefMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    FiefMessage casted = (FiefMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.fief = (FiefInfoData) lVar.a(casted.fief, FiefInfoData.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    FiefMessage casted = (FiefMessage) o;
    if (casted.fief != null) {
      pVar.a(10, casted.fief, FiefInfoData.getSchema(), false);
    }
  }

  public final Object b() {
    return new FiefMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final FiefInfoData getFief() {
    return (this.fief == null) ? new FiefInfoData() : this.fief;
  }

  public final FiefMessage setFief(FiefInfoData fief) {
    this.fief = fief;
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
