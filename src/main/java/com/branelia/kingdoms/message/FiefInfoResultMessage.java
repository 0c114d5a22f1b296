/*
 * Carries one optional FiefInfoData under field 10 and is its own protostuff schema: the static
 * DEFAULT_INSTANCE is handed out as the Schema, and mergeFrom and writeTo act on the message they
 * are given rather than on this. Reading loops over field numbers until the input returns 0.
 * Writing emits field 10 only when it is set, so an empty message round-trips as empty.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of FiefInfoResponse. getFiefInfo() is null when no fief info came.
 */
public final class FiefInfoResultMessage implements Message<FiefInfoResultMessage>, Schema<FiefInfoResultMessage>, java.io.Externalizable {
  private FiefInfoData fiefInfo;

  /**
   * getSchema and cachedSchema both return this instance; because the schema methods use their
   * casted argument, serving as the schema leaves its own field empty.
   */
  static final FiefInfoResultMessage DEFAULT_INSTANCE = new FiefInfoResultMessage();

  public static Schema<FiefInfoResultMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return FiefInfoResultMessage.class.getName();
  }

  public final String messageName() {
    return FiefInfoResultMessage.class.getSimpleName();
  }

  public final Class<FiefInfoResultMessage> typeClass() {
    return FiefInfoResultMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, FiefInfoResultMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // This merges into the value already held, so if field 10 appears twice the second one
          // is read into the same FiefInfoData object instead of replacing it.
          casted.fiefInfo = input.mergeObject(casted.fiefInfo, FiefInfoData.getSchema());
          break;
        default:
          // The input skips unknown numbers, so extra fields from a sender do not stop the read.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, FiefInfoResultMessage casted)
          throws java.io.IOException {
    if (casted.fiefInfo != null) {
      output.writeObject(10, casted.fiefInfo, FiefInfoData.getSchema(), false);
    }
  }

  public final FiefInfoResultMessage newMessage() {
    return new FiefInfoResultMessage();
  }

  public final boolean isInitialized(FiefInfoResultMessage message) {
    return true;
  }

  public final Schema<FiefInfoResultMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final FiefInfoData getFiefInfo() {
    return this.fiefInfo;
  }

  public final FiefInfoResultMessage setFiefInfo(FiefInfoData fiefInfo) {
    this.fiefInfo = fiefInfo;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads a length-delimited protostuff graph straight into this object, merging over any values
    // already set.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
