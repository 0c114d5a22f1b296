/*
 * Collects a heartbeat answer as a clock value plus seven repeated fields, and is its own
 * protostuff schema through DEFAULT_INSTANCE. Message lists are decoded with other classes'
 * schemas: Gift for 20, MessagePostMessage for 40, NoticeInfo for 100 and TroopEvent for 110.
 * Fields 30, 50 and 60 are plain int lists. Each list starts null and is created on its first
 * element, and the getters hand back a new empty list for an absent one. Numbers 70 to 90 have no
 * case, so they fall to handleUnknownField and are skipped.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The answer to a heartbeat: the server's clock (ms), the notices that wait for the player (the
 * players who made the player their friend since the last beat) and the user ids of the player's friends;
 * the chat lines posted since the last beat (each one's target is its sender), the user ids of the
 * players in the chat and of the player's enemies; the other notices since the last beat and the
 * announcements now (NoticeInfo) and the troops that deserted.
 */
public final class HeartBeatResultMessage implements Message<HeartBeatResultMessage>, Schema<HeartBeatResultMessage>, java.io.Externalizable {
  private Long time;
  private java.util.List notices;
  /**
   * friends, online and enemies hold boxed Integers as read by readInt32, and writeTo casts each
   * element to Integer, so only Integers may be placed in them through the setters.
   */
  private java.util.List friends;
  private java.util.List chats;
  private java.util.List online;
  private java.util.List enemies;
  private java.util.List events;
  private java.util.List desertions;

  static final HeartBeatResultMessage DEFAULT_INSTANCE = new HeartBeatResultMessage();

  public static Schema<HeartBeatResultMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return HeartBeatResultMessage.class.getName();
  }

  public final String messageName() {
    return HeartBeatResultMessage.class.getSimpleName();
  }

  public final Class<HeartBeatResultMessage> typeClass() {
    return HeartBeatResultMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, HeartBeatResultMessage casted) throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.time = input.readInt64();
          break;
        case 20:
          // Each occurrence of a repeated number appends in stream order; a stream holding 30 with
          // 5 and then 30 with 9 gives friends [5, 9].
          if (casted.notices == null) casted.notices = new java.util.ArrayList();
          // Passing null makes mergeObject build a fresh Gift for each entry, using Gift's schema.
          casted.notices.add(input.mergeObject(null, Gift.getDefaultInstance()));
          break;
        case 30:
          if (casted.friends == null) casted.friends = new java.util.ArrayList();
          // readInt32 returns an int that is boxed on add, so the list ends up with Integer
          // elements.
          casted.friends.add(input.readInt32());
          break;
        case 40:
          if (casted.chats == null) casted.chats = new java.util.ArrayList();
          casted.chats.add(input.mergeObject(null, MessagePostMessage.getSchema()));
          break;
        case 50:
          if (casted.online == null) casted.online = new java.util.ArrayList();
          casted.online.add(input.readInt32());
          break;
        case 60:
          if (casted.enemies == null) casted.enemies = new java.util.ArrayList();
          casted.enemies.add(input.readInt32());
          break;
        case 100:
          if (casted.events == null) casted.events = new java.util.ArrayList();
          casted.events.add(input.mergeObject(null, NoticeInfo.getSchema()));
          break;
        case 110:
          if (casted.desertions == null) casted.desertions = new java.util.ArrayList();
          casted.desertions.add(input.mergeObject(null, TroopEvent.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, HeartBeatResultMessage casted) throws java.io.IOException {
    // time is written only when set; an unset time reads back as null, and getTime then gives 0.
    if (casted.time != null) output.writeInt64(10, casted.time.longValue(), false);
    // Null elements are skipped, so they do not survive a round trip; the true flag writes each
    // element as its own repeated entry.
    if (casted.notices != null) for (Object e : casted.notices) if (e != null) output.writeObject(20, (Gift) e, Gift.getDefaultInstance(), true);
    // Each Integer is unboxed into writeInt32; the cast throws if another type was put in the
    // list.
    if (casted.friends != null) for (Object e : casted.friends) if (e != null) output.writeInt32(30, (Integer) e, true);
    if (casted.chats != null) for (Object e : casted.chats) if (e != null) output.writeObject(40, (MessagePostMessage) e, MessagePostMessage.getSchema(), true);
    if (casted.online != null) for (Object e : casted.online) if (e != null) output.writeInt32(50, (Integer) e, true);
    if (casted.enemies != null) for (Object e : casted.enemies) if (e != null) output.writeInt32(60, (Integer) e, true);
    if (casted.events != null) for (Object e : casted.events) if (e != null) output.writeObject(100, (NoticeInfo) e, NoticeInfo.getSchema(), true);
    if (casted.desertions != null) for (Object e : casted.desertions) if (e != null) output.writeObject(110, (TroopEvent) e, TroopEvent.getSchema(), true);
  }

  public final HeartBeatResultMessage newMessage() {
    return new HeartBeatResultMessage();
  }

  public final boolean isInitialized(HeartBeatResultMessage message) {
    return true;
  }

  public final Schema<HeartBeatResultMessage> cachedSchema() {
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
    // The fallback list is new on each call and is not stored, so adding to it does not change the
    // message.
    return (this.notices == null) ? new java.util.ArrayList() : this.notices;
  }

  public final HeartBeatResultMessage setNotices(java.util.List notices) {
    // The list is stored as given, not copied, so later changes the caller makes to it are written
    // out too.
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
    // Merges into this instance, so lists that already hold elements gain the read ones after
    // them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
