package com.branelia.kingdoms.message;

/**
 * The body of PlayerUpdateRequest: the player's profile.
 */
public final class PlayerUpdateMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private String image;
  private Integer province;
  private String nick;
  private Integer gender;
  private Integer birthday;
  private String sign;

  static final PlayerUpdateMessage DEFAULT_INSTANCE = new PlayerUpdateMessage();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return PlayerUpdateMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    PlayerUpdateMessage casted = (PlayerUpdateMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.image = lVar.h();
          break;
        case 20:
          casted.province = lVar.f();
          break;
        case 30:
          casted.nick = lVar.h();
          break;
        case 40:
          casted.gender = lVar.f();
          break;
        case 50:
          casted.birthday = lVar.f();
          break;
        case 60:
          casted.sign = lVar.h();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    PlayerUpdateMessage casted = (PlayerUpdateMessage) o;
    if (casted.image != null) {
      pVar.a(10, casted.image, false);
    }
    if (casted.province != null) {
      pVar.c(20, casted.province, false);
    }
    if (casted.nick != null) {
      pVar.a(30, casted.nick, false);
    }
    if (casted.gender != null) {
      pVar.c(40, casted.gender, false);
    }
    if (casted.birthday != null) {
      pVar.c(50, casted.birthday, false);
    }
    if (casted.sign != null) {
      pVar.a(60, casted.sign, false);
    }
  }

  public final Object b() {
    return new PlayerUpdateMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final PlayerUpdateMessage setImage(String image) {
    this.image = image;
    return this;
  }

  public final PlayerUpdateMessage setProvince(Integer province) {
    this.province = province;
    return this;
  }

  public final PlayerUpdateMessage setNick(String nick) {
    this.nick = nick;
    return this;
  }

  public final PlayerUpdateMessage setGender(Integer gender) {
    this.gender = gender;
    return this;
  }

  public final PlayerUpdateMessage setBirthday(Integer birthday) {
    this.birthday = birthday;
    return this;
  }

  public final PlayerUpdateMessage setSign(String sign) {
    this.sign = sign;
    return this;
  }

  public final Integer getBirthday() {
    return (this.birthday == null) ? Integer.valueOf(0) : this.birthday;
  }

  public final Integer getGender() {
    return (this.gender == null) ? Integer.valueOf(0) : this.gender;
  }

  public final String getImage() {
    return (this.image == null) ? "" : this.image;
  }

  public final String getNick() {
    return (this.nick == null) ? "" : this.nick;
  }

  public final Integer getProvince() {
    return (this.province == null) ? Integer.valueOf(0) : this.province;
  }

  public final String getSign() {
    return (this.sign == null) ? "" : this.sign;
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
