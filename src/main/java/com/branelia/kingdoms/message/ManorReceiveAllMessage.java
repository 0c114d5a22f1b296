package com.branelia.kingdoms.message;

/**
 * The body of ManorReceiveAllRequest.
 */
public final class ManorReceiveAllMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Boolean flag;

  static final ManorReceiveAllMessage DEFAULT_INSTANCE = new ManorReceiveAllMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorReceiveAllMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ManorReceiveAllMessage casted = (ManorReceiveAllMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.flag = lVar.e();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ManorReceiveAllMessage casted = (ManorReceiveAllMessage) o;
    if (casted.flag != null) {
      pVar.a(10, casted.flag.booleanValue(), false);
    }
  }

  public final Object b() {
    return new ManorReceiveAllMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final ManorReceiveAllMessage setFlag(Boolean flag) {
    this.flag = flag;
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
