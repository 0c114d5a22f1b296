package com.branelia.kingdoms.message;

/**
 * The body of ManorStateResponse.
 */
public final class ManorStateMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;
  private FoodSupplyResp foodSupply;

  static final ManorStateMessage DEFAULT_INSTANCE = new ManorStateMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorStateMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorStateMessage casted = (ManorStateMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (Reward) lVar.a(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = (CityMessage) lVar.a(casted.cityState, CityMessage.getSchema());
          break;
        case 30:
          casted.foodSupply = (FoodSupplyResp) lVar.a(casted.foodSupply, FoodSupplyResp.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorStateMessage casted = (ManorStateMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      pVar.a(20, casted.cityState, CityMessage.getSchema(), false);
    }
    if (casted.foodSupply != null) {
      pVar.a(30, casted.foodSupply, FoodSupplyResp.getSchema(), false);
    }
  }

  public final Object b() {
    return new ManorStateMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  public final FoodSupplyResp getFoodSupply() {
    return (this.foodSupply == null) ? new FoodSupplyResp() : this.foodSupply;
  }

  public final ManorStateMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorStateMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
    return this;
  }

  public final ManorStateMessage setFoodSupply(FoodSupplyResp foodSupply) {
    this.foodSupply = foodSupply;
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
