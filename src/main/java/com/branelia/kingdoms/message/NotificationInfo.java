/*
 * Defines a message type with no fields that still works as its own protostuff schema, so it can
 * be read, written and Java-serialized like the other messages. mergeFrom drains the input until
 * readFieldNumber returns 0, and writeTo produces no fields. As a result any data read is dropped,
 * and a round trip yields an empty message.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a NotificationMessage. None of its fields is used yet, so none is kept.
 */
public final class NotificationInfo implements Message<NotificationInfo>, Schema<NotificationInfo>, java.io.Externalizable {
  /**
   * Holds no state, so every call of getSchema or cachedSchema can share it.
   */
  static final NotificationInfo DEFAULT_INSTANCE = new NotificationInfo();

  public static Schema<NotificationInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return NotificationInfo.class.getName();
  }

  public final String messageName() {
    return NotificationInfo.class.getSimpleName();
  }

  public final Class<NotificationInfo> typeClass() {
    return NotificationInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, NotificationInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // handleUnknownField consumes each field's value so the stream stays aligned for the next
      // number.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, NotificationInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final NotificationInfo newMessage() {
    return new NotificationInfo();
  }

  public final boolean isInitialized(NotificationInfo message) {
    // No field is required, so every instance is complete.
    return true;
  }

  public final Schema<NotificationInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Still consumes the whole length-delimited block, leaving the stream positioned after it.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
