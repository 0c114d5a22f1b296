package com.branelia.kingdoms.message;

/**
 * The body of a login request: the account that logs in and the server it logs in to.
 */
public final class LoginMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private String account;
  private Integer serverId;

  static final LoginMessage DEFAULT_INSTANCE = new LoginMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return LoginMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    LoginMessage casted = (LoginMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.account = lVar.h();
          break;
        case 20:
          casted.serverId = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    LoginMessage casted = (LoginMessage) o;
    if (casted.account != null) pVar.a(10, casted.account, false);
    if (casted.serverId != null) pVar.c(20, casted.serverId, false);
  }

  public final Object b() {
    return new LoginMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final String getAccount() {
    return (this.account == null) ? "" : this.account;
  }

  public final LoginMessage setAccount(String account) {
    this.account = account;
    return this;
  }

  public final Integer getServerId() {
    return (this.serverId == null) ? Integer.valueOf(0) : this.serverId;
  }

  public final LoginMessage setServerId(Integer serverId) {
    this.serverId = serverId;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
