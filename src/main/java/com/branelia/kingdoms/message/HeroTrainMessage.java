package com.branelia.kingdoms.message;

/**
 * The body of a training request: who trains, the hero whose troops are trained, the mode and the number.
 */
public final class HeroTrainMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer userId;
  private Long heroId;
  private Integer mode;
  private Integer amount;

  static final HeroTrainMessage DEFAULT_INSTANCE = new HeroTrainMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return HeroTrainMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    HeroTrainMessage casted = (HeroTrainMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.userId = lVar.f();
          break;
        case 20:
          casted.heroId = lVar.c();
          break;
        case 30:
          casted.mode = lVar.f();
          break;
        case 40:
          casted.amount = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    HeroTrainMessage casted = (HeroTrainMessage) o;
    if (casted.userId != null) pVar.c(10, casted.userId, false);
    if (casted.heroId != null) pVar.a(20, casted.heroId.longValue(), false);
    if (casted.mode != null) pVar.c(30, casted.mode, false);
    if (casted.amount != null) pVar.c(40, casted.amount, false);
  }

  public final Object b() {
    return new HeroTrainMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUserId() {
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final HeroTrainMessage setUserId(Integer userId) {
    this.userId = userId;
    return this;
  }

  public final Long getHeroId() {
    return (this.heroId == null) ? Long.valueOf(0L) : this.heroId;
  }

  public final HeroTrainMessage setHeroId(Long heroId) {
    this.heroId = heroId;
    return this;
  }

  public final Integer getMode() {
    return (this.mode == null) ? Integer.valueOf(0) : this.mode;
  }

  public final HeroTrainMessage setMode(Integer mode) {
    this.mode = mode;
    return this;
  }

  public final Integer getAmount() {
    return (this.amount == null) ? Integer.valueOf(0) : this.amount;
  }

  public final HeroTrainMessage setAmount(Integer amount) {
    this.amount = amount;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
