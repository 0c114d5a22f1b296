package com.branelia.kingdoms.message;

/**
 * One army of a PlayerInfo: its Coordinates under 10.
 */
public final class ArmyEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Coordinates coordinates;

  static final ArmyEntry DEFAULT_INSTANCE = new ArmyEntry();

  public static com.a.a.v getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ArmyEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ArmyEntry casted = (ArmyEntry) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.coordinates = (Coordinates) lVar.a(casted.coordinates, Coordinates.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ArmyEntry casted = (ArmyEntry) o;
    if (casted.coordinates != null) {
      pVar.a(10, casted.coordinates, Coordinates.getSchema(), false);
    }
  }

  public final Object b() {
    return new ArmyEntry();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getCoordinates() {
    return (this.coordinates == null) ? new Coordinates() : this.coordinates;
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
