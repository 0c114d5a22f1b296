/*
 * Has the same wire layout as FiefInfoResultMessage: one FiefInfoData under field 10, with the
 * message acting as its own schema through DEFAULT_INSTANCE. Reading differs: getFief never
 * returns null and hands back a fresh empty FiefInfoData when nothing was set or read.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of FiefResponse.
 */
public final class FiefMessage implements Message<FiefMessage>, Schema<FiefMessage>, java.io.Externalizable {
  private FiefInfoData fief;

  static final FiefMessage DEFAULT_INSTANCE = new FiefMessage();

  public static Schema<FiefMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return FiefMessage.class.getName();
  }

  public final String messageName() {
    return FiefMessage.class.getSimpleName();
  }

  public final Class<FiefMessage> typeClass() {
    return FiefMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, FiefMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // A repeated field 10 is merged into the object already held instead of replacing it.
          casted.fief = input.mergeObject(casted.fief, FiefInfoData.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, FiefMessage casted)
          throws java.io.IOException {
    // An unset fief writes nothing, so a reader sees it as absent rather than as an empty record.
    if (casted.fief != null) {
      output.writeObject(10, casted.fief, FiefInfoData.getSchema(), false);
    }
  }

  public final FiefMessage newMessage() {
    return new FiefMessage();
  }

  public final boolean isInitialized(FiefMessage message) {
    return true;
  }

  public final Schema<FiefMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final FiefInfoData getFief() {
    // The fallback is not stored, so edits made to it are lost unless it is passed back through
    // setFief.
    return (this.fief == null) ? new FiefInfoData() : this.fief;
  }

  public final FiefMessage setFief(FiefInfoData fief) {
    this.fief = fief;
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
