package com.branelia.kingdoms.message;

/**
 * One effect of a city: type (a BuildingEffectType value) and value.
 */
public final class BuildingEffect implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer type;
  private Integer value;

  static final BuildingEffect DEFAULT_INSTANCE = new BuildingEffect();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return BuildingEffect.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    BuildingEffect casted = (BuildingEffect) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.type = lVar.f();
          break;
        case 20:
          casted.value = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    BuildingEffect casted = (BuildingEffect) o;
    if (casted.type != null) {
      pVar.c(10, casted.type, false);
    }
    if (casted.value != null) {
      pVar.c(20, casted.value, false);
    }
  }

  public final Object b() {
    return new BuildingEffect();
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

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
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
