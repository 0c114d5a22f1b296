package com.branelia.kingdoms.message;

/**
 * A player record as the server sends it, wrapped by battle.Unit. name is read back through
 * getDisplayName().
 */
public final class Gift implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer unitId;
  private String name;
  private Integer stars;
  private Integer slot;
  private Integer level;
  private Integer cost;
  private Integer timestamp;
  private Integer tier;
  private Integer power;
  private Integer duration;
  private Integer category;
  private Integer sortOrder;
  private Integer reward;

  static final Gift DEFAULT_INSTANCE = new Gift();

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return Gift.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    Gift casted = (Gift) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.unitId = lVar.f();
          break;
        case 20:
          casted.name = lVar.h();
          break;
        case 30:
          casted.stars = lVar.f();
          break;
        case 40:
          casted.slot = lVar.f();
          break;
        case 50:
          casted.level = lVar.f();
          break;
        case 60:
          casted.cost = lVar.f();
          break;
        case 70:
          casted.timestamp = lVar.f();
          break;
        case 80:
          casted.tier = lVar.f();
          break;
        case 90:
          casted.power = lVar.f();
          break;
        case 100:
          casted.duration = lVar.f();
          break;
        case 110:
          casted.category = lVar.f();
          break;
        case 120:
          casted.sortOrder = lVar.f();
          break;
        case 130:
          casted.reward = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    Gift casted = (Gift) o;
    if (casted.unitId != null) {
      pVar.c(10, casted.unitId, false);
    }
    if (casted.name != null) {
      pVar.a(20, casted.name, false);
    }
    if (casted.stars != null) {
      pVar.c(30, casted.stars, false);
    }
    if (casted.slot != null) {
      pVar.c(40, casted.slot, false);
    }
    if (casted.level != null) {
      pVar.c(50, casted.level, false);
    }
    if (casted.cost != null) {
      pVar.c(60, casted.cost, false);
    }
    if (casted.timestamp != null) {
      pVar.c(70, casted.timestamp, false);
    }
    if (casted.tier != null) {
      pVar.c(80, casted.tier, false);
    }
    if (casted.power != null) {
      pVar.c(90, casted.power, false);
    }
    if (casted.duration != null) {
      pVar.c(100, casted.duration, false);
    }
    if (casted.category != null) {
      pVar.c(110, casted.category, false);
    }
    if (casted.sortOrder != null) {
      pVar.c(120, casted.sortOrder, false);
    }
    if (casted.reward != null) {
      pVar.c(130, casted.reward, false);
    }
  }

  public final Object b() {
    return new Gift();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUnitId() {
    return (this.unitId == null) ? Integer.valueOf(0) : this.unitId;
  }

  public final Gift setUnitId(Integer unitId) {
    this.unitId = unitId;
    return this;
  }

  public final String getDisplayName() {
    return (this.name == null) ? "" : this.name;
  }

  public final Gift setName(String name) {
    this.name = name;
    return this;
  }

  public final Integer getStars() {
    return (this.stars == null) ? Integer.valueOf(0) : this.stars;
  }

  public final Gift setStars(Integer stars) {
    this.stars = stars;
    return this;
  }

  public final Integer getSlot() {
    return (this.slot == null) ? Integer.valueOf(0) : this.slot;
  }

  public final Gift setSlot(Integer slot) {
    this.slot = slot;
    return this;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Gift setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final Integer getCost() {
    return (this.cost == null) ? Integer.valueOf(0) : this.cost;
  }

  public final Gift setCost(Integer cost) {
    this.cost = cost;
    return this;
  }

  public final Integer getTimestamp() {
    return (this.timestamp == null) ? Integer.valueOf(0) : this.timestamp;
  }

  public final Gift setTimestamp(Integer timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public final Gift setTier(Integer tier) {
    this.tier = tier;
    return this;
  }

  public final Integer getPower() {
    return (this.power == null) ? Integer.valueOf(0) : this.power;
  }

  public final Gift setPower(Integer power) {
    this.power = power;
    return this;
  }

  public final Gift setDuration(Integer duration) {
    this.duration = duration;
    return this;
  }

  public final Integer getDuration() {
    return (this.duration == null) ? Integer.valueOf(0) : this.duration;
  }

  public final Integer getCategory() {
    return (this.category == null) ? Integer.valueOf(0) : this.category;
  }

  public final Integer getSortOrder() {
    return (this.sortOrder == null) ? Integer.valueOf(0) : this.sortOrder;
  }

  public final Integer getReward() {
    return (this.reward == null) ? Integer.valueOf(0) : this.reward;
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
