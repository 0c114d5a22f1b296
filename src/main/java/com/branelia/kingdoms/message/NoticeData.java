package com.branelia.kingdoms.message;

/**
 * An alliance notice: type, sub type, time in seconds, rewards and land count.
 */
public final class NoticeData implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer type;
  private Integer subType;
  private Integer time;
  private java.util.List rewards;
  private Integer landCount;

  static final NoticeData DEFAULT_INSTANCE = new NoticeData();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return NoticeData.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    NoticeData casted = (NoticeData) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.type = lVar.f();
          break;
        case 20:
          casted.subType = lVar.f();
          break;
        case 30:
          casted.time = lVar.f();
          break;
        case 40:
          if (casted.rewards == null) {
            casted.rewards = new java.util.ArrayList();
          }
          casted.rewards.add((RewardEntry) lVar.a(null, RewardEntry.getSchema()));
          break;
        case 50:
          casted.landCount = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    NoticeData casted = (NoticeData) o;
    if (casted.type != null) {
      pVar.c(10, casted.type, false);
    }
    if (casted.subType != null) {
      pVar.c(20, casted.subType, false);
    }
    if (casted.time != null) {
      pVar.c(30, casted.time, false);
    }
    if (casted.rewards != null) {
      for (java.util.Iterator iter = casted.rewards.iterator(); iter.hasNext(); ) {
        RewardEntry element = (RewardEntry) iter.next();
        if (element != null) {
          pVar.a(40, element, RewardEntry.getSchema(), true);
        }
      }
    }
    if (casted.landCount != null) {
      pVar.c(50, casted.landCount, false);
    }
  }

  public final Object b() {
    return new NoticeData();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final NoticeData setType(Integer type) {
    this.type = type;
    return this;
  }

  public final NoticeData setSubType(Integer subType) {
    this.subType = subType;
    return this;
  }

  public final NoticeData setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final Integer getSubType() {
    return (this.subType == null) ? Integer.valueOf(0) : this.subType;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final java.util.List getRewards() {
    return (this.rewards == null) ? new java.util.ArrayList() : this.rewards;
  }

  public final Integer getLandCount() {
    return (this.landCount == null) ? Integer.valueOf(0) : this.landCount;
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
