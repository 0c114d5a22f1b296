package com.branelia.kingdoms.message;

/**
 * The body of ManorRandomMoveResponse. The player and the building are null when
 * absent.
 */
public final class ManorRandomMoveMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;
  private Building building;
  private PlayerInfo player;

  static final ManorRandomMoveMessage DEFAULT_INSTANCE = new ManorRandomMoveMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorRandomMoveMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorRandomMoveMessage casted = (ManorRandomMoveMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (Reward) lVar.a(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = (CityMessage) lVar.a(casted.cityState, CityMessage.getSchema());
          break;
        case 30:
          casted.building = (Building) lVar.a(casted.building, Building.getSchema());
          break;
        case 40:
          casted.player = (PlayerInfo) lVar.a(casted.player, PlayerInfo.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorRandomMoveMessage casted = (ManorRandomMoveMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      pVar.a(20, casted.cityState, CityMessage.getSchema(), false);
    }
    if (casted.building != null) {
      pVar.a(30, casted.building, Building.getSchema(), false);
    }
    if (casted.player != null) {
      pVar.a(40, casted.player, PlayerInfo.getSchema(), false);
    }
  }

  public final Object b() {
    return new ManorRandomMoveMessage();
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

  public final Building getBuilding() {
    return this.building;
  }

  public final PlayerInfo getPlayer() {
    return this.player;
  }

  public final ManorRandomMoveMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorRandomMoveMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
    return this;
  }

  public final ManorRandomMoveMessage setBuilding(Building building) {
    this.building = building;
    return this;
  }

  public final ManorRandomMoveMessage setPlayer(PlayerInfo player) {
    this.player = player;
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
