package com.branelia.kingdoms.message;

/**
 * The body of QueryEmptyZoneRequest.
 */
public final class QueryEmptyZoneMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long fiefId;

  static final QueryEmptyZoneMessage DEFAULT_INSTANCE = new QueryEmptyZoneMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return QueryEmptyZoneMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    QueryEmptyZoneMessage casted = (QueryEmptyZoneMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.fiefId = lVar.c();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    QueryEmptyZoneMessage casted = (QueryEmptyZoneMessage) o;
    if (casted.fiefId != null) {
      pVar.a(10, casted.fiefId.longValue(), false);
    }
  }

  public final Object b() {
    return new QueryEmptyZoneMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final QueryEmptyZoneMessage setFiefId(Long fiefId) {
    this.fiefId = fiefId;
    return this;
  }

  public final Long getFiefId() {
    return (this.fiefId == null) ? Long.valueOf(0L) : this.fiefId;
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
