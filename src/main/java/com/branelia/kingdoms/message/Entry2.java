package com.branelia.kingdoms.message;

/**
 * A hero placed at a position: hero id (long), template id and position.
 */
public final class Entry2 implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long heroId;
  private Integer baseId;
  private Integer pos;

  static final Entry2 DEFAULT_INSTANCE = new Entry2();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return Entry2.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    Entry2 casted = (Entry2) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.heroId = lVar.c();
          break;
        case 20:
          casted.baseId = lVar.f();
          break;
        case 30:
          casted.pos = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    Entry2 casted = (Entry2) o;
    if (casted.heroId != null) {
      pVar.a(10, casted.heroId.longValue(), false);
    }
    if (casted.baseId != null) {
      pVar.c(20, casted.baseId, false);
    }
    if (casted.pos != null) {
      pVar.c(30, casted.pos, false);
    }
  }

  public final Object b() {
    return new Entry2();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getHeroId() {
    return (this.heroId == null) ? Long.valueOf(0L) : this.heroId;
  }

  public final Entry2 setHeroId(long heroId) {
    this.heroId = heroId;
    return this;
  }

  public final Integer getBaseId() {
    return (this.baseId == null) ? Integer.valueOf(0) : this.baseId;
  }

  public final Entry2 setBaseId(Integer baseId) {
    this.baseId = baseId;
    return this;
  }

  public final Integer getPos() {
    return (this.pos == null) ? Integer.valueOf(0) : this.pos;
  }

  public final Entry2 setPos(Integer pos) {
    this.pos = pos;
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
