/*
 * Wraps one optional Reward as nested protostuff field 10, with the class serving as its own
 * Schema through DEFAULT_INSTANCE. writeTo omits an unset reward, and mergeFrom rebuilds it
 * through Reward's schema. readExternal and writeExternal use the same schema for Java
 * serialization.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorSyncResponse.
 */
public final class ManorSyncMessage implements Message<ManorSyncMessage>, Schema<ManorSyncMessage>, java.io.Externalizable {
  private Reward info;

  static final ManorSyncMessage DEFAULT_INSTANCE = new ManorSyncMessage();

  public static Schema<ManorSyncMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorSyncMessage.class.getName();
  }

  public final String messageName() {
    return ManorSyncMessage.class.getSimpleName();
  }

  public final Class<ManorSyncMessage> typeClass() {
    return ManorSyncMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  /**
   * Name lookup is not supported: this returns 0 for every name, just as getFieldName returns null
   * for every number.
   */
  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorSyncMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Merges into any Reward already held, so two field-10 entries combine into one object.
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorSyncMessage casted)
          throws java.io.IOException {
    // Written as a single, non-repeated nested message, and only when set.
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
  }

  public final ManorSyncMessage newMessage() {
    return new ManorSyncMessage();
  }

  public final boolean isInitialized(ManorSyncMessage message) {
    return true;
  }

  public final Schema<ManorSyncMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Never returns null. An unset reward yields a new empty Reward on each call, and that object is
   * not stored in the message.
   */
  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final ManorSyncMessage setInfo(Reward info) {
    this.info = info;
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
