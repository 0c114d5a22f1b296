package com.branelia.kingdoms.message;

/**
 * The body of ManorReceiveResponse.
 */
public final class ManorReceiveResultMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;
  private java.util.List buildings;
  private java.util.List dataList;

  static final ManorReceiveResultMessage DEFAULT_INSTANCE = new ManorReceiveResultMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorReceiveResultMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorReceiveResultMessage casted = (ManorReceiveResultMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (Reward) lVar.a(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = (CityMessage) lVar.a(casted.cityState, CityMessage.getSchema());
          break;
        case 30:
          if (casted.buildings == null) {
            casted.buildings = new java.util.ArrayList();
          }
          casted.buildings.add((Building) lVar.a(null, Building.getSchema()));
          break;
        case 40:
          if (casted.dataList == null) {
            casted.dataList = new java.util.ArrayList();
          }
          casted.dataList.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorReceiveResultMessage casted = (ManorReceiveResultMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      pVar.a(20, casted.cityState, CityMessage.getSchema(), false);
    }
    if (casted.buildings != null) {
      for (java.util.Iterator iter = casted.buildings.iterator(); iter.hasNext(); ) {
        Building element = (Building) iter.next();
        if (element != null) {
          pVar.a(30, element, Building.getSchema(), true);
        }
      }
    }
    if (casted.dataList != null) {
      for (java.util.Iterator iter = casted.dataList.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(40, element, ItemEntry2.getInstance(), true);
        }
      }
    }
  }

  public final Object b() {
    return new ManorReceiveResultMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  public final java.util.List getBuildings() {
    return (this.buildings == null) ? new java.util.ArrayList() : this.buildings;
  }

  public final java.util.List getDataList() {
    return (this.dataList == null) ? new java.util.ArrayList() : this.dataList;
  }

  public final ManorReceiveResultMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorReceiveResultMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
    return this;
  }

  public final ManorReceiveResultMessage setBuildings(java.util.List buildings) {
    this.buildings = buildings;
    return this;
  }

  public final ManorReceiveResultMessage setDataList(java.util.List dataList) {
    this.dataList = dataList;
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
