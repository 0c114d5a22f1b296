package com.branelia.kingdoms.message;

/**
 * A server's status: asked with the server id; answered with the places still open, the newest
 * client version the server announces and where to download it.
 */
public final class ServerStatusMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer serverId;
  private Integer remaining;
  private Integer version;
  private String url;

  static final ServerStatusMessage DEFAULT_INSTANCE = new ServerStatusMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ServerStatusMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    ServerStatusMessage casted = (ServerStatusMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.serverId = lVar.f();
          break;
        case 20:
          casted.remaining = lVar.f();
          break;
        case 30:
          casted.version = lVar.f();
          break;
        case 40:
          casted.url = lVar.h();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    ServerStatusMessage casted = (ServerStatusMessage) o;
    if (casted.serverId != null) pVar.c(10, casted.serverId, false);
    if (casted.remaining != null) pVar.c(20, casted.remaining, false);
    if (casted.version != null) pVar.c(30, casted.version, false);
    if (casted.url != null) pVar.a(40, casted.url, false);
  }

  public final Object b() {
    return new ServerStatusMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getServerId() {
    return (this.serverId == null) ? Integer.valueOf(0) : this.serverId;
  }

  public final ServerStatusMessage setServerId(Integer serverId) {
    this.serverId = serverId;
    return this;
  }

  public final Integer getRemaining() {
    return (this.remaining == null) ? Integer.valueOf(0) : this.remaining;
  }

  public final ServerStatusMessage setRemaining(Integer remaining) {
    this.remaining = remaining;
    return this;
  }

  public final Integer getVersion() {
    return (this.version == null) ? Integer.valueOf(0) : this.version;
  }

  public final ServerStatusMessage setVersion(Integer version) {
    this.version = version;
    return this;
  }

  public final String getUrl() {
    return (this.url == null) ? "" : this.url;
  }

  public final ServerStatusMessage setUrl(String url) {
    this.url = url;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
