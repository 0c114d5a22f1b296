/*
 * Bundles three optional nested messages: a Reward under field 10, a CityMessage under field 20
 * and a FoodSupplyResp under field 30. The class is its own protostuff Schema via
 * DEFAULT_INSTANCE. writeTo skips unset parts, and mergeFrom rebuilds them through each nested
 * type's schema. All three getters return a new empty object when a part is unset, so callers
 * never get null from them.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorStateResponse.
 */
public final class ManorStateMessage implements Message<ManorStateMessage>, Schema<ManorStateMessage>, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;
  private FoodSupplyResp foodSupply;

  static final ManorStateMessage DEFAULT_INSTANCE = new ManorStateMessage();

  public static Schema<ManorStateMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorStateMessage.class.getName();
  }

  public final String messageName() {
    return ManorStateMessage.class.getSimpleName();
  }

  public final Class<ManorStateMessage> typeClass() {
    return ManorStateMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorStateMessage casted)
          throws java.io.IOException {
    // Loops until the end marker 0. A nested field seen twice is merged into the object read first
    // rather than replacing it, and unknown numbers are passed to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = input.mergeObject(casted.cityState, CityMessage.getSchema());
          break;
        case 30:
          casted.foodSupply = input.mergeObject(casted.foodSupply, FoodSupplyResp.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorStateMessage casted)
          throws java.io.IOException {
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      output.writeObject(20, casted.cityState, CityMessage.getSchema(), false);
    }
    // A null food supply is left off the wire and reads back as null, which getFoodSupply turns
    // into an empty object.
    if (casted.foodSupply != null) {
      output.writeObject(30, casted.foodSupply, FoodSupplyResp.getSchema(), false);
    }
  }

  public final ManorStateMessage newMessage() {
    return new ManorStateMessage();
  }

  /**
   * No part is required, so validation always passes.
   */
  public final boolean isInitialized(ManorStateMessage message) {
    return true;
  }

  public final Schema<ManorStateMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  /**
   * The empty FoodSupplyResp made here is not kept, so edits to it are lost unless it is passed to
   * setFoodSupply.
   */
  public final FoodSupplyResp getFoodSupply() {
    return (this.foodSupply == null) ? new FoodSupplyResp() : this.foodSupply;
  }

  public final ManorStateMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorStateMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
    return this;
  }

  public final ManorStateMessage setFoodSupply(FoodSupplyResp foodSupply) {
    this.foodSupply = foodSupply;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads a length-delimited message from the stream into this instance.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
