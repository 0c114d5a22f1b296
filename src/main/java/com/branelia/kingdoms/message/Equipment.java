package com.branelia.kingdoms.message;

/**
 * One equipment slot: slot id (10) and the item in it (20).
 */
public final class Equipment implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private Integer itemId;

  static final Equipment DEFAULT_INSTANCE = new Equipment();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return Equipment.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    Equipment casted = (Equipment) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          casted.itemId = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    Equipment casted = (Equipment) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.itemId != null) {
      pVar.c(20, casted.itemId, false);
    }
  }

  public final Object b() {
    return new Equipment();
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

  public final Integer getItemId() {
    return (this.itemId == null) ? Integer.valueOf(0) : this.itemId;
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
