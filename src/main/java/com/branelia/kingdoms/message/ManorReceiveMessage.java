package com.branelia.kingdoms.message;

/**
 * The body of ManorReceiveRequest.
 */
public final class ManorReceiveMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer slot;

  static final ManorReceiveMessage DEFAULT_INSTANCE = new ManorReceiveMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorReceiveMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorReceiveMessage casted = (ManorReceiveMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.slot = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorReceiveMessage casted = (ManorReceiveMessage) o;
    if (casted.slot != null) {
      pVar.c(10, casted.slot, false);
    }
  }

  public final Object b() {
    return new ManorReceiveMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final ManorReceiveMessage setSlot(Integer slot) {
    this.slot = slot;
    return this;
  }

  public final Integer getSlot() {
    return (this.slot == null) ? Integer.valueOf(0) : this.slot;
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
