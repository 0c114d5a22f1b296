package com.branelia.kingdoms.message;

/**
 * A support general: id and troop stack.
 */
public final class MsgGeneral implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer generalId;
  private ItemEntry2 troop;

  static final MsgGeneral DEFAULT_INSTANCE = new MsgGeneral();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MsgGeneral.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MsgGeneral casted = (MsgGeneral) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.generalId = lVar.f();
          break;
        case 20:
          casted.troop = (ItemEntry2) lVar.a(casted.troop, ItemEntry2.getInstance());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MsgGeneral casted = (MsgGeneral) o;
    if (casted.generalId != null) {
      pVar.c(10, casted.generalId, false);
    }
    if (casted.troop != null) {
      pVar.a(20, casted.troop, ItemEntry2.getInstance(), false);
    }
  }

  public final Object b() {
    return new MsgGeneral();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getGeneralId() {
    return (this.generalId == null) ? Integer.valueOf(0) : this.generalId;
  }

  public final boolean hasTroop() {
    return (this.troop != null);
  }

  public final ItemEntry2 getTroop() {
    return (this.troop == null) ? new ItemEntry2() : this.troop;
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
