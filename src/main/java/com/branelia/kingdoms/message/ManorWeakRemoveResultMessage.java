/*
 * Holds a reward and a city state as two optional nested protostuff messages, and the class acts
 * as its own schema, so one type both stores the data and reads and writes it. mergeFrom fills the
 * fields from field numbers 10 and 20. writeTo emits only the fields that are set. The
 * Externalizable methods send Java serialization through the same pair in length-delimited graph
 * form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorWeakRemoveResponse.
 */
public final class ManorWeakRemoveResultMessage implements Message<ManorWeakRemoveResultMessage>, Schema<ManorWeakRemoveResultMessage>, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;

  /**
   * The schema that getSchema and cachedSchema return; because the class is its own schema, this
   * one instance serves every read and write of the type.
   */
  static final ManorWeakRemoveResultMessage DEFAULT_INSTANCE = new ManorWeakRemoveResultMessage();

  public static Schema<ManorWeakRemoveResultMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorWeakRemoveResultMessage.class.getName();
  }

  public final String messageName() {
    return ManorWeakRemoveResultMessage.class.getSimpleName();
  }

  public final Class<ManorWeakRemoveResultMessage> typeClass() {
    return ManorWeakRemoveResultMessage.class;
  }

  /**
   * getFieldName returns null for every number and getFieldNumber returns 0 for every name, so
   * fields are known only by their numeric tags.
   */
  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorWeakRemoveResultMessage casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end of the message, which ends the loop. If a field appears
    // twice, it merges into the object already read instead of replacing it, because mergeObject
    // reuses a non-null first argument.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = input.mergeObject(casted.cityState, CityMessage.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorWeakRemoveResultMessage casted)
          throws java.io.IOException {
    // Null fields are left out, so a reader sees them as absent and its getters fall back to fresh
    // empty objects.
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      output.writeObject(20, casted.cityState, CityMessage.getSchema(), false);
    }
  }

  public final ManorWeakRemoveResultMessage newMessage() {
    return new ManorWeakRemoveResultMessage();
  }

  public final boolean isInitialized(ManorWeakRemoveResultMessage message) {
    return true;
  }

  public final Schema<ManorWeakRemoveResultMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    // An unset field yields a fresh Reward that is not stored, so changes to it never reach this
    // message; setInfo is the way to attach one.
    return (this.info == null) ? new Reward() : this.info;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  public final ManorWeakRemoveResultMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorWeakRemoveResultMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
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
