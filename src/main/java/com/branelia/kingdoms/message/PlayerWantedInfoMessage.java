package com.branelia.kingdoms.message;

/**
 * The body of PlayerWantedInfoRequest.
 */
public final class PlayerWantedInfoMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer playerId;
  private Long wantedId;
  private Integer time;

  static final PlayerWantedInfoMessage DEFAULT_INSTANCE = new PlayerWantedInfoMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return PlayerWantedInfoMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    PlayerWantedInfoMessage casted = (PlayerWantedInfoMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.playerId = lVar.f();
          break;
        case 20:
          casted.wantedId = lVar.c();
          break;
        case 30:
          casted.time = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    PlayerWantedInfoMessage casted = (PlayerWantedInfoMessage) o;
    if (casted.playerId != null) {
      pVar.c(10, casted.playerId, false);
    }
    if (casted.wantedId != null) {
      pVar.a(20, casted.wantedId.longValue(), false);
    }
    if (casted.time != null) {
      pVar.c(30, casted.time, false);
    }
  }

  public final Object b() {
    return new PlayerWantedInfoMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final PlayerWantedInfoMessage setPlayerId(Integer playerId) {
    this.playerId = playerId;
    return this;
  }

  public final PlayerWantedInfoMessage setWantedId(Long wantedId) {
    this.wantedId = wantedId;
    return this;
  }

  public final PlayerWantedInfoMessage setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final Integer getPlayerId() {
    return (this.playerId == null) ? Integer.valueOf(0) : this.playerId;
  }

  public final Long getWantedId() {
    return (this.wantedId == null) ? Long.valueOf(0L) : this.wantedId;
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
