package com.branelia.kingdoms.message;

/**
 * A march as the server sends it.
 */
public final class BattlePacket implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long battleId;
  private Integer originId;
  private Integer locationId;
  private Integer defenderType;
  private Integer power;
  private Integer state;
  private Integer stamp;
  private Reward reward;
  private Integer extraCount;
  private Integer attackerType;
  private Integer duelType;

  static final BattlePacket DEFAULT_INSTANCE = new BattlePacket();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return BattlePacket.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    BattlePacket casted = (BattlePacket) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.battleId = lVar.c();
          break;
        case 20:
          casted.originId = lVar.f();
          break;
        case 30:
          casted.locationId = lVar.f();
          break;
        case 40:
          casted.defenderType = lVar.f();
          break;
        case 50:
          casted.power = lVar.f();
          break;
        case 60:
          casted.state = lVar.f();
          break;
        case 70:
          casted.stamp = lVar.f();
          break;
        case 80:
          casted.reward = (Reward) lVar.a(casted.reward, Reward.getSchema());
          break;
        case 90:
          casted.extraCount = lVar.f();
          break;
        case 100:
          casted.attackerType = lVar.f();
          break;
        case 110:
          casted.duelType = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    BattlePacket casted = (BattlePacket) o;
    if (casted.battleId != null) {
      pVar.a(10, casted.battleId.longValue(), false);
    }
    if (casted.originId != null) {
      pVar.c(20, casted.originId, false);
    }
    if (casted.locationId != null) {
      pVar.c(30, casted.locationId, false);
    }
    if (casted.defenderType != null) {
      pVar.c(40, casted.defenderType, false);
    }
    if (casted.power != null) {
      pVar.c(50, casted.power, false);
    }
    if (casted.state != null) {
      pVar.c(60, casted.state, false);
    }
    if (casted.stamp != null) {
      pVar.c(70, casted.stamp, false);
    }
    if (casted.reward != null) {
      pVar.a(80, casted.reward, Reward.getSchema(), false);
    }
    if (casted.extraCount != null) {
      pVar.c(90, casted.extraCount, false);
    }
    if (casted.attackerType != null) {
      pVar.c(100, casted.attackerType, false);
    }
    if (casted.duelType != null) {
      pVar.c(110, casted.duelType, false);
    }
  }

  public final Object b() {
    return new BattlePacket();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getBattleId() {
    return (this.battleId == null) ? Long.valueOf(0L) : this.battleId;
  }

  public final Integer getOriginId() {
    return (this.originId == null) ? Integer.valueOf(0) : this.originId;
  }

  public final boolean hasLocation() {
    return (this.locationId != null);
  }

  public final Integer getLocationId() {
    return (this.locationId == null) ? Integer.valueOf(0) : this.locationId;
  }

  public final Integer getDefenderType() {
    return (this.defenderType == null) ? Integer.valueOf(0) : this.defenderType;
  }

  public final Integer getPower() {
    return (this.power == null) ? Integer.valueOf(0) : this.power;
  }

  public final Integer getState() {
    return (this.state == null) ? Integer.valueOf(0) : this.state;
  }

  public final Integer getStamp() {
    return (this.stamp == null) ? Integer.valueOf(0) : this.stamp;
  }

  public final boolean hasReward() {
    return (this.reward != null);
  }

  public final Reward getReward() {
    return (this.reward == null) ? new Reward() : this.reward;
  }

  public final Integer getExtraCount() {
    return (this.extraCount == null) ? Integer.valueOf(0) : this.extraCount;
  }

  public final Integer getAttackerType() {
    return (this.attackerType == null) ? Integer.valueOf(0) : this.attackerType;
  }

  public final Integer getDuelType() {
    return (this.duelType == null) ? Integer.valueOf(0) : this.duelType;
  }

  public final BattlePacket setBattleId(Long battleId) {
    this.battleId = battleId;
    return this;
  }

  public final BattlePacket setOriginId(Integer originId) {
    this.originId = originId;
    return this;
  }

  public final BattlePacket setLocationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

  public final BattlePacket setState(Integer state) {
    this.state = state;
    return this;
  }

  public final BattlePacket setPower(Integer power) {
    this.power = power;
    return this;
  }

  public final BattlePacket setDefenderType(Integer defenderType) {
    this.defenderType = defenderType;
    return this;
  }

  public final BattlePacket setAttackerType(Integer attackerType) {
    this.attackerType = attackerType;
    return this;
  }

  public final BattlePacket setStamp(Integer stamp) {
    this.stamp = stamp;
    return this;
  }

  public final BattlePacket setReward(Reward reward) {
    this.reward = reward;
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
