/*
 * Carries two optional nested messages, a Reward under protostuff field 10 and a CityMessage under
 * field 20. The class is its own Schema via DEFAULT_INSTANCE. writeTo writes only the parts that
 * are set, and mergeFrom reads them back through each nested schema. Java serialization reuses
 * both through GraphIOUtil as a length-delimited stream.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorTroopInfoResponse.
 */
public final class ManorTroopInfoMessage implements Message<ManorTroopInfoMessage>, Schema<ManorTroopInfoMessage>, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;

  static final ManorTroopInfoMessage DEFAULT_INSTANCE = new ManorTroopInfoMessage();

  public static Schema<ManorTroopInfoMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorTroopInfoMessage.class.getName();
  }

  public final String messageName() {
    return ManorTroopInfoMessage.class.getSimpleName();
  }

  public final Class<ManorTroopInfoMessage> typeClass() {
    return ManorTroopInfoMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorTroopInfoMessage casted)
          throws java.io.IOException {
    // Reads until readFieldNumber returns 0. A repeated nested field merges into the object
    // already held, and any number other than 10 or 20 goes to handleUnknownField.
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

  public final void writeTo(Output output, ManorTroopInfoMessage casted)
          throws java.io.IOException {
    // Null parts are skipped, so an unset reward or city state stays null after a round trip.
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      output.writeObject(20, casted.cityState, CityMessage.getSchema(), false);
    }
  }

  public final ManorTroopInfoMessage newMessage() {
    return new ManorTroopInfoMessage();
  }

  /**
   * Every message is treated as complete, since nothing is required.
   */
  public final boolean isInitialized(ManorTroopInfoMessage message) {
    return true;
  }

  public final Schema<ManorTroopInfoMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  /**
   * Returns a new empty CityMessage when unset. It is not stored, so changes to it are lost unless
   * it is passed to setCityState.
   */
  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  public final ManorTroopInfoMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorTroopInfoMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  /**
   * Writes this message as a length-delimited protostuff stream.
   */
  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
