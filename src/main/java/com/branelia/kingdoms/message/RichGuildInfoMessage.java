/*
 * Carries a single guild id as int field 10 and is its own protostuff schema through
 * DEFAULT_INSTANCE. mergeFrom reads that one field and skips all others, writeTo writes it only
 * when set, and readExternal and writeExternal send Java serialization through those two methods
 * in length-delimited graph form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of RichGuildInfoRequest.
 */
public final class RichGuildInfoMessage implements Message<RichGuildInfoMessage>, Schema<RichGuildInfoMessage>, java.io.Externalizable {
  private Integer guildId;

  static final RichGuildInfoMessage DEFAULT_INSTANCE = new RichGuildInfoMessage();

  public static Schema<RichGuildInfoMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return RichGuildInfoMessage.class.getName();
  }

  public final String messageName() {
    return RichGuildInfoMessage.class.getSimpleName();
  }

  public final Class<RichGuildInfoMessage> typeClass() {
    return RichGuildInfoMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, RichGuildInfoMessage casted)
          throws java.io.IOException {
    // Stops when readFieldNumber returns 0; if field 10 appears twice, the last value is kept.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.guildId = input.readInt32();
          break;
        default:
          // Every number other than 10 is skipped.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, RichGuildInfoMessage casted)
          throws java.io.IOException {
    // A null guild id is left out; a set one is unboxed for writeInt32.
    if (casted.guildId != null) {
      output.writeInt32(10, casted.guildId, false);
    }
  }

  public final RichGuildInfoMessage newMessage() {
    return new RichGuildInfoMessage();
  }

  /**
   * No field is required, so every instance counts as complete.
   */
  public final boolean isInitialized(RichGuildInfoMessage message) {
    return true;
  }

  public final Schema<RichGuildInfoMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final RichGuildInfoMessage setGuildId(Integer guildId) {
    this.guildId = guildId;
    return this;
  }

  public final Integer getGuildId() {
    // An unset id reads as 0, the same as an explicit 0.
    return (this.guildId == null) ? Integer.valueOf(0) : this.guildId;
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
