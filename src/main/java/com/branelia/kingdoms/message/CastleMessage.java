package com.branelia.kingdoms.message;

/**
 * The buildings of the player's castle (BuildingInfo), with how many it may hold and holds.
 */
public final class CastleMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer capacity;
  private Integer count;
  private java.util.List buildings;

  static final CastleMessage DEFAULT_INSTANCE = new CastleMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return CastleMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    CastleMessage casted = (CastleMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.capacity = lVar.f();
          break;
        case 20:
          casted.count = lVar.f();
          break;
        case 30:
          if (casted.buildings == null) {
            casted.buildings = new java.util.ArrayList();
          }
          casted.buildings.add((BuildingInfo) lVar.a(null, BuildingInfo.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    CastleMessage casted = (CastleMessage) o;
    if (casted.capacity != null) pVar.c(10, casted.capacity, false);
    if (casted.count != null) pVar.c(20, casted.count, false);
    if (casted.buildings != null) {
      for (Object element : casted.buildings) {
        pVar.a(30, element, BuildingInfo.getSchema(), true);
      }
    }
  }

  public final Object b() {
    return new CastleMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getCapacity() {
    return (this.capacity == null) ? Integer.valueOf(0) : this.capacity;
  }

  public final CastleMessage setCapacity(Integer capacity) {
    this.capacity = capacity;
    return this;
  }

  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
  }

  public final CastleMessage setCount(Integer count) {
    this.count = count;
    return this;
  }

  public final java.util.List getBuildings() {
    return (this.buildings == null) ? new java.util.ArrayList() : this.buildings;
  }

  public final CastleMessage setBuildings(java.util.List buildings) {
    this.buildings = buildings;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
