package com.branelia.kingdoms.message;

/**
 * The body of ManorDataResponse, the answer about a guild: its riches, the user ids of its members
 * and of the players it invited, and its log (type 19 records).
 */
public final class ManorDataMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Reward info;
  private java.util.List members;
  private java.util.List invited;
  private java.util.List log;

  static final ManorDataMessage DEFAULT_INSTANCE = new ManorDataMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorDataMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorDataMessage casted = (ManorDataMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.info = (Reward) lVar.a(casted.info, Reward.getSchema());
          break;
        case 20:
          if (casted.members == null) casted.members = new java.util.ArrayList();
          casted.members.add(lVar.f());
          break;
        case 30:
          if (casted.invited == null) casted.invited = new java.util.ArrayList();
          casted.invited.add(lVar.f());
          break;
        case 40:
          if (casted.log == null) casted.log = new java.util.ArrayList();
          casted.log.add((NoticeData) lVar.a(null, NoticeData.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorDataMessage casted = (ManorDataMessage) o;
    if (casted.info != null) {
      pVar.a(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.members != null) for (Object e : casted.members) pVar.c(20, (Integer) e, true);
    if (casted.invited != null) for (Object e : casted.invited) pVar.c(30, (Integer) e, true);
    if (casted.log != null) for (Object e : casted.log) pVar.a(40, e, NoticeData.getSchema(), true);
  }

  public final Object b() {
    return new ManorDataMessage();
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

  public final ManorDataMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final java.util.List getMembers() {
    return (this.members == null) ? new java.util.ArrayList() : this.members;
  }

  public final ManorDataMessage setMembers(java.util.List members) {
    this.members = members;
    return this;
  }

  public final java.util.List getInvited() {
    return (this.invited == null) ? new java.util.ArrayList() : this.invited;
  }

  public final ManorDataMessage setInvited(java.util.List invited) {
    this.invited = invited;
    return this;
  }

  public final java.util.List getLog() {
    return (this.log == null) ? new java.util.ArrayList() : this.log;
  }

  public final ManorDataMessage setLog(java.util.List log) {
    this.log = log;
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
