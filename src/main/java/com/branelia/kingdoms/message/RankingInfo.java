package com.branelia.kingdoms.message;

/**
 * The body of a RankingMessage: the ranked players from the top, each one's user id, name and
 * value at the same index (rank = index + 1).
 */
public final class RankingInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List ids;
  private java.util.List names;
  private java.util.List values;

  static final RankingInfo DEFAULT_INSTANCE = new RankingInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return RankingInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    RankingInfo casted = (RankingInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.getIds().add(lVar.f());
          break;
        case 20:
          casted.getNames().add(lVar.h());
          break;
        case 30:
          casted.getValues().add(lVar.f());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    RankingInfo casted = (RankingInfo) o;
    for (Object e : casted.getIds()) pVar.c(10, (Integer) e, true);
    for (Object e : casted.getNames()) pVar.a(20, (String) e, true);
    for (Object e : casted.getValues()) pVar.c(30, (Integer) e, true);
  }

  public final Object b() {
    return new RankingInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  /** The lists are kept: adding a row adds it to this message. */
  public final java.util.List getIds() {
    if (ids == null) ids = new java.util.ArrayList();
    return ids;
  }

  public final java.util.List getNames() {
    if (names == null) names = new java.util.ArrayList();
    return names;
  }

  public final java.util.List getValues() {
    if (values == null) values = new java.util.ArrayList();
    return values;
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
