/*
 * Carries one record of thirteen optional fields: a string under number 20 and twelve ints under
 * 10 and 30 to 130. It is its own protostuff schema, and HeartBeatResultMessage reads its repeated
 * field 20 through getDefaultInstance. mergeFrom overwrites a scalar each time its number appears,
 * so the last value in the stream wins. writeTo emits only non-null fields, and the getters give 0
 * or the empty string for an absent field.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A player record as the server sends it, wrapped by battle.Unit. name is read back through
 * getDisplayName().
 */
public final class Gift implements Message<Gift>, Schema<Gift>, java.io.Externalizable {
  private Integer unitId;
  private String name;
  private Integer stars;
  private Integer slot;
  private Integer level;
  private Integer cost;
  private Integer timestamp;
  private Integer tier;
  private Integer power;
  private Integer duration;
  private Integer category;
  private Integer sortOrder;
  private Integer reward;

  static final Gift DEFAULT_INSTANCE = new Gift();

  /**
   * Returns the shared instance typed as a Schema, for passing to mergeObject and writeObject the
   * way HeartBeatResultMessage does.
   */
  public static Schema<Gift> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Gift.class.getName();
  }

  public final String messageName() {
    return Gift.class.getSimpleName();
  }

  public final Class<Gift> typeClass() {
    return Gift.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Gift casted)
          throws java.io.IOException {
    // Reading stops when readFieldNumber returns 0. A number seen twice, such as 50 with 3 and
    // then 50 with 7, leaves level at 7.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.unitId = input.readInt32();
          break;
        case 20:
          // A name read from the stream replaces any earlier one; a null name is simply not
          // written.
          casted.name = input.readString();
          break;
        case 30:
          casted.stars = input.readInt32();
          break;
        case 40:
          casted.slot = input.readInt32();
          break;
        case 50:
          casted.level = input.readInt32();
          break;
        case 60:
          casted.cost = input.readInt32();
          break;
        case 70:
          casted.timestamp = input.readInt32();
          break;
        case 80:
          casted.tier = input.readInt32();
          break;
        case 90:
          casted.power = input.readInt32();
          break;
        case 100:
          casted.duration = input.readInt32();
          break;
        case 110:
          casted.category = input.readInt32();
          break;
        case 120:
          casted.sortOrder = input.readInt32();
          break;
        case 130:
          casted.reward = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, Gift casted)
          throws java.io.IOException {
    if (casted.unitId != null) {
      // Each Integer is unboxed into writeInt32 only after its null check, so absent fields never
      // reach the output and are read back as absent.
      output.writeInt32(10, casted.unitId, false);
    }
    if (casted.name != null) {
      output.writeString(20, casted.name, false);
    }
    if (casted.stars != null) {
      output.writeInt32(30, casted.stars, false);
    }
    if (casted.slot != null) {
      output.writeInt32(40, casted.slot, false);
    }
    if (casted.level != null) {
      output.writeInt32(50, casted.level, false);
    }
    if (casted.cost != null) {
      output.writeInt32(60, casted.cost, false);
    }
    if (casted.timestamp != null) {
      output.writeInt32(70, casted.timestamp, false);
    }
    if (casted.tier != null) {
      output.writeInt32(80, casted.tier, false);
    }
    if (casted.power != null) {
      output.writeInt32(90, casted.power, false);
    }
    if (casted.duration != null) {
      output.writeInt32(100, casted.duration, false);
    }
    if (casted.category != null) {
      output.writeInt32(110, casted.category, false);
    }
    if (casted.sortOrder != null) {
      output.writeInt32(120, casted.sortOrder, false);
    }
    if (casted.reward != null) {
      output.writeInt32(130, casted.reward, false);
    }
  }

  public final Gift newMessage() {
    return new Gift();
  }

  public final boolean isInitialized(Gift message) {
    return true;
  }

  public final Schema<Gift> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUnitId() {
    return (this.unitId == null) ? Integer.valueOf(0) : this.unitId;
  }

  public final Gift setUnitId(Integer unitId) {
    this.unitId = unitId;
    return this;
  }

  /**
   * Reads the name field; an absent name gives an empty string rather than null.
   */
  public final String getDisplayName() {
    return (this.name == null) ? "" : this.name;
  }

  public final Gift setName(String name) {
    this.name = name;
    return this;
  }

  public final Integer getStars() {
    return (this.stars == null) ? Integer.valueOf(0) : this.stars;
  }

  public final Gift setStars(Integer stars) {
    this.stars = stars;
    return this;
  }

  public final Integer getSlot() {
    return (this.slot == null) ? Integer.valueOf(0) : this.slot;
  }

  public final Gift setSlot(Integer slot) {
    this.slot = slot;
    return this;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Gift setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final Integer getCost() {
    return (this.cost == null) ? Integer.valueOf(0) : this.cost;
  }

  public final Gift setCost(Integer cost) {
    this.cost = cost;
    return this;
  }

  public final Integer getTimestamp() {
    return (this.timestamp == null) ? Integer.valueOf(0) : this.timestamp;
  }

  public final Gift setTimestamp(Integer timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public final Gift setTier(Integer tier) {
    this.tier = tier;
    return this;
  }

  public final Integer getPower() {
    return (this.power == null) ? Integer.valueOf(0) : this.power;
  }

  public final Gift setPower(Integer power) {
    this.power = power;
    return this;
  }

  public final Gift setDuration(Integer duration) {
    this.duration = duration;
    return this;
  }

  public final Integer getDuration() {
    return (this.duration == null) ? Integer.valueOf(0) : this.duration;
  }

  /**
   * category, sortOrder and reward have getters but no setters here, so they are filled only by
   * mergeFrom or readExternal.
   */
  public final Integer getCategory() {
    return (this.category == null) ? Integer.valueOf(0) : this.category;
  }

  public final Integer getSortOrder() {
    return (this.sortOrder == null) ? Integer.valueOf(0) : this.sortOrder;
  }

  public final Integer getReward() {
    return (this.reward == null) ? Integer.valueOf(0) : this.reward;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Uses protostuff's length-prefixed graph format, so Java serialization of a Gift carries only
    // these coded fields.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
