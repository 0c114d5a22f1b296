package com.branelia.kingdoms.message;

/**
 * The answer to a march query: the marches the server knows, unknown ids left out.
 */
public final class MarchListMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List marches;

  static final MarchListMessage DEFAULT_INSTANCE = new MarchListMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MarchListMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    MarchListMessage casted = (MarchListMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          if (casted.marches == null) casted.marches = new java.util.ArrayList();
          casted.marches.add((BattlePacket) lVar.a(null, BattlePacket.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    MarchListMessage casted = (MarchListMessage) o;
    if (casted.marches != null) for (Object e : casted.marches) if (e != null) pVar.a(10, e, BattlePacket.getSchema(), true);
  }

  public final Object b() {
    return new MarchListMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getMarches() {
    return (this.marches == null) ? new java.util.ArrayList() : this.marches;
  }

  public final MarchListMessage setMarches(java.util.List marches) {
    this.marches = marches;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
