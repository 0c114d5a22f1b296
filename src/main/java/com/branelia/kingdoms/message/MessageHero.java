package com.branelia.kingdoms.message;

/**
 * A hero as the server sends it. The id is a long; skills, equipments and requirements are
 * repeated.
 */
public final class MessageHero implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private Integer baseId;
  private Integer rank;
  private Integer grade;
  private Integer exp;
  private Integer location;
  private Integer power;
  private Integer expireTime;
  private Integer level;
  private Integer state;
  private java.util.List skills;
  private java.util.List equipments;
  private java.util.List requirements;
  private Integer stamina;
  private Boolean weak;

  static final MessageHero DEFAULT_INSTANCE = new MessageHero();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MessageHero.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MessageHero casted = (MessageHero) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          casted.baseId = lVar.f();
          break;
        case 30:
          casted.rank = lVar.f();
          break;
        case 40:
          casted.grade = lVar.f();
          break;
        case 50:
          casted.exp = lVar.f();
          break;
        case 60:
          casted.location = lVar.f();
          break;
        case 70:
          casted.power = lVar.f();
          break;
        case 80:
          casted.expireTime = lVar.f();
          break;
        case 90:
          casted.level = lVar.f();
          break;
        case 100:
          casted.state = lVar.f();
          break;
        case 110:
          if (casted.skills == null) {
            casted.skills = new java.util.ArrayList();
          }
          casted.skills.add((SkillInfo) lVar.a(null, SkillInfo.getSchema()));
          break;
        case 120:
          if (casted.equipments == null) {
            casted.equipments = new java.util.ArrayList();
          }
          casted.equipments.add((Equipment) lVar.a(null, Equipment.getSchema()));
          break;
        case 130:
          if (casted.requirements == null) {
            casted.requirements = new java.util.ArrayList();
          }
          casted.requirements.add((RequirementInfo) lVar.a(null, RequirementInfo.getSchema()));
          break;
        case 140:
          casted.stamina = lVar.f();
          break;
        case 150:
          casted.weak = lVar.e();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MessageHero casted = (MessageHero) o;
    if (casted.id != null) {
      pVar.a(10, casted.id.longValue(), false);
    }
    if (casted.baseId != null) {
      pVar.c(20, casted.baseId, false);
    }
    if (casted.rank != null) {
      pVar.c(30, casted.rank, false);
    }
    if (casted.grade != null) {
      pVar.c(40, casted.grade, false);
    }
    if (casted.exp != null) {
      pVar.c(50, casted.exp, false);
    }
    if (casted.location != null) {
      pVar.c(60, casted.location, false);
    }
    if (casted.power != null) {
      pVar.c(70, casted.power, false);
    }
    if (casted.expireTime != null) {
      pVar.c(80, casted.expireTime, false);
    }
    if (casted.level != null) {
      pVar.c(90, casted.level, false);
    }
    if (casted.state != null) {
      pVar.c(100, casted.state, false);
    }
    if (casted.skills != null) {
      for (java.util.Iterator iter = casted.skills.iterator(); iter.hasNext(); ) {
        SkillInfo element = (SkillInfo) iter.next();
        if (element != null) {
          pVar.a(110, element, SkillInfo.getSchema(), true);
        }
      }
    }
    if (casted.equipments != null) {
      for (java.util.Iterator iter = casted.equipments.iterator(); iter.hasNext(); ) {
        Equipment element = (Equipment) iter.next();
        if (element != null) {
          pVar.a(120, element, Equipment.getSchema(), true);
        }
      }
    }
    if (casted.requirements != null) {
      for (java.util.Iterator iter = casted.requirements.iterator(); iter.hasNext(); ) {
        RequirementInfo element = (RequirementInfo) iter.next();
        if (element != null) {
          pVar.a(130, element, RequirementInfo.getSchema(), true);
        }
      }
    }
    if (casted.stamina != null) {
      pVar.c(140, casted.stamina, false);
    }
    if (casted.weak != null) {
      pVar.a(150, casted.weak.booleanValue(), false);
    }
  }

  public final Object b() {
    return new MessageHero();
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

  public final Integer getBaseId() {
    return (this.baseId == null) ? Integer.valueOf(0) : this.baseId;
  }

  public final Integer getRank() {
    return (this.rank == null) ? Integer.valueOf(0) : this.rank;
  }

  public final Integer getGrade() {
    return (this.grade == null) ? Integer.valueOf(0) : this.grade;
  }

  public final Integer getExp() {
    return (this.exp == null) ? Integer.valueOf(0) : this.exp;
  }

  public final Integer getLocation() {
    return (this.location == null) ? Integer.valueOf(0) : this.location;
  }

  public final Integer getPower() {
    return (this.power == null) ? Integer.valueOf(0) : this.power;
  }

  public final Integer getExpireTime() {
    return (this.expireTime == null) ? Integer.valueOf(0) : this.expireTime;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getState() {
    return (this.state == null) ? Integer.valueOf(0) : this.state;
  }

  public final java.util.List getSkills() {
    return (this.skills == null) ? new java.util.ArrayList() : this.skills;
  }

  public final java.util.List getEquipments() {
    return (this.equipments == null) ? new java.util.ArrayList() : this.equipments;
  }

  public final java.util.List getRequirements() {
    return (this.requirements == null) ? new java.util.ArrayList() : this.requirements;
  }

  public final MessageHero setId(Long id) {
    this.id = id;
    return this;
  }

  public final MessageHero setBaseId(Integer baseId) {
    this.baseId = baseId;
    return this;
  }

  public final MessageHero setRank(Integer rank) {
    this.rank = rank;
    return this;
  }

  public final MessageHero setGrade(Integer grade) {
    this.grade = grade;
    return this;
  }

  public final MessageHero setExp(Integer exp) {
    this.exp = exp;
    return this;
  }

  public final MessageHero setPower(Integer power) {
    this.power = power;
    return this;
  }

  public final MessageHero setRequirements(java.util.List requirements) {
    this.requirements = requirements;
    return this;
  }

  public final MessageHero setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final MessageHero setState(Integer state) {
    this.state = state;
    return this;
  }

  public final Integer getStamina() {
    return (this.stamina == null) ? Integer.valueOf(0) : this.stamina;
  }

  public final MessageHero setStamina(Integer stamina) {
    this.stamina = stamina;
    return this;
  }

  /** Whether the hero is weak: its manor was massacred. */
  public final Boolean getWeak() {
    return (this.weak == null) ? Boolean.FALSE : this.weak;
  }

  public final MessageHero setWeak(Boolean weak) {
    this.weak = weak;
    return this;
  }

  public final MessageHero setLocation(Integer location) {
    this.location = location;
    return this;
  }

  public final MessageHero setSkills(java.util.List skills) {
    this.skills = skills;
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
