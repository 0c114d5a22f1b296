package com.branelia.kingdoms.message;

/**
 * The window of a DailyRecord: begin and end time, UTC+8 day number and bonus count.
 */
public final class DailyWindow implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer beginTime;
  private Integer endTime;
  private Integer day;
  private Integer bonusCount;

  static final DailyWindow DEFAULT_INSTANCE = new DailyWindow();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return DailyWindow.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    DailyWindow casted = (DailyWindow) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.beginTime = lVar.f();
          break;
        case 20:
          casted.endTime = lVar.f();
          break;
        case 30:
          casted.day = lVar.f();
          break;
        case 40:
          casted.bonusCount = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    DailyWindow casted = (DailyWindow) o;
    if (casted.beginTime != null) {
      pVar.c(10, casted.beginTime, false);
    }
    if (casted.endTime != null) {
      pVar.c(20, casted.endTime, false);
    }
    if (casted.day != null) {
      pVar.c(30, casted.day, false);
    }
    if (casted.bonusCount != null) {
      pVar.c(40, casted.bonusCount, false);
    }
  }

  public final Object b() {
    return new DailyWindow();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getBeginTime() {
    return (this.beginTime == null) ? Integer.valueOf(0) : this.beginTime;
  }

  public final Integer getEndTime() {
    return (this.endTime == null) ? Integer.valueOf(0) : this.endTime;
  }

  public final Integer getDay() {
    return (this.day == null) ? Integer.valueOf(0) : this.day;
  }

  public final Integer getBonusCount() {
    return (this.bonusCount == null) ? Integer.valueOf(0) : this.bonusCount;
  }

  public final DailyWindow setBeginTime(Integer beginTime) {
    this.beginTime = beginTime;
    return this;
  }

  public final DailyWindow setEndTime(Integer endTime) {
    this.endTime = endTime;
    return this;
  }

  public final DailyWindow setDay(Integer day) {
    this.day = day;
    return this;
  }

  public final DailyWindow setBonusCount(Integer bonusCount) {
    this.bonusCount = bonusCount;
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
