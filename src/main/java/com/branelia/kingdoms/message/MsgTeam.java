/*
 * Holds one team as a single string in field 10, and the class is its own protostuff schema, so
 * the shared DEFAULT_INSTANCE can read and write any MsgTeam. Reads and writes pass through
 * mergeFrom and writeTo, and the Externalizable hooks reuse them with GraphIOUtil's delimited
 * format.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One team, as text.
 */
public final class MsgTeam implements Message<MsgTeam>, Schema<MsgTeam>, java.io.Externalizable {
  private String value;

  static final MsgTeam DEFAULT_INSTANCE = new MsgTeam();

  public static Schema<MsgTeam> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgTeam.class.getName();
  }

  public final String messageName() {
    return MsgTeam.class.getSimpleName();
  }

  public final Class<MsgTeam> typeClass() {
    return MsgTeam.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgTeam casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // A later field 10 overwrites an earlier one, so the last string read wins.
          casted.value = input.readString();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MsgTeam casted)
          throws java.io.IOException {
    // A null value is omitted while an empty string is still written, so the two differ in the
    // output even though getValue returns "" for both.
    if (casted.value != null) {
      output.writeString(10, casted.value, false);
    }
  }

  public final MsgTeam newMessage() {
    return new MsgTeam();
  }

  public final boolean isInitialized(MsgTeam message) {
    return true;
  }

  public final Schema<MsgTeam> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String getValue() {
    return (this.value == null) ? "" : this.value;
  }

  /**
   * Returns this so calls can be chained.
   */
  public final MsgTeam setValue(String value) {
    this.value = value;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
