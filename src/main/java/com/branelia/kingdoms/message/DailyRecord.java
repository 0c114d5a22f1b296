package com.branelia.kingdoms.message;

/**
 * A battle's record for one mode and day: window, mode, pass count and value.
 */
public final class DailyRecord implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private DailyWindow window;
  private Integer mode;
  private Integer passCount;
  private Integer value;

  static final DailyRecord DEFAULT_INSTANCE = new DailyRecord();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return DailyRecord.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    DailyRecord casted = (DailyRecord) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.window = (DailyWindow) lVar.a(casted.window, DailyWindow.getSchema());
          break;
        case 20:
          casted.mode = lVar.f();
          break;
        case 30:
          casted.passCount = lVar.f();
          break;
        case 40:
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
    DailyRecord casted = (DailyRecord) o;
    if (casted.window != null) {
      pVar.a(10, casted.window, DailyWindow.getSchema(), false);
    }
    if (casted.mode != null) {
      pVar.c(20, casted.mode, false);
    }
    if (casted.passCount != null) {
      pVar.c(30, casted.passCount, false);
    }
    if (casted.value != null) {
      pVar.c(40, casted.value, false);
    }
  }

  public final Object b() {
    return new DailyRecord();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final DailyWindow getWindow() {
    return (this.window == null) ? new DailyWindow() : this.window;
  }

  public final Integer getMode() {
    return (this.mode == null) ? Integer.valueOf(0) : this.mode;
  }

  public final Integer getPassCount() {
    return (this.passCount == null) ? Integer.valueOf(0) : this.passCount;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  public final DailyRecord setWindow(DailyWindow window) {
    this.window = window;
    return this;
  }

  public final DailyRecord setMode(Integer mode) {
    this.mode = mode;
    return this;
  }

  public final DailyRecord setPassCount(Integer passCount) {
    this.passCount = passCount;
    return this;
  }

  public final DailyRecord setValue(Integer value) {
    this.value = value;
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
