/*
 * Carries the full login answer as one protostuff message whose instance is also its schema.
 * mergeFrom reads 21 tags, from 10 to 210, into boxed fields and raw lists, and writeTo writes
 * them back in ascending tag order, skipping anything null. Five fields are repeated: the
 * resource, item and troop lists hold ItemEntry objects nested through ItemEntry's schema, members
 * holds Integer values and favorites holds Long values, each element on the wire under its own
 * tag. Getters fill absent values with defaults, and setters store what they are given and return
 * this for chaining.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The answer to a login: the player, the lord's data (its fief id, 0 before the first fief;
 * the stage and turns of the starting guide; the last daily refresh, local ms), whether the account is new
 * and has done the tutorial, the server's clock (ms) and the heartbeat period (s); what the player holds:
 * resources, items and troops (id and count each) and gold; the fief the player holds (0: none), the guild
 * (0: none) and the user ids of its members, the home manor, the campaign failures still needed for the
 * novice rescue (-1: none to receive) and the battle ids kept as favourites.
 */
public final class LoginResultMessage implements Message<LoginResultMessage>, Schema<LoginResultMessage>, java.io.Externalizable {
  private Integer userId;
  private String name;
  private Integer level;
  private Integer lordId;
  private Integer stage;
  private Integer turns;
  private Long lastRefresh;
  private Boolean newbie;
  private Boolean tutorialDone;
  /**
   * serverTime is a clock in ms and heartBeat a period in seconds, per the class comment; neither
   * is converted here.
   */
  private Long serverTime;
  private Integer heartBeat;
  /**
   * Raw lists: nothing checks element types until writeTo casts them, so a wrong element type
   * fails there with a ClassCastException.
   */
  private java.util.List resources;
  private java.util.List items;
  private Integer gold;
  private java.util.List troops;
  private Long fiefId;
  private Integer guildId;
  private java.util.List members;
  private Long manorId;
  private Integer rescue;
  private java.util.List favorites;

  /**
   * Shared object returned by getSchema and cachedSchema; the schema methods act on the message
   * passed in, not on this object's fields.
   */
  static final LoginResultMessage DEFAULT_INSTANCE = new LoginResultMessage();

  public static Schema<LoginResultMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return LoginResultMessage.class.getName();
  }

  public final String messageName() {
    return LoginResultMessage.class.getSimpleName();
  }

  public final Class<LoginResultMessage> typeClass() {
    return LoginResultMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, LoginResultMessage casted) throws java.io.IOException {
    // Reading ends at field number 0. Scalar tags overwrite on repeat while list tags append, and
    // unknown tags go to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.userId = input.readInt32();
          break;
        case 20:
          casted.name = input.readString();
          break;
        case 30:
          casted.level = input.readInt32();
          break;
        case 40:
          casted.lordId = input.readInt32();
          break;
        case 50:
          casted.stage = input.readInt32();
          break;
        case 60:
          casted.turns = input.readInt32();
          break;
        case 70:
          casted.lastRefresh = input.readInt64();
          break;
        case 80:
          casted.newbie = input.readBool();
          break;
        case 90:
          casted.tutorialDone = input.readBool();
          break;
        case 100:
          casted.serverTime = input.readInt64();
          break;
        case 110:
          casted.heartBeat = input.readInt32();
          break;
        case 120:
          // Each list is created on the first occurrence of its tag, and each occurrence adds one
          // element. So tags 130, 120, 130 on the wire yield two items and one resource, each list
          // in wire order. Merging into an instance that already has a list appends to it rather
          // than replacing it.
          if (casted.resources == null) casted.resources = new java.util.ArrayList();
          // Passing null to mergeObject makes a fresh ItemEntry for each element, unlike Item,
          // which merges into the value it already holds.
          casted.resources.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 130:
          if (casted.items == null) casted.items = new java.util.ArrayList();
          casted.items.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 140:
          casted.gold = input.readInt32();
          break;
        case 150:
          if (casted.troops == null) casted.troops = new java.util.ArrayList();
          casted.troops.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 160:
          casted.fiefId = input.readInt64();
          break;
        case 170:
          casted.guildId = input.readInt32();
          break;
        case 180:
          if (casted.members == null) casted.members = new java.util.ArrayList();
          // readInt32 yields an int that is boxed to Integer here, the element type writeTo casts
          // back to.
          casted.members.add(input.readInt32());
          break;
        case 190:
          casted.manorId = input.readInt64();
          break;
        case 200:
          casted.rescue = input.readInt32();
          break;
        case 210:
          if (casted.favorites == null) casted.favorites = new java.util.ArrayList();
          // Likewise boxed to Long, matching the cast in writeTo.
          casted.favorites.add(input.readInt64());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, LoginResultMessage casted) throws java.io.IOException {
    // Only null is skipped, so a field set to 0, false or an empty string is still written and
    // reads back with the same value.
    if (casted.userId != null) output.writeInt32(10, casted.userId, false);
    if (casted.name != null) output.writeString(20, casted.name, false);
    if (casted.level != null) output.writeInt32(30, casted.level, false);
    if (casted.lordId != null) output.writeInt32(40, casted.lordId, false);
    if (casted.stage != null) output.writeInt32(50, casted.stage, false);
    if (casted.turns != null) output.writeInt32(60, casted.turns, false);
    if (casted.lastRefresh != null) output.writeInt64(70, casted.lastRefresh.longValue(), false);
    if (casted.newbie != null) output.writeBool(80, casted.newbie.booleanValue(), false);
    if (casted.tutorialDone != null) output.writeBool(90, casted.tutorialDone.booleanValue(), false);
    if (casted.serverTime != null) output.writeInt64(100, casted.serverTime.longValue(), false);
    if (casted.heartBeat != null) output.writeInt32(110, casted.heartBeat, false);
    // Null elements are skipped, so a list [a, null, b] writes two tags and comes back with two
    // elements.
    if (casted.resources != null) for (Object e : casted.resources) if (e != null) output.writeObject(120, (ItemEntry) e, ItemEntry.getInstance(), true);
    if (casted.items != null) for (Object e : casted.items) if (e != null) output.writeObject(130, (ItemEntry) e, ItemEntry.getInstance(), true);
    if (casted.gold != null) output.writeInt32(140, casted.gold, false);
    if (casted.troops != null) for (Object e : casted.troops) if (e != null) output.writeObject(150, (ItemEntry) e, ItemEntry.getInstance(), true);
    if (casted.fiefId != null) output.writeInt64(160, casted.fiefId.longValue(), false);
    if (casted.guildId != null) output.writeInt32(170, casted.guildId, false);
    // The repeated flag is true for list elements, since the same tag is written once per value.
    if (casted.members != null) for (Object e : casted.members) if (e != null) output.writeInt32(180, (Integer) e, true);
    if (casted.manorId != null) output.writeInt64(190, casted.manorId.longValue(), false);
    // Rescue is written whenever it is non-null, so an explicit 0 survives the trip and stays
    // distinct from an absent value, which reads as -1.
    if (casted.rescue != null) output.writeInt32(200, casted.rescue, false);
    // Favourites keep wire order and duplicates; nothing here removes repeated ids.
    if (casted.favorites != null) for (Object e : casted.favorites) if (e != null) output.writeInt64(210, ((Long) e).longValue(), true);
  }

  public final LoginResultMessage newMessage() {
    return new LoginResultMessage();
  }

  /**
   * No field is required; an empty answer is accepted and every getter falls back to its default.
   */
  public final boolean isInitialized(LoginResultMessage message) {
    return true;
  }

  public final Schema<LoginResultMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUserId() {
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final LoginResultMessage setUserId(Integer userId) {
    this.userId = userId;
    return this;
  }

  public final String getName() {
    return (this.name == null) ? "" : this.name;
  }

  public final LoginResultMessage setName(String name) {
    this.name = name;
    return this;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final LoginResultMessage setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final Integer getLordId() {
    return (this.lordId == null) ? Integer.valueOf(0) : this.lordId;
  }

  public final LoginResultMessage setLordId(Integer lordId) {
    this.lordId = lordId;
    return this;
  }

  public final Integer getStage() {
    return (this.stage == null) ? Integer.valueOf(0) : this.stage;
  }

  public final LoginResultMessage setStage(Integer stage) {
    this.stage = stage;
    return this;
  }

  public final Integer getTurns() {
    return (this.turns == null) ? Integer.valueOf(0) : this.turns;
  }

  public final LoginResultMessage setTurns(Integer turns) {
    this.turns = turns;
    return this;
  }

  public final Long getLastRefresh() {
    return (this.lastRefresh == null) ? Long.valueOf(0L) : this.lastRefresh;
  }

  public final LoginResultMessage setLastRefresh(Long lastRefresh) {
    this.lastRefresh = lastRefresh;
    return this;
  }

  /**
   * Both booleans default to false when absent, so an answer without tag 80 treats the account as
   * not new.
   */
  public final Boolean getNewbie() {
    return (this.newbie == null) ? Boolean.FALSE : this.newbie;
  }

  public final LoginResultMessage setNewbie(Boolean newbie) {
    this.newbie = newbie;
    return this;
  }

  public final Boolean getTutorialDone() {
    return (this.tutorialDone == null) ? Boolean.FALSE : this.tutorialDone;
  }

  public final LoginResultMessage setTutorialDone(Boolean tutorialDone) {
    this.tutorialDone = tutorialDone;
    return this;
  }

  public final Long getServerTime() {
    return (this.serverTime == null) ? Long.valueOf(0L) : this.serverTime;
  }

  public final LoginResultMessage setServerTime(Long serverTime) {
    this.serverTime = serverTime;
    return this;
  }

  public final Integer getHeartBeat() {
    return (this.heartBeat == null) ? Integer.valueOf(0) : this.heartBeat;
  }

  public final LoginResultMessage setHeartBeat(Integer heartBeat) {
    this.heartBeat = heartBeat;
    return this;
  }

  /**
   * An absent list gives a new empty list on each call, and it is not stored, so adding to it
   * leaves this message unchanged; use setResources to attach one. The same holds for the other
   * list getters.
   */
  public final java.util.List getResources() {
    return (this.resources == null) ? new java.util.ArrayList() : this.resources;
  }

  /**
   * The list is stored as given, not copied, so later changes the caller makes to it show up in
   * what writeTo sends.
   */
  public final LoginResultMessage setResources(java.util.List resources) {
    this.resources = resources;
    return this;
  }

  public final java.util.List getItems() {
    return (this.items == null) ? new java.util.ArrayList() : this.items;
  }

  public final LoginResultMessage setItems(java.util.List items) {
    this.items = items;
    return this;
  }

  public final Integer getGold() {
    return (this.gold == null) ? Integer.valueOf(0) : this.gold;
  }

  public final LoginResultMessage setGold(Integer gold) {
    this.gold = gold;
    return this;
  }

  public final java.util.List getTroops() {
    return (this.troops == null) ? new java.util.ArrayList() : this.troops;
  }

  public final LoginResultMessage setTroops(java.util.List troops) {
    this.troops = troops;
    return this;
  }

  /**
   * An absent fief and the class comment's "none" value 0 read the same.
   */
  public final Long getFiefId() {
    return (this.fiefId == null) ? Long.valueOf(0L) : this.fiefId;
  }

  public final LoginResultMessage setFiefId(Long fiefId) {
    this.fiefId = fiefId;
    return this;
  }

  public final Integer getGuildId() {
    return (this.guildId == null) ? Integer.valueOf(0) : this.guildId;
  }

  public final LoginResultMessage setGuildId(Integer guildId) {
    this.guildId = guildId;
    return this;
  }

  /**
   * Member user ids come back as a list of Integer, which is empty when tag 180 never appeared.
   */
  public final java.util.List getMembers() {
    return (this.members == null) ? new java.util.ArrayList() : this.members;
  }

  public final LoginResultMessage setMembers(java.util.List members) {
    this.members = members;
    return this;
  }

  public final Long getManorId() {
    return (this.manorId == null) ? Long.valueOf(0L) : this.manorId;
  }

  public final LoginResultMessage setManorId(Long manorId) {
    this.manorId = manorId;
    return this;
  }

  /**
   * Defaults to -1, not 0 like the other numbers; per the class comment -1 means no rescue to
   * receive, so an answer without tag 200 offers none.
   */
  public final Integer getRescue() {
    return (this.rescue == null) ? Integer.valueOf(-1) : this.rescue;
  }

  public final LoginResultMessage setRescue(Integer rescue) {
    this.rescue = rescue;
    return this;
  }

  public final java.util.List getFavorites() {
    return (this.favorites == null) ? new java.util.ArrayList() : this.favorites;
  }

  public final LoginResultMessage setFavorites(java.util.List favorites) {
    this.favorites = favorites;
    return this;
  }

  /**
   * Java deserialization merges the delimited bytes into the instance built by the implicit
   * no-argument constructor, which Externalizable needs.
   */
  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
