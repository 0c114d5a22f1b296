package com.branelia.kingdoms.message;

/**
 * One skill of a MessageHero: id (10), level (20) and status (30).
 */
public final class SkillInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private Integer level;
  private Integer status;

  static final SkillInfo DEFAULT_INSTANCE = new SkillInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return SkillInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    SkillInfo casted = (SkillInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          casted.level = lVar.f();
          break;
        case 30:
          casted.status = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    SkillInfo casted = (SkillInfo) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.level != null) {
      pVar.c(20, casted.level, false);
    }
    if (casted.status != null) {
      pVar.c(30, casted.status, false);
    }
  }

  public final Object b() {
    return new SkillInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getStatus() {
    return (this.status == null) ? Integer.valueOf(0) : this.status;
  }

  public final SkillInfo setId(Integer id) {
    this.id = id;
    return this;
  }

  public final SkillInfo setLevel(Integer level) {
    this.level = level;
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
