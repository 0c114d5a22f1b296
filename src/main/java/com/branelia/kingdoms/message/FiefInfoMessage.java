/*
 * Carries one int64 target under field 10 and acts as its own protostuff schema through getSchema
 * and the shared DEFAULT_INSTANCE. It can be read and written by protostuff directly, or by Java
 * serialization in the length-prefixed graph format.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of FiefInfoRequest.
 */
public final class FiefInfoMessage implements Message<FiefInfoMessage>, Schema<FiefInfoMessage>, java.io.Externalizable {
  private Long target;

  static final FiefInfoMessage DEFAULT_INSTANCE = new FiefInfoMessage();

  public static Schema<FiefInfoMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return FiefInfoMessage.class.getName();
  }

  public final String messageName() {
    return FiefInfoMessage.class.getSimpleName();
  }

  public final Class<FiefInfoMessage> typeClass() {
    return FiefInfoMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, FiefInfoMessage casted)
          throws java.io.IOException {
    // Reading stops at field number 0; other numbers are skipped, and a repeated 10 keeps the last
    // target.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.target = input.readInt64();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, FiefInfoMessage casted)
          throws java.io.IOException {
    // An unset target leaves the encoded message empty; longValue runs only after the null check.
    if (casted.target != null) {
      output.writeInt64(10, casted.target.longValue(), false);
    }
  }

  public final FiefInfoMessage newMessage() {
    return new FiefInfoMessage();
  }

  public final boolean isInitialized(FiefInfoMessage message) {
    return true;
  }

  public final Schema<FiefInfoMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final FiefInfoMessage setTarget(Long target) {
    // Returns this so the target can be set inline, as in new FiefInfoMessage().setTarget(t).
    this.target = target;
    return this;
  }

  public final Long getTarget() {
    // An unset target reads as 0L, which is also what a sent 0 reads as.
    return (this.target == null) ? Long.valueOf(0L) : this.target;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges the stream into this object, which serves as message and schema at once.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
