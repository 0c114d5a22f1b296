package com.branelia.kingdoms.message;

/**
 * One reward: id (10), resource type (20) and amount (30, a long).
 */
public final class RewardEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private Integer type;
  private Long amount;

  static final RewardEntry DEFAULT_INSTANCE = new RewardEntry();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return RewardEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    RewardEntry casted = (RewardEntry) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          casted.type = lVar.f();
          break;
        case 30:
          casted.amount = lVar.c();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    RewardEntry casted = (RewardEntry) o;
    if (casted.id != null) {
      pVar.c(10, casted.id, false);
    }
    if (casted.type != null) {
      pVar.c(20, casted.type, false);
    }
    if (casted.amount != null) {
      pVar.a(30, casted.amount.longValue(), false);
    }
  }

  public final Object b() {
    return new RewardEntry();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final Long getAmount() {
    return (this.amount == null) ? Long.valueOf(0L) : this.amount;
  }

  public final RewardEntry setType(Integer type) {
    this.type = type;
    return this;
  }

  public final RewardEntry setId(Integer id) {
    this.id = id;
    return this;
  }

  public final RewardEntry setAmount(Long amount) {
    this.amount = amount;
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
