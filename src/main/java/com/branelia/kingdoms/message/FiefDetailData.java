package com.branelia.kingdoms.message;

/**
 * The detail of a fief.
 */
public final class FiefDetailData implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private String name;
  private Integer level;
  private Integer population;
  private Integer garrison;
  private Integer state;
  private String description;
  private Integer propId;
  private Integer flag;

  static final FiefDetailData DEFAULT_INSTANCE = new FiefDetailData();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return FiefDetailData.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    FiefDetailData casted = (FiefDetailData) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          casted.name = lVar.h();
          break;
        case 30:
          casted.level = lVar.f();
          break;
        case 40:
          casted.population = lVar.f();
          break;
        case 50:
          casted.garrison = lVar.f();
          break;
        case 60:
          casted.state = lVar.f();
          break;
        case 70:
          casted.description = lVar.h();
          break;
        case 80:
          casted.propId = lVar.f();
          break;
        case 90:
          casted.flag = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    FiefDetailData casted = (FiefDetailData) o;
    if (casted.id != null) {
      pVar.a(10, casted.id.longValue(), false);
    }
    if (casted.name != null) {
      pVar.a(20, casted.name, false);
    }
    if (casted.level != null) {
      pVar.c(30, casted.level, false);
    }
    if (casted.population != null) {
      pVar.c(40, casted.population, false);
    }
    if (casted.garrison != null) {
      pVar.c(50, casted.garrison, false);
    }
    if (casted.state != null) {
      pVar.c(60, casted.state, false);
    }
    if (casted.description != null) {
      pVar.a(70, casted.description, false);
    }
    if (casted.propId != null) {
      pVar.c(80, casted.propId, false);
    }
    if (casted.flag != null) {
      pVar.c(90, casted.flag, false);
    }
  }

  public final Object b() {
    return new FiefDetailData();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final String getName() {
    return (this.name == null) ? "" : this.name;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getPopulation() {
    return (this.population == null) ? Integer.valueOf(0) : this.population;
  }

  public final Integer getGarrison() {
    return (this.garrison == null) ? Integer.valueOf(0) : this.garrison;
  }

  public final Integer getState() {
    return (this.state == null) ? Integer.valueOf(0) : this.state;
  }

  public final String getDescription() {
    return (this.description == null) ? "" : this.description;
  }

  public final Integer getPropId() {
    return (this.propId == null) ? Integer.valueOf(0) : this.propId;
  }

  public final Integer getFlag() {
    return (this.flag == null) ? Integer.valueOf(0) : this.flag;
  }

  public final FiefDetailData setId(Long id) {
    this.id = id;
    return this;
  }

  public final FiefDetailData setName(String name) {
    this.name = name;
    return this;
  }

  public final FiefDetailData setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final FiefDetailData setPopulation(Integer population) {
    this.population = population;
    return this;
  }

  public final FiefDetailData setGarrison(Integer garrison) {
    this.garrison = garrison;
    return this;
  }

  public final FiefDetailData setState(Integer state) {
    this.state = state;
    return this;
  }

  public final FiefDetailData setDescription(String description) {
    this.description = description;
    return this;
  }

  public final FiefDetailData setPropId(Integer propId) {
    this.propId = propId;
    return this;
  }

  public final FiefDetailData setFlag(Integer flag) {
    this.flag = flag;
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
