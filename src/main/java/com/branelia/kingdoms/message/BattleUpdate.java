package com.branelia.kingdoms.message;

/**
 * One campaign battle: id (10) and its daily records (20).
 */
public final class BattleUpdate implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private java.util.List dailyRecords;

  static final BattleUpdate DEFAULT_INSTANCE = new BattleUpdate();

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return BattleUpdate.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    BattleUpdate casted = (BattleUpdate) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          if (casted.dailyRecords == null) {
            casted.dailyRecords = new java.util.ArrayList();
          }
          casted.dailyRecords.add((DailyRecord) lVar.a(null, DailyRecord.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    BattleUpdate casted = (BattleUpdate) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.dailyRecords != null) {
      for (java.util.Iterator iter = casted.dailyRecords.iterator(); iter.hasNext(); ) {
        DailyRecord element = (DailyRecord) iter.next();
        if (element != null) {
          pVar.a(20, element, DailyRecord.getSchema(), true);
        }
      }
    }
  }

  public final Object b() {
    return new BattleUpdate();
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

  public final java.util.List getDailyRecords() {
    return (this.dailyRecords == null) ? new java.util.ArrayList() : this.dailyRecords;
  }

  public final BattleUpdate setId(Integer id) {
    this.id = id;
    return this;
  }

  public final BattleUpdate setDailyRecords(java.util.List dailyRecords) {
    this.dailyRecords = dailyRecords;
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
