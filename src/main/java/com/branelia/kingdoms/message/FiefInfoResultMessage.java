package com.branelia.kingdoms.message;

/**
 * The body of FiefInfoResponse. getFiefInfo() is null when no fief info came.
 */
public final class FiefInfoResultMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private FiefInfoData fiefInfo;

  static final FiefInfoResultMessage DEFAULT_INSTANCE = new FiefInfoResultMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return FiefInfoResultMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    FiefInfoResultMessage casted = (FiefInfoResultMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.fiefInfo = (FiefInfoData) lVar.a(casted.fiefInfo, FiefInfoData.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    FiefInfoResultMessage casted = (FiefInfoResultMessage) o;
    if (casted.fiefInfo != null) {
      pVar.a(10, casted.fiefInfo, FiefInfoData.getSchema(), false);
    }
  }

  public final Object b() {
    return new FiefInfoResultMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final FiefInfoData getFiefInfo() {
    return this.fiefInfo;
  }

  public final FiefInfoResultMessage setFiefInfo(FiefInfoData fiefInfo) {
    this.fiefInfo = fiefInfo;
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
