/*
 * Handles a body that keeps nothing: mergeFrom reads and discards every field, and writeTo writes
 * none, so each StatusInfo encodes as an empty message and decodes to an instance without state.
 * The class is its own protostuff schema through DEFAULT_INSTANCE, and readExternal and
 * writeExternal wrap the same two methods in length-delimited graph form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a StatusMessage. None of its fields is used yet, so none is kept.
 */
public final class StatusInfo implements Message<StatusInfo>, Schema<StatusInfo>, java.io.Externalizable {
  static final StatusInfo DEFAULT_INSTANCE = new StatusInfo();

  public static Schema<StatusInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return StatusInfo.class.getName();
  }

  public final String messageName() {
    return StatusInfo.class.getSimpleName();
  }

  public final Class<StatusInfo> typeClass() {
    return StatusInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, StatusInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Skipping consumes the field's bytes so the next readFieldNumber starts at the following
      // field, and a 0 ends the loop.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, StatusInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final StatusInfo newMessage() {
    return new StatusInfo();
  }

  /**
   * Nothing is kept, so nothing can be missing.
   */
  public final boolean isInitialized(StatusInfo message) {
    return true;
  }

  public final Schema<StatusInfo> cachedSchema() {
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
