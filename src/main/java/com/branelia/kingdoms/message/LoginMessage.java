/*
 * Carries a login request in protostuff's tagged form, with the object as its own schema: the
 * account string under tag 10 and the server id as int32 under tag 20. writeTo omits null fields,
 * the getters give an empty string and 0 for them, and the setters return this for chaining.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a login request: the account that logs in and the server it logs in to.
 */
public final class LoginMessage implements Message<LoginMessage>, Schema<LoginMessage>, java.io.Externalizable {
  private String account;
  private Integer serverId;

  static final LoginMessage DEFAULT_INSTANCE = new LoginMessage();

  public static Schema<LoginMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return LoginMessage.class.getName();
  }

  public final String messageName() {
    return LoginMessage.class.getSimpleName();
  }

  public final Class<LoginMessage> typeClass() {
    return LoginMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, LoginMessage casted) throws java.io.IOException {
    // A zero field number ends reading. A repeated tag keeps its last value, and unknown tags are
    // passed to handleUnknownField rather than failing.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.account = input.readString();
          break;
        case 20:
          casted.serverId = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, LoginMessage casted) throws java.io.IOException {
    // Only null skips a field, so an empty account string is still written under tag 10.
    if (casted.account != null) output.writeString(10, casted.account, false);
    if (casted.serverId != null) output.writeInt32(20, casted.serverId, false);
  }

  public final LoginMessage newMessage() {
    return new LoginMessage();
  }

  /**
   * No field is required, so a login with neither account nor server still passes this check.
   */
  public final boolean isInitialized(LoginMessage message) {
    return true;
  }

  public final Schema<LoginMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * An unset account and an empty one both read as an empty string.
   */
  public final String getAccount() {
    return (this.account == null) ? "" : this.account;
  }

  public final LoginMessage setAccount(String account) {
    this.account = account;
    return this;
  }

  public final Integer getServerId() {
    return (this.serverId == null) ? Integer.valueOf(0) : this.serverId;
  }

  public final LoginMessage setServerId(Integer serverId) {
    this.serverId = serverId;
    return this;
  }

  /**
   * Java serialization reads and writes the same delimited protostuff bytes, with this object as
   * both message and schema.
   */
  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
