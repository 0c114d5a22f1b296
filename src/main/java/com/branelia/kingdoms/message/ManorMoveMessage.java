package com.branelia.kingdoms.message;

/**
 * The body of ManorMoveResponse. The players and the building are null when absent.
 */
public final class ManorMoveMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Reward info;
  private PlayerInfo player;
  private Building building;
  private PlayerInfo targetPlayer;
  private CityMessage cityState;

  static final ManorMoveMessage DEFAULT_INSTANCE = new ManorMoveMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorMoveMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorMoveMessage casted = (ManorMoveMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (Reward) lVar.a(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.player = (PlayerInfo) lVar.a(casted.player, PlayerInfo.getSchema());
          break;
        case 30:
          casted.building = (Building) lVar.a(casted.building, Building.getSchema());
          break;
        case 40:
          casted.targetPlayer = (PlayerInfo) lVar.a(casted.targetPlayer, PlayerInfo.getSchema());
          break;
        case 50:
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
    ManorMoveMessage casted = (ManorMoveMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.player != null) {
      pVar.a(20, casted.player, PlayerInfo.getSchema(), false);
    }
    if (casted.building != null) {
      pVar.a(30, casted.building, Building.getSchema(), false);
    }
    if (casted.targetPlayer != null) {
      pVar.a(40, casted.targetPlayer, PlayerInfo.getSchema(), false);
    }
    if (casted.cityState != null) {
      pVar.a(50, casted.cityState, CityMessage.getSchema(), false);
    }
  }

  public final Object b() {
    return new ManorMoveMessage();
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

  public final PlayerInfo getPlayer() {
    return this.player;
  }

  public final Building getBuilding() {
    return this.building;
  }

  public final PlayerInfo getTargetPlayer() {
    return this.targetPlayer;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  public final ManorMoveMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorMoveMessage setPlayer(PlayerInfo player) {
    this.player = player;
    return this;
  }

  public final ManorMoveMessage setBuilding(Building building) {
    this.building = building;
    return this;
  }

  public final ManorMoveMessage setTargetPlayer(PlayerInfo targetPlayer) {
    this.targetPlayer = targetPlayer;
    return this;
  }

  public final ManorMoveMessage setCityState(CityMessage cityState) {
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
