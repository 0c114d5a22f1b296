/*
 * Processes a body that keeps nothing: mergeFrom discards each incoming field and writeTo writes
 * nothing, so every TimerInfo encodes to an empty message and decodes to an instance with no
 * state. It is its own protostuff schema via DEFAULT_INSTANCE, and readExternal and writeExternal
 * run Java serialization through the same two methods in length-delimited graph form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a TimerMessage. None of its fields is used yet, so none is kept.
 */
public final class TimerInfo implements Message<TimerInfo>, Schema<TimerInfo>, java.io.Externalizable {
  static final TimerInfo DEFAULT_INSTANCE = new TimerInfo();

  public static Schema<TimerInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return TimerInfo.class.getName();
  }

  public final String messageName() {
    return TimerInfo.class.getSimpleName();
  }

  public final Class<TimerInfo> typeClass() {
    return TimerInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, TimerInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Skipping consumes each field's bytes, so reading stays aligned until readFieldNumber
      // returns 0.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, TimerInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final TimerInfo newMessage() {
    return new TimerInfo();
  }

  /**
   * Nothing is kept, so nothing is required.
   */
  public final boolean isInitialized(TimerInfo message) {
    return true;
  }

  public final Schema<TimerInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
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
