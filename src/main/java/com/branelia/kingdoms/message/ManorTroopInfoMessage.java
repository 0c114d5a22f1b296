package com.branelia.kingdoms.message;

/**
 * The body of ManorTroopInfoResponse.
 */
public final class ManorTroopInfoMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;

  static final ManorTroopInfoMessage DEFAULT_INSTANCE = new ManorTroopInfoMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorTroopInfoMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorTroopInfoMessage casted = (ManorTroopInfoMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (Reward) lVar.a(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = (CityMessage) lVar.a(casted.cityState, CityMessage.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorTroopInfoMessage casted = (ManorTroopInfoMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      pVar.a(20, casted.cityState, CityMessage.getSchema(), false);
    }
  }

  public final Object b() {
    return new ManorTroopInfoMessage();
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

  public final ManorTroopInfoMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorTroopInfoMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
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
