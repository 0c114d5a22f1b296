/*
 * Holds a player's profile fields (image, province, nick, gender, birthday, sign) and serves as
 * its own protostuff schema, so one class both carries the data and reads and writes it. mergeFrom
 * fills a message from tagged fields numbered 10 to 60, writeTo emits only the fields that are
 * set, and the getters turn unset fields into 0 or "". The static DEFAULT_INSTANCE is handed out
 * as the schema, and the schema methods touch only the message passed to them, not the instance
 * they run on. Java serialization goes through the same pair of methods in length-delimited
 * protostuff graph form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of PlayerUpdateRequest: the player's profile.
 */
public final class PlayerUpdateMessage implements Message<PlayerUpdateMessage>, Schema<PlayerUpdateMessage>, java.io.Externalizable {
  /**
   * Every field is a boxed type so that null can mean "not sent": writeTo skips nulls and the
   * getters hide them behind defaults.
   */
  private String image;
  private Integer province;
  private String nick;
  private Integer gender;
  private Integer birthday;
  private String sign;

  /**
   * Shared object returned by getSchema and cachedSchema; since mergeFrom and writeTo work on
   * their message argument, its own fields play no part when it acts as a schema.
   */
  static final PlayerUpdateMessage DEFAULT_INSTANCE = new PlayerUpdateMessage();

  public static Schema<PlayerUpdateMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return PlayerUpdateMessage.class.getName();
  }

  public final String messageName() {
    return PlayerUpdateMessage.class.getSimpleName();
  }

  public final Class<PlayerUpdateMessage> typeClass() {
    return PlayerUpdateMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, PlayerUpdateMessage casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end of the message, which ends the loop; a number sent
    // twice overwrites the earlier value, so the last one wins.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.image = input.readString();
          break;
        case 20:
          casted.province = input.readInt32();
          break;
        case 30:
          casted.nick = input.readString();
          break;
        case 40:
          casted.gender = input.readInt32();
          break;
        case 50:
          casted.birthday = input.readInt32();
          break;
        case 60:
          casted.sign = input.readString();
          break;
        default:
          // Any number other than 10, 20, 30, 40, 50 or 60 is handed to the input to skip, so a
          // stream carrying extra fields still parses.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, PlayerUpdateMessage casted)
          throws java.io.IOException {
    // Null fields are left out of the output entirely, e.g. a profile with only nick set writes
    // just field 30, and the reader then leaves the other five null.
    if (casted.image != null) {
      output.writeString(10, casted.image, false);
    }
    if (casted.province != null) {
      output.writeInt32(20, casted.province, false);
    }
    if (casted.nick != null) {
      output.writeString(30, casted.nick, false);
    }
    if (casted.gender != null) {
      output.writeInt32(40, casted.gender, false);
    }
    if (casted.birthday != null) {
      output.writeInt32(50, casted.birthday, false);
    }
    if (casted.sign != null) {
      output.writeString(60, casted.sign, false);
    }
  }

  public final PlayerUpdateMessage newMessage() {
    return new PlayerUpdateMessage();
  }

  public final boolean isInitialized(PlayerUpdateMessage message) {
    return true;
  }

  public final Schema<PlayerUpdateMessage> cachedSchema() {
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
    // Absent and zero look the same through this getter: an unset birthday and a birthday read as
    // 0 both return 0.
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

  /**
   * Merges into this object rather than replacing it, so fields already set and not present in the
   * stream keep their values.
   */
  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
