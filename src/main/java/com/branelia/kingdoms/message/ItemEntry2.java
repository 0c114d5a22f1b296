package com.branelia.kingdoms.message;

/**
 * An item stack: id (10) and count (20).
 */
public final class ItemEntry2 implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private Integer count;

  static final ItemEntry2 DEFAULT_INSTANCE = new ItemEntry2();

  public static com.a.a.v getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ItemEntry2.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ItemEntry2 casted = (ItemEntry2) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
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
    ItemEntry2 casted = (ItemEntry2) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.count != null) {
      pVar.c(20, casted.count, false);
    }
  }

  public final Object b() {
    return new ItemEntry2();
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

  public final ItemEntry2 setId(Integer id) {
    this.id = id;
    return this;
  }

  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
  }

  public final ItemEntry2 setCount(Integer count) {
    this.count = count;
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
