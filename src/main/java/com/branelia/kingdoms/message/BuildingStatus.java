package com.branelia.kingdoms.message;

/**
 * One status: type (a BuildingStatusType value), time in seconds, value per hour and base.
 */
public final class BuildingStatus implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer type;
  private Integer time;
  private Integer value;
  private Integer base;

  static final BuildingStatus DEFAULT_INSTANCE = new BuildingStatus();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return BuildingStatus.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    BuildingStatus casted = (BuildingStatus) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.type = lVar.f();
          break;
        case 20:
          casted.time = lVar.f();
          break;
        case 30:
          casted.value = lVar.f();
          break;
        case 40:
          casted.base = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    BuildingStatus casted = (BuildingStatus) o;
    if (casted.type != null) {
      pVar.c(10, casted.type, false);
    }
    if (casted.time != null) {
      pVar.c(20, casted.time, false);
    }
    if (casted.value != null) {
      pVar.c(30, casted.value, false);
    }
    if (casted.base != null) {
      pVar.c(40, casted.base, false);
    }
  }

  public final Object b() {
    return new BuildingStatus();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  public final Integer getBase() {
    return (this.base == null) ? Integer.valueOf(0) : this.base;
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
