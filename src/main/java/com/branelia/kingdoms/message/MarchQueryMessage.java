package com.branelia.kingdoms.message;

/**
 * The body of a march query: the ids of the marches asked for.
 */
public final class MarchQueryMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List ids;

  static final MarchQueryMessage DEFAULT_INSTANCE = new MarchQueryMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MarchQueryMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    MarchQueryMessage casted = (MarchQueryMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          if (casted.ids == null) casted.ids = new java.util.ArrayList();
          casted.ids.add(Long.valueOf(lVar.c()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    MarchQueryMessage casted = (MarchQueryMessage) o;
    if (casted.ids != null) for (Object e : casted.ids) if (e != null) pVar.a(10, ((Long) e).longValue(), true);
  }

  public final Object b() {
    return new MarchQueryMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getIds() {
    return (this.ids == null) ? new java.util.ArrayList() : this.ids;
  }

  public final MarchQueryMessage setIds(java.util.List ids) {
    this.ids = ids;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
