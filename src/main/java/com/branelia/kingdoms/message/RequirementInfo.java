package com.branelia.kingdoms.message;

/**
 * One requirement of a MessageHero: id (10), value (20) and whether it is unlocked (30).
 */
public final class RequirementInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private Integer value;
  private Boolean unlocked;

  static final RequirementInfo DEFAULT_INSTANCE = new RequirementInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return RequirementInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    RequirementInfo casted = (RequirementInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          casted.value = lVar.f();
          break;
        case 30:
          casted.unlocked = lVar.e();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    RequirementInfo casted = (RequirementInfo) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.value != null) {
      pVar.c(20, casted.value, false);
    }
    if (casted.unlocked != null) {
      pVar.a(30, casted.unlocked.booleanValue(), false);
    }
  }

  public final Object b() {
    return new RequirementInfo();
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

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  public final Boolean getUnlocked() {
    return (this.unlocked == null) ? Boolean.FALSE : this.unlocked;
  }

  public final RequirementInfo setValue(Integer value) {
    this.value = value;
    return this;
  }

  public final RequirementInfo setUnlocked(Boolean unlocked) {
    this.unlocked = unlocked;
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
