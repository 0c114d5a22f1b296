package com.branelia.kingdoms.message;

/**
 * A troop event: time in seconds and the troops lost.
 */
public final class TroopEvent implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer time;
  private TroopLoss loss;

  static final TroopEvent DEFAULT_INSTANCE = new TroopEvent();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return TroopEvent.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    TroopEvent casted = (TroopEvent) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.time = lVar.f();
          break;
        case 20:
          casted.loss = (TroopLoss) lVar.a(casted.loss, TroopLoss.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    TroopEvent casted = (TroopEvent) o;
    if (casted.time != null) {
      pVar.c(10, casted.time, false);
    }
    if (casted.loss != null) {
      pVar.a(20, casted.loss, TroopLoss.getSchema(), false);
    }
  }

  public final Object b() {
    return new TroopEvent();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final TroopEvent setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final TroopLoss getLoss() {
    return (this.loss == null) ? new TroopLoss() : this.loss;
  }

  public final TroopEvent setLoss(TroopLoss loss) {
    this.loss = loss;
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
