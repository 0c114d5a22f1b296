/*
 * Acts as its own protostuff schema through DEFAULT_INSTANCE, whose schema methods touch only the
 * casted argument. Reading merges the nested record, writing emits it only when set, and getInfo
 * hides absence behind a new empty FoodSupplyInfo.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * Wraps one FoodSupplyInfo under 10.
 */
public final class FoodSupplyResp implements Message<FoodSupplyResp>, Schema<FoodSupplyResp>, java.io.Externalizable {
  private FoodSupplyInfo info;

  static final FoodSupplyResp DEFAULT_INSTANCE = new FoodSupplyResp();

  public static Schema<FoodSupplyResp> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return FoodSupplyResp.class.getName();
  }

  public final String messageName() {
    return FoodSupplyResp.class.getSimpleName();
  }

  public final Class<FoodSupplyResp> typeClass() {
    return FoodSupplyResp.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, FoodSupplyResp casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Nested fields are read through FoodSupplyInfo's own mergeFrom. A second field 10
          // merges into the same object, so its lists gain the new entries instead of being
          // replaced.
          casted.info = input.mergeObject(casted.info, FoodSupplyInfo.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, FoodSupplyResp casted)
          throws java.io.IOException {
    if (casted.info != null) {
      output.writeObject(10, casted.info, FoodSupplyInfo.getSchema(), false);
    }
  }

  public final FoodSupplyResp newMessage() {
    return new FoodSupplyResp();
  }

  public final boolean isInitialized(FoodSupplyResp message) {
    return true;
  }

  public final Schema<FoodSupplyResp> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final FoodSupplyInfo getInfo() {
    // The empty fallback is built fresh on each call and not kept, so getInfo().setOwnerId(...) on
    // an unset response has no lasting effect.
    return (this.info == null) ? new FoodSupplyInfo() : this.info;
  }

  public final FoodSupplyResp setInfo(FoodSupplyInfo info) {
    this.info = info;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges a length-delimited graph into this instance, keeping values already set unless the
    // stream overwrites them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
