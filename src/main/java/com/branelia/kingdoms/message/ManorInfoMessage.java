/*
 * Pairs a Reward with a CityMessage under tags 10 and 20, and is its own protostuff schema through
 * the shared DEFAULT_INSTANCE. mergeFrom merges each nested object into the one already held,
 * writeTo emits only the non-null ones, and the getters return a fresh empty Reward or CityMessage
 * when a field is unset. readExternal and writeExternal carry the message through Java
 * serialization in length-delimited form using the same schema methods.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorInfoResponse.
 */
public final class ManorInfoMessage implements Message<ManorInfoMessage>, Schema<ManorInfoMessage>, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;

  static final ManorInfoMessage DEFAULT_INSTANCE = new ManorInfoMessage();

  public static Schema<ManorInfoMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorInfoMessage.class.getName();
  }

  public final String messageName() {
    return ManorInfoMessage.class.getSimpleName();
  }

  public final Class<ManorInfoMessage> typeClass() {
    return ManorInfoMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorInfoMessage casted)
          throws java.io.IOException {
    // Reads until readFieldNumber yields 0; a tag repeated in the input merges into the object
    // from its earlier occurrence, and tags other than 10 and 20 go to handleUnknownField.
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

  public final void writeTo(Output output, ManorInfoMessage casted)
          throws java.io.IOException {
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      output.writeObject(20, casted.cityState, CityMessage.getSchema(), false);
    }
  }

  public final ManorInfoMessage newMessage() {
    return new ManorInfoMessage();
  }

  public final boolean isInitialized(ManorInfoMessage message) {
    return true;
  }

  public final Schema<ManorInfoMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final CityMessage getCityState() {
    // The empty CityMessage is built anew on each call and never stored, so edits to it do not
    // reach writeTo; setCityState is needed for that.
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  public final ManorInfoMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorInfoMessage setCityState(CityMessage cityState) {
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
