package com.branelia.kingdoms.message;

/**
 * A notice the heartbeat brings, told apart by its type: 1 an announcement (subType its kind, text
 * its description), 7 a march (TrayNotify.TRAY_NOTIFY_BATTLE_INFO; id the march, text the notice),
 * 18 an alliance notice (NoticeData's type and subType; id the guild, sender who sent it), 20 a
 * request to join the guild id (sender the applicant), 21 a kill order (id the wanted id, sender
 * its publisher, target the player it hunts, text its bounty). Time is in seconds.
 */
public final class NoticeInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer type;
  private Integer subType;
  private Integer time;
  private Long id;
  private String text;
  private Gift sender;
  private Gift target;

  static final NoticeInfo DEFAULT_INSTANCE = new NoticeInfo();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return NoticeInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    NoticeInfo casted = (NoticeInfo) o;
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
          casted.id = lVar.c();
          break;
        case 50:
          casted.text = lVar.h();
          break;
        case 60:
          casted.sender = (Gift) lVar.a(casted.sender, Gift.getDefaultInstance());
          break;
        case 70:
          casted.target = (Gift) lVar.a(casted.target, Gift.getDefaultInstance());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    NoticeInfo casted = (NoticeInfo) o;
    if (casted.type != null) pVar.c(10, casted.type, false);
    if (casted.subType != null) pVar.c(20, casted.subType, false);
    if (casted.time != null) pVar.c(30, casted.time, false);
    if (casted.id != null) pVar.a(40, casted.id.longValue(), false);
    if (casted.text != null) pVar.a(50, casted.text, false);
    if (casted.sender != null) pVar.a(60, casted.sender, Gift.getDefaultInstance(), false);
    if (casted.target != null) pVar.a(70, casted.target, Gift.getDefaultInstance(), false);
  }

  public final Object b() {
    return new NoticeInfo();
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

  public final NoticeInfo setType(Integer type) {
    this.type = type;
    return this;
  }

  public final Integer getSubType() {
    return (this.subType == null) ? Integer.valueOf(0) : this.subType;
  }

  public final NoticeInfo setSubType(Integer subType) {
    this.subType = subType;
    return this;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final NoticeInfo setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final NoticeInfo setId(Long id) {
    this.id = id;
    return this;
  }

  public final String getText() {
    return (this.text == null) ? "" : this.text;
  }

  public final NoticeInfo setText(String text) {
    this.text = text;
    return this;
  }

  public final Gift getSender() {
    return (this.sender == null) ? new Gift() : this.sender;
  }

  public final NoticeInfo setSender(Gift sender) {
    this.sender = sender;
    return this;
  }

  public final Gift getTarget() {
    return (this.target == null) ? new Gift() : this.target;
  }

  public final NoticeInfo setTarget(Gift target) {
    this.target = target;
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
