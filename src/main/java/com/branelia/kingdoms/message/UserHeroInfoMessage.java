package com.branelia.kingdoms.message;

/**
 * The body of UserHeroInfoRequest: the target and the heroes asked for.
 */
public final class UserHeroInfoMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer target;
  private java.util.List troops;

  static final UserHeroInfoMessage DEFAULT_INSTANCE = new UserHeroInfoMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return UserHeroInfoMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    UserHeroInfoMessage casted = (UserHeroInfoMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.target = lVar.f();
          break;
        case 20:
          if (casted.troops == null) {
            casted.troops = new java.util.ArrayList();
          }
          casted.troops.add((Entry2) lVar.a(null, Entry2.getDefaultInstance()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    UserHeroInfoMessage casted = (UserHeroInfoMessage) o;
    if (casted.target != null) {
      pVar.c(10, casted.target, false);
    }
    if (casted.troops != null) {
      for (java.util.Iterator iter = casted.troops.iterator(); iter.hasNext(); ) {
        Entry2 element = (Entry2) iter.next();
        if (element != null) {
          pVar.a(20, element, Entry2.getDefaultInstance(), true);
        }
      }
    }
  }

  public final Object b() {
    return new UserHeroInfoMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final UserHeroInfoMessage setTarget(Integer target) {
    this.target = target;
    return this;
  }

  public final UserHeroInfoMessage setTroops(java.util.List troops) {
    this.troops = troops;
    return this;
  }

  public final Integer getTarget() {
    return (this.target == null) ? Integer.valueOf(0) : this.target;
  }

  public final java.util.List getTroops() {
    return (this.troops == null) ? new java.util.ArrayList() : this.troops;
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
