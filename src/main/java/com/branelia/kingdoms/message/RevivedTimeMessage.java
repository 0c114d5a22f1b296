/*
 * Carries one 64-bit time value and acts as its own protostuff schema for reading and writing it.
 * The value travels as tag 10, is skipped on write when null, and reads as 0 through the getter
 * when unset. Java serialization uses the same schema in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of RevivedTimeResponse: a time (long).
 */
public final class RevivedTimeMessage implements Message<RevivedTimeMessage>, Schema<RevivedTimeMessage>, java.io.Externalizable {
  private Long time;

  static final RevivedTimeMessage DEFAULT_INSTANCE = new RevivedTimeMessage();

  public static Schema<RevivedTimeMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return RevivedTimeMessage.class.getName();
  }

  public final String messageName() {
    return RevivedTimeMessage.class.getSimpleName();
  }

  public final Class<RevivedTimeMessage> typeClass() {
    return RevivedTimeMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, RevivedTimeMessage casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end; a second tag 10 replaces the first, and other tags are
    // skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.time = input.readInt64();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, RevivedTimeMessage casted)
          throws java.io.IOException {
    if (casted.time != null) {
      // longValue unboxes after the null check, so an unset time yields an empty message.
      output.writeInt64(10, casted.time.longValue(), false);
    }
  }

  public final RevivedTimeMessage newMessage() {
    return new RevivedTimeMessage();
  }

  public final boolean isInitialized(RevivedTimeMessage message) {
    return true;
  }

  public final Schema<RevivedTimeMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getTime() {
    return (this.time == null) ? Long.valueOf(0L) : this.time;
  }

  /**
   * Returns this for chaining; passing null drops the time from the next write.
   */
  public final RevivedTimeMessage setTime(Long time) {
    this.time = time;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this object, so a time already set stays if the stream has none.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
