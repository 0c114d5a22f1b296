package com.branelia.kingdoms.message;

/**
 * The body of ManorReviveRequest.
 */
public final class ManorReviveMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;

  static final ManorReviveMessage DEFAULT_INSTANCE = new ManorReviveMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorReviveMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorReviveMessage casted = (ManorReviveMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorReviveMessage casted = (ManorReviveMessage) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
  }

  public final Object b() {
    return new ManorReviveMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final ManorReviveMessage setId(Integer id) {
    this.id = id;
    return this;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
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
