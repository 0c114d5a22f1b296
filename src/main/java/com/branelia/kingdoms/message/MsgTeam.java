package com.branelia.kingdoms.message;

/**
 * One team, as text.
 */
public final class MsgTeam implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private String value;

  static final MsgTeam DEFAULT_INSTANCE = new MsgTeam();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MsgTeam.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MsgTeam casted = (MsgTeam) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.value = lVar.h();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MsgTeam casted = (MsgTeam) o;
    if (casted.value != null) {
      pVar.a(10, casted.value, false);
    }
  }

  public final Object b() {
    return new MsgTeam();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final String getValue() {
    return (this.value == null) ? "" : this.value;
  }

  public final MsgTeam setValue(String value) {
    this.value = value;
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
