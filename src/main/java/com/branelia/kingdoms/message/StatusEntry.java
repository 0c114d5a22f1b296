package com.branelia.kingdoms.message;

/**
 * A production or buff status: value, base and time in seconds.
 */
public final class StatusEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer value;
  private Integer base;
  private Integer time;

  static final StatusEntry DEFAULT_INSTANCE = new StatusEntry();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return StatusEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    StatusEntry casted = (StatusEntry) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.value = lVar.f();
          break;
        case 20:
          casted.base = lVar.f();
          break;
        case 30:
          casted.time = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    StatusEntry casted = (StatusEntry) o;
    if (casted.value != null) {
      pVar.c(10, casted.value, false);
    }
    if (casted.base != null) {
      pVar.c(20, casted.base, false);
    }
    if (casted.time != null) {
      pVar.c(30, casted.time, false);
    }
  }

  public final Object b() {
    return new StatusEntry();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  public final Integer getBase() {
    return (this.base == null) ? Integer.valueOf(0) : this.base;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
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
