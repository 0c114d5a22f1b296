package com.branelia.kingdoms.message;

/**
 * One campaign progress entry: id, value, time in seconds and extra.
 */
public final class ProgressEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private Integer value;
  private Integer time;
  private Integer extra;

  static final ProgressEntry DEFAULT_INSTANCE = new ProgressEntry();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ProgressEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ProgressEntry casted = (ProgressEntry) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          casted.value = lVar.f();
          break;
        case 30:
          casted.time = lVar.f();
          break;
        case 40:
          casted.extra = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ProgressEntry casted = (ProgressEntry) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.value != null) {
      pVar.c(20, casted.value, false);
    }
    if (casted.time != null) {
      pVar.c(30, casted.time, false);
    }
    if (casted.extra != null) {
      pVar.c(40, casted.extra, false);
    }
  }

  public final Object b() {
    return new ProgressEntry();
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

  public final ProgressEntry setValue(Integer value) {
    this.value = value;
    return this;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final ProgressEntry setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final Integer getExtra() {
    return (this.extra == null) ? Integer.valueOf(0) : this.extra;
  }

  public final ProgressEntry setExtra(Integer extra) {
    this.extra = extra;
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
