package com.branelia.kingdoms.message;

/**
 * The answer to a login: the player, the lord's data (its fief id, 0 before the first fief;
 * the stage and turns of the starting guide; the last daily refresh, local ms), whether the account is new
 * and has done the tutorial, the server's clock (ms) and the heartbeat period (s); what the player holds:
 * resources, items and troops (id and count each) and gold; the fief the player holds (0: none), the guild
 * (0: none) and the user ids of its members, the home manor, the campaign failures still needed for the
 * novice rescue (-1: none to receive) and the battle ids kept as favourites.
 */
public final class LoginResultMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer userId;
  private String name;
  private Integer level;
  private Integer lordId;
  private Integer stage;
  private Integer turns;
  private Long lastRefresh;
  private Boolean newbie;
  private Boolean tutorialDone;
  private Long serverTime;
  private Integer heartBeat;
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

  static final LoginResultMessage DEFAULT_INSTANCE = new LoginResultMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return LoginResultMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    LoginResultMessage casted = (LoginResultMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.userId = lVar.f();
          break;
        case 20:
          casted.name = lVar.h();
          break;
        case 30:
          casted.level = lVar.f();
          break;
        case 40:
          casted.lordId = lVar.f();
          break;
        case 50:
          casted.stage = lVar.f();
          break;
        case 60:
          casted.turns = lVar.f();
          break;
        case 70:
          casted.lastRefresh = lVar.c();
          break;
        case 80:
          casted.newbie = lVar.e();
          break;
        case 90:
          casted.tutorialDone = lVar.e();
          break;
        case 100:
          casted.serverTime = lVar.c();
          break;
        case 110:
          casted.heartBeat = lVar.f();
          break;
        case 120:
          if (casted.resources == null) casted.resources = new java.util.ArrayList();
          casted.resources.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 130:
          if (casted.items == null) casted.items = new java.util.ArrayList();
          casted.items.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 140:
          casted.gold = lVar.f();
          break;
        case 150:
          if (casted.troops == null) casted.troops = new java.util.ArrayList();
          casted.troops.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 160:
          casted.fiefId = lVar.c();
          break;
        case 170:
          casted.guildId = lVar.f();
          break;
        case 180:
          if (casted.members == null) casted.members = new java.util.ArrayList();
          casted.members.add(lVar.f());
          break;
        case 190:
          casted.manorId = lVar.c();
          break;
        case 200:
          casted.rescue = lVar.f();
          break;
        case 210:
          if (casted.favorites == null) casted.favorites = new java.util.ArrayList();
          casted.favorites.add(lVar.c());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    LoginResultMessage casted = (LoginResultMessage) o;
    if (casted.userId != null) pVar.c(10, casted.userId, false);
    if (casted.name != null) pVar.a(20, casted.name, false);
    if (casted.level != null) pVar.c(30, casted.level, false);
    if (casted.lordId != null) pVar.c(40, casted.lordId, false);
    if (casted.stage != null) pVar.c(50, casted.stage, false);
    if (casted.turns != null) pVar.c(60, casted.turns, false);
    if (casted.lastRefresh != null) pVar.a(70, casted.lastRefresh.longValue(), false);
    if (casted.newbie != null) pVar.a(80, casted.newbie.booleanValue(), false);
    if (casted.tutorialDone != null) pVar.a(90, casted.tutorialDone.booleanValue(), false);
    if (casted.serverTime != null) pVar.a(100, casted.serverTime.longValue(), false);
    if (casted.heartBeat != null) pVar.c(110, casted.heartBeat, false);
    if (casted.resources != null) for (Object e : casted.resources) if (e != null) pVar.a(120, e, ItemEntry2.getInstance(), true);
    if (casted.items != null) for (Object e : casted.items) if (e != null) pVar.a(130, e, ItemEntry2.getInstance(), true);
    if (casted.gold != null) pVar.c(140, casted.gold, false);
    if (casted.troops != null) for (Object e : casted.troops) if (e != null) pVar.a(150, e, ItemEntry2.getInstance(), true);
    if (casted.fiefId != null) pVar.a(160, casted.fiefId.longValue(), false);
    if (casted.guildId != null) pVar.c(170, casted.guildId, false);
    if (casted.members != null) for (Object e : casted.members) if (e != null) pVar.c(180, (Integer) e, true);
    if (casted.manorId != null) pVar.a(190, casted.manorId.longValue(), false);
    if (casted.rescue != null) pVar.c(200, casted.rescue, false);
    if (casted.favorites != null) for (Object e : casted.favorites) if (e != null) pVar.a(210, ((Long) e).longValue(), true);
  }

  public final Object b() {
    return new LoginResultMessage();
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

  public final java.util.List getResources() {
    return (this.resources == null) ? new java.util.ArrayList() : this.resources;
  }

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

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
