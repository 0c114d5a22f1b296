/*
 * Decodes and encodes an empty body: mergeFrom skips every incoming field and writeTo writes none,
 * so any RosterInfo encodes to an empty message and decodes to an instance with no state. It is
 * its own protostuff schema through DEFAULT_INSTANCE, and Java serialization runs through the same
 * two methods in length-delimited graph form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a RosterMessage. None of its fields is used yet, so none is kept.
 */
public final class RosterInfo implements Message<RosterInfo>, Schema<RosterInfo>, java.io.Externalizable {
  static final RosterInfo DEFAULT_INSTANCE = new RosterInfo();

  public static Schema<RosterInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return RosterInfo.class.getName();
  }

  public final String messageName() {
    return RosterInfo.class.getSimpleName();
  }

  public final Class<RosterInfo> typeClass() {
    return RosterInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, RosterInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Skipping still consumes each field's bytes, which leaves the input positioned at the next
      // number until readFieldNumber returns 0.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, RosterInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final RosterInfo newMessage() {
    return new RosterInfo();
  }

  /**
   * With no fields kept, there is nothing to require.
   */
  public final boolean isInitialized(RosterInfo message) {
    return true;
  }

  public final Schema<RosterInfo> cachedSchema() {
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
