package com.branelia.kingdoms.message;

/**
 * The body of a manor data query: the manor and a mask of the parts wanted.
 */
public final class ManorQueryMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private Long mask;

  static final ManorQueryMessage DEFAULT_INSTANCE = new ManorQueryMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorQueryMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    ManorQueryMessage casted = (ManorQueryMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          casted.mask = lVar.c();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    ManorQueryMessage casted = (ManorQueryMessage) o;
    if (casted.id != null) pVar.a(10, casted.id.longValue(), false);
    if (casted.mask != null) pVar.a(20, casted.mask.longValue(), false);
  }

  public final Object b() {
    return new ManorQueryMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final ManorQueryMessage setId(Long id) {
    this.id = id;
    return this;
  }

  public final Long getMask() {
    return (this.mask == null) ? Long.valueOf(0L) : this.mask;
  }

  public final ManorQueryMessage setMask(Long mask) {
    this.mask = mask;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
