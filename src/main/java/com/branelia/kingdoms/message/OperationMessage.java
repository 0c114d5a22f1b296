package com.branelia.kingdoms.message;

/**
 * The body of an operation request (battle.OperationData): its type, the id of the thing it acts on and the amount.
 */
public final class OperationMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer type;
  private Long target;
  private Integer amount;

  static final OperationMessage DEFAULT_INSTANCE = new OperationMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return OperationMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    OperationMessage casted = (OperationMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.type = lVar.f();
          break;
        case 20:
          casted.target = lVar.c();
          break;
        case 30:
          casted.amount = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    OperationMessage casted = (OperationMessage) o;
    if (casted.type != null) pVar.c(10, casted.type, false);
    if (casted.target != null) pVar.a(20, casted.target.longValue(), false);
    if (casted.amount != null) pVar.c(30, casted.amount, false);
  }

  public final Object b() {
    return new OperationMessage();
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

  public final OperationMessage setType(Integer type) {
    this.type = type;
    return this;
  }

  public final Long getTarget() {
    return (this.target == null) ? Long.valueOf(0L) : this.target;
  }

  public final OperationMessage setTarget(Long target) {
    this.target = target;
    return this;
  }

  public final Integer getAmount() {
    return (this.amount == null) ? Integer.valueOf(0) : this.amount;
  }

  public final OperationMessage setAmount(Integer amount) {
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
