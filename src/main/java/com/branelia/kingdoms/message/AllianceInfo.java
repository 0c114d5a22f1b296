package com.branelia.kingdoms.message;

/**
 * The info of a Building: id (long), member stacks, the leader building and text tags.
 */
public final class AllianceInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private java.util.List members;
  private BuildingInfo leader;
  private java.util.List tags;

  static final AllianceInfo DEFAULT_INSTANCE = new AllianceInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return AllianceInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    AllianceInfo casted = (AllianceInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          if (casted.members == null) {
            casted.members = new java.util.ArrayList();
          }
          casted.members.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 30:
          casted.leader = (BuildingInfo) lVar.a(casted.leader, BuildingInfo.getSchema());
          break;
        case 40:
          if (casted.tags == null) {
            casted.tags = new java.util.ArrayList();
          }
          casted.tags.add(lVar.h());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    AllianceInfo casted = (AllianceInfo) o;
    if (casted.id != null) {
      pVar.a(10, casted.id.longValue(), false);
    }
    if (casted.members != null) {
      for (java.util.Iterator iter = casted.members.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(20, element, ItemEntry2.getInstance(), true);
        }
      }
    }
    if (casted.leader != null) {
      pVar.a(30, casted.leader, BuildingInfo.getSchema(), false);
    }
    if (casted.tags != null) {
      for (java.util.Iterator iter = casted.tags.iterator(); iter.hasNext(); ) {
        String element = (String) iter.next();
        if (element != null) {
          pVar.a(40, element, true);
        }
      }
    }
  }

  public final Object b() {
    return new AllianceInfo();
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

  public final java.util.List getMembers() {
    return (this.members == null) ? new java.util.ArrayList() : this.members;
  }

  public final boolean hasLeader() {
    return (this.leader != null);
  }

  public final BuildingInfo getLeader() {
    return (this.leader == null) ? new BuildingInfo() : this.leader;
  }

  public final java.util.List getTags() {
    return (this.tags == null) ? new java.util.ArrayList() : this.tags;
  }

  public final AllianceInfo setId(Long id) {
    this.id = id;
    return this;
  }

  public final AllianceInfo setMembers(java.util.List members) {
    this.members = members;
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
