package com.branelia.kingdoms.message;

/**
 * One buff of a manor: type, sub type, level and end time in seconds.
 */
public final class BuffInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer typeId;
  private Integer subtypeId;
  private Integer level;
  private Integer endTime;

  static final BuffInfo DEFAULT_INSTANCE = new BuffInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return BuffInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    BuffInfo casted = (BuffInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.typeId = lVar.f();
          break;
        case 20:
          casted.subtypeId = lVar.f();
          break;
        case 30:
          casted.level = lVar.f();
          break;
        case 40:
          casted.endTime = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    BuffInfo casted = (BuffInfo) o;
    if (casted.typeId != null) {
      pVar.c(10, casted.typeId, false);
    }
    if (casted.subtypeId != null) {
      pVar.c(20, casted.subtypeId, false);
    }
    if (casted.level != null) {
      pVar.c(30, casted.level, false);
    }
    if (casted.endTime != null) {
      pVar.c(40, casted.endTime, false);
    }
  }

  public final Object b() {
    return new BuffInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getTypeId() {
    return (this.typeId == null) ? Integer.valueOf(0) : this.typeId;
  }

  public final Integer getSubtypeId() {
    return (this.subtypeId == null) ? Integer.valueOf(0) : this.subtypeId;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getEndTime() {
    return (this.endTime == null) ? Integer.valueOf(0) : this.endTime;
  }

  public final BuffInfo setTypeId(Integer typeId) {
    this.typeId = typeId;
    return this;
  }

  public final BuffInfo setSubtypeId(Integer subtypeId) {
    this.subtypeId = subtypeId;
    return this;
  }

  public final BuffInfo setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final BuffInfo setEndTime(Integer endTime) {
    this.endTime = endTime;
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
