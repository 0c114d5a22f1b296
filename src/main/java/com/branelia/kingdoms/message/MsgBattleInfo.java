package com.branelia.kingdoms.message;

/**
 * A city battle: city id, the detail text, both sides' teams, supports and an extra block.
 */
public final class MsgBattleInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long cityId;
  private TextMessage detail;
  private MsgTeamList attackTeams;
  private MsgTeamList defendTeams;
  private MsgSupportList supports;
  private MsgBattleExtra extra;

  static final MsgBattleInfo DEFAULT_INSTANCE = new MsgBattleInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MsgBattleInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MsgBattleInfo casted = (MsgBattleInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.cityId = lVar.c();
          break;
        case 20:
          casted.detail = (TextMessage) lVar.a(casted.detail, TextMessage.getInstance());
          break;
        case 30:
          casted.attackTeams = (MsgTeamList) lVar.a(casted.attackTeams, MsgTeamList.getSchema());
          break;
        case 40:
          casted.defendTeams = (MsgTeamList) lVar.a(casted.defendTeams, MsgTeamList.getSchema());
          break;
        case 50:
          casted.supports = (MsgSupportList) lVar.a(casted.supports, MsgSupportList.getSchema());
          break;
        case 60:
          casted.extra = (MsgBattleExtra) lVar.a(casted.extra, MsgBattleExtra.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MsgBattleInfo casted = (MsgBattleInfo) o;
    if (casted.cityId != null) {
      pVar.a(10, casted.cityId.longValue(), false);
    }
    if (casted.detail != null) {
      pVar.a(20, casted.detail, TextMessage.getInstance(), false);
    }
    if (casted.attackTeams != null) {
      pVar.a(30, casted.attackTeams, MsgTeamList.getSchema(), false);
    }
    if (casted.defendTeams != null) {
      pVar.a(40, casted.defendTeams, MsgTeamList.getSchema(), false);
    }
    if (casted.supports != null) {
      pVar.a(50, casted.supports, MsgSupportList.getSchema(), false);
    }
    if (casted.extra != null) {
      pVar.a(60, casted.extra, MsgBattleExtra.getSchema(), false);
    }
  }

  public final Object b() {
    return new MsgBattleInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getCityId() {
    return (this.cityId == null) ? Long.valueOf(0L) : this.cityId;
  }

  public final TextMessage getDetail() {
    return (this.detail == null) ? new TextMessage() : this.detail;
  }

  public final MsgTeamList getAttackTeams() {
    return (this.attackTeams == null) ? new MsgTeamList() : this.attackTeams;
  }

  public final MsgTeamList getDefendTeams() {
    return (this.defendTeams == null) ? new MsgTeamList() : this.defendTeams;
  }

  public final boolean hasSupports() {
    return (this.supports != null);
  }

  public final MsgSupportList getSupports() {
    return (this.supports == null) ? new MsgSupportList() : this.supports;
  }

  public final boolean hasExtra() {
    return (this.extra != null);
  }

  public final MsgBattleExtra getExtra() {
    return (this.extra == null) ? new MsgBattleExtra() : this.extra;
  }

  public final MsgBattleInfo setCityId(Long cityId) {
    this.cityId = cityId;
    return this;
  }

  public final MsgBattleInfo setDetail(TextMessage detail) {
    this.detail = detail;
    return this;
  }

  public final MsgBattleInfo setAttackTeams(MsgTeamList attackTeams) {
    this.attackTeams = attackTeams;
    return this;
  }

  public final MsgBattleInfo setDefendTeams(MsgTeamList defendTeams) {
    this.defendTeams = defendTeams;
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
