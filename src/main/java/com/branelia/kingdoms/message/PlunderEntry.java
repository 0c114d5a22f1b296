package com.branelia.kingdoms.message;

/**
 * One plunder item: id (10) and count (20).
 */
public final class PlunderEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer itemId;
  private Integer count;

  static final PlunderEntry DEFAULT_INSTANCE = new PlunderEntry();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return PlunderEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    PlunderEntry casted = (PlunderEntry) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.itemId = lVar.f();
          break;
        case 20:
          casted.count = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    PlunderEntry casted = (PlunderEntry) o;
    if (casted.itemId != null) {
      pVar.c(10, casted.itemId, false);
    }
    if (casted.count != null) {
      pVar.c(20, casted.count, false);
    }
  }

  public final Object b() {
    return new PlunderEntry();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getItemId() {
    return (this.itemId == null) ? Integer.valueOf(0) : this.itemId;
  }

  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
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
