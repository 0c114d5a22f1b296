package com.branelia.kingdoms.message;

/**
 * A player: user id (10) and armies (20).
 */
public final class PlayerInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer userId;
  private java.util.List armies;

  static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return PlayerInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    PlayerInfo casted = (PlayerInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.userId = lVar.f();
          break;
        case 20:
          if (casted.armies == null) {
            casted.armies = new java.util.ArrayList();
          }
          casted.armies.add((ArmyEntry) lVar.a(null, ArmyEntry.getInstance()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    PlayerInfo casted = (PlayerInfo) o;
    if (casted.userId != null) {
      pVar.c(10, casted.userId, false);
    }
    if (casted.armies != null) {
      for (java.util.Iterator iter = casted.armies.iterator(); iter.hasNext(); ) {
        ArmyEntry element = (ArmyEntry) iter.next();
        if (element != null) {
          pVar.a(20, element, ArmyEntry.getInstance(), true);
        }
      }
    }
  }

  public final Object b() {
    return new PlayerInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUserId() {
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final java.util.List getArmies() {
    return (this.armies == null) ? new java.util.ArrayList() : this.armies;
  }

  public final PlayerInfo setUserId(Integer userId) {
    this.userId = userId;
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
