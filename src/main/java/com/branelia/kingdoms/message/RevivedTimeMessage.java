package com.branelia.kingdoms.message;

/**
 * The body of RevivedTimeResponse: a time (long).
 */
public final class RevivedTimeMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long time;

  static final RevivedTimeMessage DEFAULT_INSTANCE = new RevivedTimeMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return RevivedTimeMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    RevivedTimeMessage casted = (RevivedTimeMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.time = lVar.c();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    RevivedTimeMessage casted = (RevivedTimeMessage) o;
    if (casted.time != null) {
      pVar.a(10, casted.time.longValue(), false);
    }
  }

  public final Object b() {
    return new RevivedTimeMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getTime() {
    return (this.time == null) ? Long.valueOf(0L) : this.time;
  }

  public final RevivedTimeMessage setTime(Long time) {
    this.time = time;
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
