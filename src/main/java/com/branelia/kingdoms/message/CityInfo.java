package com.branelia.kingdoms.message;

/**
 * A city: id, level, values, update time, type, name, resources, buildings, effects and
 * statuses.
 */
public final class CityInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private Integer level;
  private Integer currentValue;
  private Integer maxValue;
  private Long updateTime;
  private Integer type;
  private String name;
  private java.util.List resources;
  private java.util.List buildings;
  private java.util.List effects;
  private java.util.List statuses;

  static final CityInfo DEFAULT_INSTANCE = new CityInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return CityInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    CityInfo casted = (CityInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          casted.level = lVar.f();
          break;
        case 30:
          casted.currentValue = lVar.f();
          break;
        case 40:
          casted.maxValue = lVar.f();
          break;
        case 50:
          casted.updateTime = lVar.c();
          break;
        case 60:
          casted.type = lVar.f();
          break;
        case 70:
          casted.name = lVar.h();
          break;
        case 80:
          if (casted.resources == null) {
            casted.resources = new java.util.ArrayList();
          }
          casted.resources.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 90:
          if (casted.buildings == null) {
            casted.buildings = new java.util.ArrayList();
          }
          casted.buildings.add((BuildingInfo) lVar.a(null, BuildingInfo.getSchema()));
          break;
        case 100:
          if (casted.effects == null) {
            casted.effects = new java.util.ArrayList();
          }
          casted.effects.add((BuildingEffect) lVar.a(null, BuildingEffect.getSchema()));
          break;
        case 110:
          if (casted.statuses == null) {
            casted.statuses = new java.util.ArrayList();
          }
          casted.statuses.add((BuildingStatus) lVar.a(null, BuildingStatus.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    CityInfo casted = (CityInfo) o;
    if (casted.id != null) {
      pVar.a(10, casted.id.longValue(), false);
    }
    if (casted.level != null) {
      pVar.c(20, casted.level, false);
    }
    if (casted.currentValue != null) {
      pVar.c(30, casted.currentValue, false);
    }
    if (casted.maxValue != null) {
      pVar.c(40, casted.maxValue, false);
    }
    if (casted.updateTime != null) {
      pVar.a(50, casted.updateTime.longValue(), false);
    }
    if (casted.type != null) {
      pVar.c(60, casted.type, false);
    }
    if (casted.name != null) {
      pVar.a(70, casted.name, false);
    }
    if (casted.resources != null) {
      for (java.util.Iterator iter = casted.resources.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(80, element, ItemEntry2.getInstance(), true);
        }
      }
    }
    if (casted.buildings != null) {
      for (java.util.Iterator iter = casted.buildings.iterator(); iter.hasNext(); ) {
        BuildingInfo element = (BuildingInfo) iter.next();
        if (element != null) {
          pVar.a(90, element, BuildingInfo.getSchema(), true);
        }
      }
    }
    if (casted.effects != null) {
      for (java.util.Iterator iter = casted.effects.iterator(); iter.hasNext(); ) {
        BuildingEffect element = (BuildingEffect) iter.next();
        if (element != null) {
          pVar.a(100, element, BuildingEffect.getSchema(), true);
        }
      }
    }
    if (casted.statuses != null) {
      for (java.util.Iterator iter = casted.statuses.iterator(); iter.hasNext(); ) {
        BuildingStatus element = (BuildingStatus) iter.next();
        if (element != null) {
          pVar.a(110, element, BuildingStatus.getSchema(), true);
        }
      }
    }
  }

  public final Object b() {
    return new CityInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getCurrentValue() {
    return (this.currentValue == null) ? Integer.valueOf(0) : this.currentValue;
  }

  public final Integer getMaxValue() {
    return (this.maxValue == null) ? Integer.valueOf(0) : this.maxValue;
  }

  public final Long getUpdateTime() {
    return (this.updateTime == null) ? Long.valueOf(0L) : this.updateTime;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final String getName() {
    return (this.name == null) ? "" : this.name;
  }

  public final java.util.List getResources() {
    return (this.resources == null) ? new java.util.ArrayList() : this.resources;
  }

  public final java.util.List getBuildings() {
    return (this.buildings == null) ? new java.util.ArrayList() : this.buildings;
  }

  public final java.util.List getEffects() {
    return (this.effects == null) ? new java.util.ArrayList() : this.effects;
  }

  public final java.util.List getStatuses() {
    return (this.statuses == null) ? new java.util.ArrayList() : this.statuses;
  }

  public final CityInfo setId(Long id) {
    this.id = id;
    return this;
  }

  public final CityInfo setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final CityInfo setCurrentValue(Integer currentValue) {
    this.currentValue = currentValue;
    return this;
  }

  public final CityInfo setMaxValue(Integer maxValue) {
    this.maxValue = maxValue;
    return this;
  }

  public final CityInfo setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
    return this;
  }

  public final CityInfo setType(Integer type) {
    this.type = type;
    return this;
  }

  public final CityInfo setName(String name) {
    this.name = name;
    return this;
  }

  public final CityInfo setResources(java.util.List resources) {
    this.resources = resources;
    return this;
  }

  public final CityInfo setBuildings(java.util.List buildings) {
    this.buildings = buildings;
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
