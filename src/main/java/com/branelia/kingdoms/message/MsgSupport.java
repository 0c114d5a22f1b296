/*
 * Wraps at most one support general and acts as its own protostuff schema. mergeFrom reads field
 * 10 through MsgGeneral's schema, and writeTo writes it back only when present. The Externalizable
 * methods use GraphIOUtil on top of these two.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One support. getGeneral() is null when the support has no general.
 */
public final class MsgSupport implements Message<MsgSupport>, Schema<MsgSupport>, java.io.Externalizable {
  private MsgGeneral general;

  static final MsgSupport DEFAULT_INSTANCE = new MsgSupport();

  public static Schema<MsgSupport> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgSupport.class.getName();
  }

  public final String messageName() {
    return MsgSupport.class.getSimpleName();
  }

  public final Class<MsgSupport> typeClass() {
    return MsgSupport.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgSupport casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Passing the current general lets a repeated field 10 merge into the general already
          // read; mergeObject builds a new one when it is null.
          casted.general = input.mergeObject(casted.general, MsgGeneral.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MsgSupport casted)
          throws java.io.IOException {
    // A support with no general writes no bytes and reads back with general null.
    if (casted.general != null) {
      output.writeObject(10, casted.general, MsgGeneral.getSchema(), false);
    }
  }

  public final MsgSupport newMessage() {
    return new MsgSupport();
  }

  /**
   * No field is required, so every instance counts as complete.
   */
  public final boolean isInitialized(MsgSupport message) {
    return true;
  }

  public final Schema<MsgSupport> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final MsgGeneral getGeneral() {
    // Unlike getters that substitute an empty object, this returns the field as is, so callers
    // must handle null.
    return this.general;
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
