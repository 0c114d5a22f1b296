package com.branelia.kingdoms.message;

/**
 * A machine play: the user, the reward and the machine type.
 */
public final class MachinePlayRecord implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer userId;
  private Reward item;
  private Integer type;

  static final MachinePlayRecord DEFAULT_INSTANCE = new MachinePlayRecord();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MachinePlayRecord.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MachinePlayRecord casted = (MachinePlayRecord) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.userId = lVar.f();
          break;
        case 20:
          casted.item = (Reward) lVar.a(casted.item, Reward.getSchema());
          break;
        case 30:
          casted.type = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MachinePlayRecord casted = (MachinePlayRecord) o;
    if (casted.userId != null) {
      pVar.c(10, casted.userId, false);
    }
    if (casted.item != null) {
      pVar.a(20, casted.item, Reward.getSchema(), false);
    }
    if (casted.type != null) {
      pVar.c(30, casted.type, false);
    }
  }

  public final Object b() {
    return new MachinePlayRecord();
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

  public final Reward getItem() {
    return (this.item == null) ? new Reward() : this.item;
  }

  public final MachinePlayType getType() {
    return (this.type == null) ? null : MachinePlayType.fromValue(this.type.intValue());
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
