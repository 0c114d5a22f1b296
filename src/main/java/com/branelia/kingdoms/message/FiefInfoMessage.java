package com.branelia.kingdoms.message;

/**
 * The body of FiefInfoRequest.
 */
public final class FiefInfoMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long target;

  static final FiefInfoMessage DEFAULT_INSTANCE = new FiefInfoMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return FiefInfoMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    FiefInfoMessage casted = (FiefInfoMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.target = lVar.c();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    FiefInfoMessage casted = (FiefInfoMessage) o;
    if (casted.target != null) {
      pVar.a(10, casted.target.longValue(), false);
    }
  }

  public final Object b() {
    return new FiefInfoMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final FiefInfoMessage setTarget(Long target) {
    this.target = target;
    return this;
  }

  public final Long getTarget() {
    return (this.target == null) ? Long.valueOf(0L) : this.target;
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
