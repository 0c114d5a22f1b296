package com.branelia.kingdoms.message;

/**
 * The body of ManorMoveTroopRequest.
 */
public final class ManorMoveTroopMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long manorId;
  private Integer masterId;
  private Long targetId;
  private ItemList troop;

  static final ManorMoveTroopMessage DEFAULT_INSTANCE = new ManorMoveTroopMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorMoveTroopMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorMoveTroopMessage casted = (ManorMoveTroopMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.manorId = lVar.c();
          break;
        case 20:
          casted.masterId = lVar.f();
          break;
        case 30:
          casted.targetId = lVar.c();
          break;
        case 40:
          casted.troop = (ItemList) lVar.a(casted.troop, ItemList.getInstance());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorMoveTroopMessage casted = (ManorMoveTroopMessage) o;
    if (casted.manorId != null) {
      pVar.a(10, casted.manorId.longValue(), false);
    }
    if (casted.masterId != null) {
      pVar.c(20, casted.masterId, false);
    }
    if (casted.targetId != null) {
      pVar.a(30, casted.targetId.longValue(), false);
    }
    if (casted.troop != null) {
      pVar.a(40, casted.troop, ItemList.getInstance(), false);
    }
  }

  public final Object b() {
    return new ManorMoveTroopMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final ManorMoveTroopMessage setManorId(Long manorId) {
    this.manorId = manorId;
    return this;
  }

  public final ManorMoveTroopMessage setMasterId(Integer masterId) {
    this.masterId = masterId;
    return this;
  }

  public final ManorMoveTroopMessage setTargetId(Long targetId) {
    this.targetId = targetId;
    return this;
  }

  public final ManorMoveTroopMessage setTroop(ItemList troop) {
    this.troop = troop;
    return this;
  }

  public final Long getManorId() {
    return (this.manorId == null) ? Long.valueOf(0L) : this.manorId;
  }

  public final Long getTargetId() {
    return (this.targetId == null) ? Long.valueOf(0L) : this.targetId;
  }

  public final ItemList getTroop() {
    return (this.troop == null) ? new ItemList() : this.troop;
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
