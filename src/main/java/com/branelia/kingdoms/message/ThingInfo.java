package com.branelia.kingdoms.message;

/**
 * One thing at a Coordinates: type (10), id (20) and count (30).
 */
public final class ThingInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer type;
  private Integer id;
  private Integer count;

  static final ThingInfo DEFAULT_INSTANCE = new ThingInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ThingInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ThingInfo casted = (ThingInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.type = lVar.f();
          break;
        case 20:
          casted.id = lVar.f();
          break;
        case 30:
          casted.count = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ThingInfo casted = (ThingInfo) o;
    if (casted.type != null) {
      pVar.c(10, casted.type, false);
    }
    if (casted.id != null) {
      pVar.c(20, casted.id, false);
    }
    if (casted.count != null) {
      pVar.c(30, casted.count, false);
    }
  }

  public final Object b() {
    return new ThingInfo();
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

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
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
