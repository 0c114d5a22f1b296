package com.branelia.kingdoms.message;

/**
 * A campaign update: flags, the battles changed and the progress entries.
 */
public final class ProgressUpdate implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer flags;
  private java.util.List battles;
  private java.util.List progresses;

  static final ProgressUpdate DEFAULT_INSTANCE = new ProgressUpdate();

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ProgressUpdate.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ProgressUpdate casted = (ProgressUpdate) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.flags = lVar.f();
          break;
        case 20:
          if (casted.battles == null) {
            casted.battles = new java.util.ArrayList();
          }
          casted.battles.add((BattleUpdate) lVar.a(null, BattleUpdate.getDefaultInstance()));
          break;
        case 30:
          if (casted.progresses == null) {
            casted.progresses = new java.util.ArrayList();
          }
          casted.progresses.add((ProgressEntry) lVar.a(null, ProgressEntry.getSchema()));
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ProgressUpdate casted = (ProgressUpdate) o;
    if (casted.flags != null) {
      pVar.c(10, casted.flags, false);
    }
    if (casted.battles != null) {
      for (java.util.Iterator iter = casted.battles.iterator(); iter.hasNext(); ) {
        BattleUpdate element = (BattleUpdate) iter.next();
        if (element != null) {
          pVar.a(20, element, BattleUpdate.getDefaultInstance(), true);
        }
      }
    }
    if (casted.progresses != null) {
      for (java.util.Iterator iter = casted.progresses.iterator(); iter.hasNext(); ) {
        ProgressEntry element = (ProgressEntry) iter.next();
        if (element != null) {
          pVar.a(30, element, ProgressEntry.getSchema(), true);
        }
      }
    }
  }

  public final Object b() {
    return new ProgressUpdate();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getFlags() {
    return (this.flags == null) ? Integer.valueOf(0) : this.flags;
  }

  public final boolean hasBattles() {
    return (this.battles != null);
  }

  public final java.util.List getBattles() {
    return (this.battles == null) ? new java.util.ArrayList() : this.battles;
  }

  public final java.util.List getProgresses() {
    return (this.progresses == null) ? new java.util.ArrayList() : this.progresses;
  }

  public final ProgressUpdate setBattles(java.util.List battles) {
    this.battles = battles;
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
