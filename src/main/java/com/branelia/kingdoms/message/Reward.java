package com.branelia.kingdoms.message;

/**
 * A bundle of rewards (10), with a duration in seconds (20).
 */
public final class Reward implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private java.util.List items;
  private Integer duration;

  static final Reward DEFAULT_INSTANCE = new Reward();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static com.a.a.v getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return Reward.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    Reward casted = (Reward) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          if (casted.items == null) {
            casted.items = new java.util.ArrayList();
          }
          casted.items.add((RewardEntry) lVar.a(null, RewardEntry.getSchema()));
          break;
        case 20:
          casted.duration = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    Reward casted = (Reward) o;
    if (casted.items != null) {
      for (java.util.Iterator iter = casted.items.iterator(); iter.hasNext(); ) {
        RewardEntry element = (RewardEntry) iter.next();
        if (element != null) {
          pVar.a(10, element, RewardEntry.getSchema(), true);
        }
      }
    }
    if (casted.duration != null) {
      pVar.c(20, casted.duration, false);
    }
  }

  public final Object b() {
    return new Reward();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getItems() {
    return (this.items == null) ? new java.util.ArrayList() : this.items;
  }

  public final Integer getDuration() {
    return (this.duration == null) ? Integer.valueOf(0) : this.duration;
  }

  public final Reward setItems(java.util.List items) {
    this.items = items;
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
