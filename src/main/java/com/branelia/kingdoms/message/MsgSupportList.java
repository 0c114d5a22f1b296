package com.branelia.kingdoms.message;

/**
 * The supports of a MsgBattleInfo.
 */
public final class MsgSupportList implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List list;

  static final MsgSupportList DEFAULT_INSTANCE = new MsgSupportList();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MsgSupportList.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MsgSupportList casted = (MsgSupportList) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          if (casted.list == null) {
            casted.list = new java.util.ArrayList();
          }
          casted.list.add((MsgSupport) lVar.a(null, MsgSupport.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MsgSupportList casted = (MsgSupportList) o;
    if (casted.list != null) {
      for (java.util.Iterator iter = casted.list.iterator(); iter.hasNext(); ) {
        MsgSupport element = (MsgSupport) iter.next();
        if (element != null) {
          pVar.a(10, element, MsgSupport.getSchema(), true);
        }
      }
    }
  }

  public final Object b() {
    return new MsgSupportList();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getList() {
    return (this.list == null) ? new java.util.ArrayList() : this.list;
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
