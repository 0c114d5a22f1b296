package com.branelia.kingdoms.message;

/**
 * The body of RichGuildInfoRequest.
 */
public final class RichGuildInfoMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer guildId;

  static final RichGuildInfoMessage DEFAULT_INSTANCE = new RichGuildInfoMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return RichGuildInfoMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    RichGuildInfoMessage casted = (RichGuildInfoMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.guildId = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    RichGuildInfoMessage casted = (RichGuildInfoMessage) o;
    if (casted.guildId != null) {
      pVar.c(10, casted.guildId, false);
    }
  }

  public final Object b() {
    return new RichGuildInfoMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final RichGuildInfoMessage setGuildId(Integer guildId) {
    this.guildId = guildId;
    return this;
  }

  public final Integer getGuildId() {
    return (this.guildId == null) ? Integer.valueOf(0) : this.guildId;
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
