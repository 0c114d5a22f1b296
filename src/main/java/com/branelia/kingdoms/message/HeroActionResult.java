/*
 * Holds an optional success flag and two optional Reward records, under numbers 10, 20 and 30, and
 * is its own protostuff schema through DEFAULT_INSTANCE. mergeFrom merges each Reward into the one
 * already held, and writeTo emits only fields that are set. The getters turn absence into false or
 * a new empty Reward.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The answer to a skill upgrade, a skill forget, a training or a recruit: whether the roll succeeded, the items
 * given or taken, and what a training or a recruit cost.
 */
public final class HeroActionResult implements Message<HeroActionResult>, Schema<HeroActionResult>, java.io.Externalizable {
  private Boolean success;
  private Reward info;
  private Reward cost;

  static final HeroActionResult DEFAULT_INSTANCE = new HeroActionResult();

  public static Schema<HeroActionResult> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return HeroActionResult.class.getName();
  }

  public final String messageName() {
    return HeroActionResult.class.getSimpleName();
  }

  public final Class<HeroActionResult> typeClass() {
    return HeroActionResult.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, HeroActionResult casted) throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // A later field 10 overwrites an earlier one. The flag is a boxed Boolean, so an absent
          // flag stays null and is not written.
          casted.success = input.readBool();
          break;
        case 20:
          // Both Rewards use the same schema under separate numbers, so info and cost do not mix;
          // a repeated 20 merges into the existing info.
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        case 30:
          casted.cost = input.mergeObject(casted.cost, Reward.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, HeroActionResult casted) throws java.io.IOException {
    // booleanValue is called only after the null check, so a null flag is never unboxed.
    if (casted.success != null) output.writeBool(10, casted.success.booleanValue(), false);
    if (casted.info != null) output.writeObject(20, casted.info, Reward.getSchema(), false);
    if (casted.cost != null) output.writeObject(30, casted.cost, Reward.getSchema(), false);
  }

  public final HeroActionResult newMessage() {
    return new HeroActionResult();
  }

  public final boolean isInitialized(HeroActionResult message) {
    return true;
  }

  public final Schema<HeroActionResult> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Boolean getSuccess() {
    // An absent flag reads as false, the same as an explicit false, so this getter cannot tell the
    // two apart.
    return (this.success == null) ? Boolean.FALSE : this.success;
  }

  public final HeroActionResult setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  public final Reward getInfo() {
    // The empty Reward fallback is not stored; set one with setInfo before changing it.
    return (this.info == null) ? new Reward() : this.info;
  }

  public final HeroActionResult setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final Reward getCost() {
    return (this.cost == null) ? new Reward() : this.cost;
  }

  public final HeroActionResult setCost(Reward cost) {
    this.cost = cost;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    // Merges a length-delimited graph into this instance, so any Rewards already held are updated
    // in place.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
