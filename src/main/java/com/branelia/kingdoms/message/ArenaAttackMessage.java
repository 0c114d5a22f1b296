package com.branelia.kingdoms.message;

/**
 * The body of ArenaAttackRequest.
 */
public final class ArenaAttackMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer masterIndex;
  private Integer catchTime;
  private Integer lordIndex;

  static final ArenaAttackMessage DEFAULT_INSTANCE = new ArenaAttackMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ArenaAttackMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ArenaAttackMessage casted = (ArenaAttackMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.masterIndex = lVar.f();
          break;
        case 20:
          casted.catchTime = lVar.f();
          break;
        case 30:
          casted.lordIndex = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ArenaAttackMessage casted = (ArenaAttackMessage) o;
    if (casted.masterIndex != null) {
      pVar.c(10, casted.masterIndex, false);
    }
    if (casted.catchTime != null) {
      pVar.c(20, casted.catchTime, false);
    }
    if (casted.lordIndex != null) {
      pVar.c(30, casted.lordIndex, false);
    }
  }

  public final Object b() {
    return new ArenaAttackMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final ArenaAttackMessage setMasterIndex(Integer masterIndex) {
    this.masterIndex = masterIndex;
    return this;
  }

  public final ArenaAttackMessage setCatchTime(Integer catchTime) {
    this.catchTime = catchTime;
    return this;
  }

  public final ArenaAttackMessage setLordIndex(Integer lordIndex) {
    this.lordIndex = lordIndex;
    return this;
  }

  public final Integer getLordIndex() {
    return (this.lordIndex == null) ? Integer.valueOf(0) : this.lordIndex;
  }

  public final Integer getMasterIndex() {
    return (this.masterIndex == null) ? Integer.valueOf(0) : this.masterIndex;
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
