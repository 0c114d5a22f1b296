package com.branelia.kingdoms.message;

/**
 * Wraps one MessageHero under 10.
 */
public final class Detail implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private MessageHero hero;

  static final Detail DEFAULT_INSTANCE = new Detail();

  public static com.a.a.v getFactory() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return Detail.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    Detail casted = (Detail) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.hero = (MessageHero) lVar.a(casted.hero, MessageHero.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    Detail casted = (Detail) o;
    if (casted.hero != null) {
      pVar.a(10, casted.hero, MessageHero.getSchema(), false);
    }
  }

  public final Object b() {
    return new Detail();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final MessageHero getHero() {
    return (this.hero == null) ? new MessageHero() : this.hero;
  }

  public final Detail setHero(MessageHero hero) {
    this.hero = hero;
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
