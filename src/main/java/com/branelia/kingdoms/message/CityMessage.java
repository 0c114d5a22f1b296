package com.branelia.kingdoms.message;

/**
 * Wraps one CityInfo under 10.
 */
public final class CityMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private CityInfo city;

  static final CityMessage DEFAULT_INSTANCE = new CityMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return CityMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    CityMessage casted = (CityMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.city = (CityInfo) lVar.a(casted.city, CityInfo.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    CityMessage casted = (CityMessage) o;
    if (casted.city != null) {
      pVar.a(10, casted.city, CityInfo.getSchema(), false);
    }
  }

  public final Object b() {
    return new CityMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final CityInfo getCity() {
    return (this.city == null) ? new CityInfo() : this.city;
  }

  public final CityMessage setCity(CityInfo city) {
    this.city = city;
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
