package com.branelia.kingdoms.message;

/**
 * The teams of one side.
 */
public final class MsgTeamList implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List teams;

  static final MsgTeamList DEFAULT_INSTANCE = new MsgTeamList();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MsgTeamList.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MsgTeamList casted = (MsgTeamList) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          if (casted.teams == null) {
            casted.teams = new java.util.ArrayList();
          }
          casted.teams.add((MsgTeam) lVar.a(null, MsgTeam.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MsgTeamList casted = (MsgTeamList) o;
    if (casted.teams != null) {
      for (java.util.Iterator iter = casted.teams.iterator(); iter.hasNext(); ) {
        MsgTeam element = (MsgTeam) iter.next();
        if (element != null) {
          pVar.a(10, element, MsgTeam.getSchema(), true);
        }
      }
    }
  }

  public final Object b() {
    return new MsgTeamList();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasTeams() {
    return (this.teams != null);
  }

  public final java.util.List getTeams() {
    return (this.teams == null) ? new java.util.ArrayList() : this.teams;
  }

  public final MsgTeamList setTeams(java.util.List teams) {
    this.teams = teams;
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
