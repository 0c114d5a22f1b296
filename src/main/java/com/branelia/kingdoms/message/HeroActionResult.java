package com.branelia.kingdoms.message;

/**
 * The answer to a skill upgrade, a skill forget, a training or a recruit: whether the roll succeeded, the items
 * given or taken, and what a training or a recruit cost.
 */
public final class HeroActionResult implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Boolean success;
  private Reward info;
  private Reward cost;

  static final HeroActionResult DEFAULT_INSTANCE = new HeroActionResult();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return HeroActionResult.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    HeroActionResult casted = (HeroActionResult) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.success = lVar.e();
          break;
        case 20:
          casted.info = (Reward) lVar.a(casted.info, Reward.getSchema());
          break;
        case 30:
          casted.cost = (Reward) lVar.a(casted.cost, Reward.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    HeroActionResult casted = (HeroActionResult) o;
    if (casted.success != null) pVar.a(10, casted.success.booleanValue(), false);
    if (casted.info != null) pVar.a(20, casted.info, Reward.getSchema(), false);
    if (casted.cost != null) pVar.a(30, casted.cost, Reward.getSchema(), false);
  }

  public final Object b() {
    return new HeroActionResult();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Boolean getSuccess() {
    return (this.success == null) ? Boolean.FALSE : this.success;
  }

  public final HeroActionResult setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final HeroActionResult setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final Reward getCost() {
    return (this.cost == null) ? new Reward() : this.cost;
  }

  public final HeroActionResult setCost(Reward cost) {
    this.cost = cost;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
