package com.branelia.kingdoms.message;

/**
 * Wraps one FoodSupplyInfo under 10.
 */
public final class FoodSupplyResp implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private FoodSupplyInfo info;

  static final FoodSupplyResp DEFAULT_INSTANCE = new FoodSupplyResp();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return FoodSupplyResp.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    FoodSupplyResp casted = (FoodSupplyResp) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (FoodSupplyInfo) lVar.a(casted.info, FoodSupplyInfo.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    FoodSupplyResp casted = (FoodSupplyResp) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, FoodSupplyInfo.getSchema(), false);
    }
  }

  public final Object b() {
    return new FoodSupplyResp();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final FoodSupplyInfo getInfo() {
    return (this.info == null) ? new FoodSupplyInfo() : this.info;
  }

  public final FoodSupplyResp setInfo(FoodSupplyInfo info) {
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
