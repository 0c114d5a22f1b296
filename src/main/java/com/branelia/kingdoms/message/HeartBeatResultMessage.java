package com.branelia.kingdoms.message;

/**
 * The answer to a heartbeat: the server's clock (ms), the notices that wait for the player (the
 * players who made the player their friend since the last beat) and the user ids of the player's friends;
 * the chat lines posted since the last beat (each one's target is its sender), the user ids of the
 * players in the chat and of the player's enemies; the other notices since the last beat and the
 * announcements now (NoticeInfo) and the troops that deserted.
 */
public final class HeartBeatResultMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long time;
  private java.util.List notices;
  private java.util.List friends;
  private java.util.List chats;
  private java.util.List online;
  private java.util.List enemies;
  private java.util.List events;
  private java.util.List desertions;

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
        case 40:
          if (casted.chats == null) casted.chats = new java.util.ArrayList();
          casted.chats.add((MessagePostMessage) lVar.a(null, MessagePostMessage.getSchema()));
          break;
        case 50:
          if (casted.online == null) casted.online = new java.util.ArrayList();
          casted.online.add(lVar.f());
          break;
        case 60:
          if (casted.enemies == null) casted.enemies = new java.util.ArrayList();
          casted.enemies.add(lVar.f());
          break;
        case 100:
          if (casted.events == null) casted.events = new java.util.ArrayList();
          casted.events.add((NoticeInfo) lVar.a(null, NoticeInfo.getSchema()));
          break;
        case 110:
          if (casted.desertions == null) casted.desertions = new java.util.ArrayList();
          casted.desertions.add((TroopEvent) lVar.a(null, TroopEvent.getSchema()));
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
    if (casted.chats != null) for (Object e : casted.chats) if (e != null) pVar.a(40, e, MessagePostMessage.getSchema(), true);
    if (casted.online != null) for (Object e : casted.online) if (e != null) pVar.c(50, (Integer) e, true);
    if (casted.enemies != null) for (Object e : casted.enemies) if (e != null) pVar.c(60, (Integer) e, true);
    if (casted.events != null) for (Object e : casted.events) if (e != null) pVar.a(100, e, NoticeInfo.getSchema(), true);
    if (casted.desertions != null) for (Object e : casted.desertions) if (e != null) pVar.a(110, e, TroopEvent.getSchema(), true);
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

  public final java.util.List getChats() {
    return (this.chats == null) ? new java.util.ArrayList() : this.chats;
  }

  public final HeartBeatResultMessage setChats(java.util.List chats) {
    this.chats = chats;
    return this;
  }

  public final java.util.List getOnline() {
    return (this.online == null) ? new java.util.ArrayList() : this.online;
  }

  public final HeartBeatResultMessage setOnline(java.util.List online) {
    this.online = online;
    return this;
  }

  public final java.util.List getEnemies() {
    return (this.enemies == null) ? new java.util.ArrayList() : this.enemies;
  }

  public final HeartBeatResultMessage setEnemies(java.util.List enemies) {
    this.enemies = enemies;
    return this;
  }

  public final java.util.List getEvents() {
    return (this.events == null) ? new java.util.ArrayList() : this.events;
  }

  public final HeartBeatResultMessage setEvents(java.util.List events) {
    this.events = events;
    return this;
  }

  public final java.util.List getDesertions() {
    return (this.desertions == null) ? new java.util.ArrayList() : this.desertions;
  }

  public final HeartBeatResultMessage setDesertions(java.util.List desertions) {
    this.desertions = desertions;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
