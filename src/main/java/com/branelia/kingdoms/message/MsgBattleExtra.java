/*
 * A placeholder protostuff message that acts as its own schema and carries no data. Reading
 * consumes and discards every field, writing produces an empty body, and Java serialization goes
 * through the same pair.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The extra block of a MsgBattleInfo. None of its fields is used yet, so none is kept.
 */
public final class MsgBattleExtra implements Message<MsgBattleExtra>, Schema<MsgBattleExtra>, java.io.Externalizable {
  /**
   * Shared schema instance returned by getSchema and cachedSchema; since the class holds no state,
   * this one instance serves every read and write.
   */
  static final MsgBattleExtra DEFAULT_INSTANCE = new MsgBattleExtra();

  public static Schema<MsgBattleExtra> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgBattleExtra.class.getName();
  }

  public final String messageName() {
    return MsgBattleExtra.class.getSimpleName();
  }

  public final Class<MsgBattleExtra> typeClass() {
    return MsgBattleExtra.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgBattleExtra o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Each call skips one field's value, so the loop moves past it until readFieldNumber reports
      // the end with 0.
      input.handleUnknownField(i, this);
    }
  }

  /**
   * Because incoming fields are discarded, a read followed by a write yields an empty extra block
   * even when the input had content.
   */
  public final void writeTo(Output output, MsgBattleExtra o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final MsgBattleExtra newMessage() {
    return new MsgBattleExtra();
  }

  public final boolean isInitialized(MsgBattleExtra message) {
    return true;
  }

  public final Schema<MsgBattleExtra> cachedSchema() {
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
