package com.branelia.kingdoms.message;

/**
 * The answer to a heartbeat: the server's clock (ms), the notices that wait for the player (the
 * players who made the player their friend since the last beat) and the user ids of the player's friends.
 */
public final class HeartBeatResultMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long time;
  private java.util.List notices;
  private java.util.List friends;

  static final HeartBeatResultMessage DEFAULT_INSTANCE = new HeartBeatResultMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return HeartBeatResultMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    HeartBeatResultMessage casted = (HeartBeatResultMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.time = lVar.c();
          break;
        case 20:
          if (casted.notices == null) casted.notices = new java.util.ArrayList();
          casted.notices.add((Gift) lVar.a(null, Gift.getDefaultInstance()));
          break;
        case 30:
          if (casted.friends == null) casted.friends = new java.util.ArrayList();
          casted.friends.add(lVar.f());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    HeartBeatResultMessage casted = (HeartBeatResultMessage) o;
    if (casted.time != null) pVar.a(10, casted.time.longValue(), false);
    if (casted.notices != null) for (Object e : casted.notices) if (e != null) pVar.a(20, e, Gift.getDefaultInstance(), true);
    if (casted.friends != null) for (Object e : casted.friends) if (e != null) pVar.c(30, (Integer) e, true);
  }

  public final Object b() {
    return new HeartBeatResultMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getTime() {
    return (this.time == null) ? Long.valueOf(0L) : this.time;
  }

  public final HeartBeatResultMessage setTime(Long time) {
    this.time = time;
    return this;
  }

  public final java.util.List getNotices() {
    return (this.notices == null) ? new java.util.ArrayList() : this.notices;
  }

  public final HeartBeatResultMessage setNotices(java.util.List notices) {
    this.notices = notices;
    return this;
  }

  public final java.util.List getFriends() {
    return (this.friends == null) ? new java.util.ArrayList() : this.friends;
  }

  public final HeartBeatResultMessage setFriends(java.util.List friends) {
    this.friends = friends;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
