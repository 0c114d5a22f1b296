package com.branelia.kingdoms.message;

/**
 * The answer to a manor data query; parts outside the mask stay unset.
 */
public final class ManorDetailMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private Integer territory;
  private Integer ownerId;
  private Integer allianceId;
  private Boolean protect;
  private Gift user;
  private java.util.List buffs;
  private Reward slots;

  static final ManorDetailMessage DEFAULT_INSTANCE = new ManorDetailMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ManorDetailMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) throws java.io.IOException {
    ManorDetailMessage casted = (ManorDetailMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          casted.territory = lVar.f();
          break;
        case 30:
          casted.ownerId = lVar.f();
          break;
        case 40:
          casted.allianceId = lVar.f();
          break;
        case 50:
          casted.protect = lVar.e();
          break;
        case 60:
          casted.user = (Gift) lVar.a(casted.user, Gift.getDefaultInstance());
          break;
        case 70:
          if (casted.buffs == null) casted.buffs = new java.util.ArrayList();
          casted.buffs.add((BuffInfo) lVar.a(null, BuffInfo.getSchema()));
          break;
        case 80:
          casted.slots = (Reward) lVar.a(casted.slots, Reward.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) throws java.io.IOException {
    ManorDetailMessage casted = (ManorDetailMessage) o;
    if (casted.id != null) pVar.a(10, casted.id.longValue(), false);
    if (casted.territory != null) pVar.c(20, casted.territory, false);
    if (casted.ownerId != null) pVar.c(30, casted.ownerId, false);
    if (casted.allianceId != null) pVar.c(40, casted.allianceId, false);
    if (casted.protect != null) pVar.a(50, casted.protect.booleanValue(), false);
    if (casted.user != null) pVar.a(60, casted.user, Gift.getDefaultInstance(), false);
    if (casted.buffs != null) for (Object e : casted.buffs) if (e != null) pVar.a(70, e, BuffInfo.getSchema(), true);
    if (casted.slots != null) pVar.a(80, casted.slots, Reward.getSchema(), false);
  }

  public final Object b() {
    return new ManorDetailMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final ManorDetailMessage setId(Long id) {
    this.id = id;
    return this;
  }

  public final Integer getTerritory() {
    return (this.territory == null) ? Integer.valueOf(0) : this.territory;
  }

  public final ManorDetailMessage setTerritory(Integer territory) {
    this.territory = territory;
    return this;
  }

  public final Integer getOwnerId() {
    return (this.ownerId == null) ? Integer.valueOf(0) : this.ownerId;
  }

  public final ManorDetailMessage setOwnerId(Integer ownerId) {
    this.ownerId = ownerId;
    return this;
  }

  public final Integer getAllianceId() {
    return (this.allianceId == null) ? Integer.valueOf(0) : this.allianceId;
  }

  public final ManorDetailMessage setAllianceId(Integer allianceId) {
    this.allianceId = allianceId;
    return this;
  }

  public final Boolean getProtect() {
    return (this.protect == null) ? Boolean.FALSE : this.protect;
  }

  public final ManorDetailMessage setProtect(Boolean protect) {
    this.protect = protect;
    return this;
  }

  public final Gift getUser() {
    return (this.user == null) ? new Gift() : this.user;
  }

  public final ManorDetailMessage setUser(Gift user) {
    this.user = user;
    return this;
  }

  public final java.util.List getBuffs() {
    return (this.buffs == null) ? new java.util.ArrayList() : this.buffs;
  }

  public final ManorDetailMessage setBuffs(java.util.List buffs) {
    this.buffs = buffs;
    return this;
  }

  /** What the manor's resource slots hold, one entry a slot in slot order (slot 1 first). */
  public final Reward getSlots() {
    return this.slots;
  }

  public final ManorDetailMessage setSlots(Reward slots) {
    this.slots = slots;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
