package com.branelia.kingdoms.message;

/**
 * The body of MessagePostRequest.
 */
public final class MessagePostMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer target;
  private String content;
  private Integer channel;

  static final MessagePostMessage DEFAULT_INSTANCE = new MessagePostMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MessagePostMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MessagePostMessage casted = (MessagePostMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.target = lVar.f();
          break;
        case 20:
          casted.content = lVar.h();
          break;
        case 30:
          casted.channel = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MessagePostMessage casted = (MessagePostMessage) o;
    if (casted.target != null) {
      pVar.c(10, casted.target, false);
    }
    if (casted.content != null) {
      pVar.a(20, casted.content, false);
    }
    if (casted.channel != null) {
      pVar.c(30, casted.channel, false);
    }
  }

  public final Object b() {
    return new MessagePostMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final MessagePostMessage setTarget(Integer target) {
    this.target = target;
    return this;
  }

  public final MessagePostMessage setContent(String content) {
    this.content = content;
    return this;
  }

  public final MessagePostMessage setChannel(Integer channel) {
    this.channel = channel;
    return this;
  }

  public final Integer getChannel() {
    return (this.channel == null) ? Integer.valueOf(0) : this.channel;
  }

  public final String getContent() {
    return (this.content == null) ? "" : this.content;
  }

  public final Integer getTarget() {
    return (this.target == null) ? Integer.valueOf(0) : this.target;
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
