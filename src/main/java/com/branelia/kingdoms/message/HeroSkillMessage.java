package com.branelia.kingdoms.message;

/**
 * The body of a skill upgrade or forget request: the hero, its skill and the skill it becomes (0 to forget).
 */
public final class HeroSkillMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long heroId;
  private Integer skillId;
  private Integer nextSkillId;

  static final HeroSkillMessage DEFAULT_INSTANCE = new HeroSkillMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return HeroSkillMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    HeroSkillMessage casted = (HeroSkillMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.heroId = lVar.c();
          break;
        case 20:
          casted.skillId = lVar.f();
          break;
        case 30:
          casted.nextSkillId = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    HeroSkillMessage casted = (HeroSkillMessage) o;
    if (casted.heroId != null) pVar.a(10, casted.heroId.longValue(), false);
    if (casted.skillId != null) pVar.c(20, casted.skillId, false);
    if (casted.nextSkillId != null) pVar.c(30, casted.nextSkillId, false);
  }

  public final Object b() {
    return new HeroSkillMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getHeroId() {
    return (this.heroId == null) ? Long.valueOf(0L) : this.heroId;
  }

  public final HeroSkillMessage setHeroId(Long heroId) {
    this.heroId = heroId;
    return this;
  }

  public final Integer getSkillId() {
    return (this.skillId == null) ? Integer.valueOf(0) : this.skillId;
  }

  public final HeroSkillMessage setSkillId(Integer skillId) {
    this.skillId = skillId;
    return this;
  }

  public final Integer getNextSkillId() {
    return (this.nextSkillId == null) ? Integer.valueOf(0) : this.nextSkillId;
  }

  public final HeroSkillMessage setNextSkillId(Integer nextSkillId) {
    this.nextSkillId = nextSkillId;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
