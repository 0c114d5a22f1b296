package com.branelia.kingdoms.message;

/**
 * A building of a city: id, template id, level and its statuses.
 */
public final class BuildingInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private Integer templateId;
  private Integer level;
  private java.util.List statuses;

  static final BuildingInfo DEFAULT_INSTANCE = new BuildingInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return BuildingInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    BuildingInfo casted = (BuildingInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          casted.templateId = lVar.f();
          break;
        case 30:
          casted.level = lVar.f();
          break;
        case 40:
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
    BuildingInfo casted = (BuildingInfo) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.templateId != null) {
      pVar.c(20, casted.templateId, false);
    }
    if (casted.level != null) {
      pVar.c(30, casted.level, false);
    }
    if (casted.statuses != null) {
      for (java.util.Iterator iter = casted.statuses.iterator(); iter.hasNext(); ) {
        BuildingStatus element = (BuildingStatus) iter.next();
        if (element != null) {
          pVar.a(40, element, BuildingStatus.getSchema(), true);
        }
      }
    }
  }

  public final Object b() {
    return new BuildingInfo();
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

  public final Integer getTemplateId() {
    return (this.templateId == null) ? Integer.valueOf(0) : this.templateId;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final java.util.List getStatuses() {
    return (this.statuses == null) ? new java.util.ArrayList() : this.statuses;
  }

  public final BuildingInfo setId(Integer id) {
    this.id = id;
    return this;
  }

  public final BuildingInfo setTemplateId(Integer templateId) {
    this.templateId = templateId;
    return this;
  }

  public final BuildingInfo setLevel(Integer level) {
    this.level = level;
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
