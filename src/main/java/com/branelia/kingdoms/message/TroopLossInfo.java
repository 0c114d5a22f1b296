package com.branelia.kingdoms.message;

/**
 * The loss of one troop in a battle.
 */
public final class TroopLossInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer troopId;
  private Integer lossCount;

  static final TroopLossInfo DEFAULT_INSTANCE = new TroopLossInfo();

  public TroopLossInfo() {
  }

  public TroopLossInfo(int troopId, int lossCount) {
    this.troopId = troopId;
    this.lossCount = lossCount;
  }

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return TroopLossInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    TroopLossInfo casted = (TroopLossInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.troopId = lVar.f();
          break;
        case 20:
          casted.lossCount = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    TroopLossInfo casted = (TroopLossInfo) o;
    if (casted.troopId != null) {
      pVar.c(10, casted.troopId, false);
    }
    if (casted.lossCount != null) {
      pVar.c(20, casted.lossCount, false);
    }
  }

  public final Object b() {
    return new TroopLossInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getTroopId() {
    return (this.troopId == null) ? Integer.valueOf(0) : this.troopId;
  }

  public final Integer getLossCount() {
    return (this.lossCount == null) ? Integer.valueOf(0) : this.lossCount;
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
