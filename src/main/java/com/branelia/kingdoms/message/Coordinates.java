package com.branelia.kingdoms.message;

/**
 * A player's position entry: the owner id (10) and the things there (20).
 */
public final class Coordinates implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer userId;
  private java.util.List things;

  static final Coordinates DEFAULT_INSTANCE = new Coordinates();

  public static com.a.a.v getFactory() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return Coordinates.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    Coordinates casted = (Coordinates) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.userId = lVar.f();
          break;
        case 20:
          if (casted.things == null) {
            casted.things = new java.util.ArrayList();
          }
          casted.things.add((ThingInfo) lVar.a(null, ThingInfo.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    Coordinates casted = (Coordinates) o;
    if (casted.userId != null) {
      pVar.c(10, casted.userId, false);
    }
    if (casted.things != null) {
      for (java.util.Iterator iter = casted.things.iterator(); iter.hasNext(); ) {
        ThingInfo element = (ThingInfo) iter.next();
        if (element != null) {
          pVar.a(20, element, ThingInfo.getSchema(), true);
        }
      }
    }
  }

  public final Object b() {
    return new Coordinates();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUserId() {
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final java.util.List getThings() {
    return (this.things == null) ? new java.util.ArrayList() : this.things;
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
