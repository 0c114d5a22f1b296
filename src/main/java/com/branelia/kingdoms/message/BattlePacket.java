/*
 * Carries a march as eleven optional fields on tags 10 to 110 in steps of ten: a 64-bit battle id,
 * nine int32 values and a nested Reward. The class is its own protostuff schema, so the shared
 * DEFAULT_INSTANCE drives mergeFrom and writeTo while the data goes into casted; writeTo skips
 * null fields and the getters turn absence into 0 or an empty Reward. Chainable setters build
 * packets, and readExternal and writeExternal reuse the same schema for Java serialization.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A march as the server sends it.
 */
public final class BattlePacket implements Message<BattlePacket>, Schema<BattlePacket>, java.io.Externalizable {
  /**
   * Only battleId is 64-bit; it is read with readInt64 and written with writeInt64, while every
   * other scalar here uses the int32 calls.
   */
  private Long battleId;
  private Integer originId;
  private Integer locationId;
  private Integer defenderType;
  private Integer power;
  private Integer state;
  private Integer stamp;
  private Reward reward;
  private Integer extraCount;
  private Integer attackerType;
  private Integer duelType;

  static final BattlePacket DEFAULT_INSTANCE = new BattlePacket();

  public static Schema<BattlePacket> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return BattlePacket.class.getName();
  }

  public final String messageName() {
    return BattlePacket.class.getSimpleName();
  }

  public final Class<BattlePacket> typeClass() {
    return BattlePacket.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, BattlePacket casted)
          throws java.io.IOException {
    // Each known scalar tag replaces the field's value, so if a tag repeats the last one wins;
    // readFieldNumber returning 0 ends the message and unknown tags go to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.battleId = input.readInt64();
          break;
        case 20:
          casted.originId = input.readInt32();
          break;
        case 30:
          casted.locationId = input.readInt32();
          break;
        case 40:
          casted.defenderType = input.readInt32();
          break;
        case 50:
          casted.power = input.readInt32();
          break;
        case 60:
          casted.state = input.readInt32();
          break;
        case 70:
          casted.stamp = input.readInt32();
          break;
        case 80:
          // Reward is merged rather than replaced: a second tag 80 adds its fields into the Reward
          // read from the first.
          casted.reward = input.mergeObject(casted.reward, Reward.getSchema());
          break;
        case 90:
          casted.extraCount = input.readInt32();
          break;
        case 100:
          casted.attackerType = input.readInt32();
          break;
        case 110:
          casted.duelType = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, BattlePacket casted)
          throws java.io.IOException {
    // Output follows tag order 10 to 110 and a null field writes nothing, so a packet with only
    // battleId 5 and power 300 set produces just tags 10 and 50.
    if (casted.battleId != null) {
      output.writeInt64(10, casted.battleId.longValue(), false);
    }
    if (casted.originId != null) {
      output.writeInt32(20, casted.originId, false);
    }
    if (casted.locationId != null) {
      output.writeInt32(30, casted.locationId, false);
    }
    if (casted.defenderType != null) {
      output.writeInt32(40, casted.defenderType, false);
    }
    if (casted.power != null) {
      output.writeInt32(50, casted.power, false);
    }
    if (casted.state != null) {
      output.writeInt32(60, casted.state, false);
    }
    if (casted.stamp != null) {
      output.writeInt32(70, casted.stamp, false);
    }
    if (casted.reward != null) {
      output.writeObject(80, casted.reward, Reward.getSchema(), false);
    }
    if (casted.extraCount != null) {
      output.writeInt32(90, casted.extraCount, false);
    }
    if (casted.attackerType != null) {
      output.writeInt32(100, casted.attackerType, false);
    }
    if (casted.duelType != null) {
      output.writeInt32(110, casted.duelType, false);
    }
  }

  public final BattlePacket newMessage() {
    return new BattlePacket();
  }

  public final boolean isInitialized(BattlePacket message) {
    return true;
  }

  public final Schema<BattlePacket> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getBattleId() {
    return (this.battleId == null) ? Long.valueOf(0L) : this.battleId;
  }

  public final Integer getOriginId() {
    return (this.originId == null) ? Integer.valueOf(0) : this.originId;
  }

  /**
   * locationId 0 and an absent location both read as 0 from getLocationId, so this check is what
   * tells them apart.
   */
  public final boolean hasLocation() {
    return (this.locationId != null);
  }

  public final Integer getLocationId() {
    return (this.locationId == null) ? Integer.valueOf(0) : this.locationId;
  }

  public final Integer getDefenderType() {
    return (this.defenderType == null) ? Integer.valueOf(0) : this.defenderType;
  }

  public final Integer getPower() {
    return (this.power == null) ? Integer.valueOf(0) : this.power;
  }

  public final Integer getState() {
    return (this.state == null) ? Integer.valueOf(0) : this.state;
  }

  public final Integer getStamp() {
    return (this.stamp == null) ? Integer.valueOf(0) : this.stamp;
  }

  public final boolean hasReward() {
    return (this.reward != null);
  }

  /**
   * Without a reward this returns a new empty Reward that is not stored in the packet; hasReward
   * distinguishes the two cases.
   */
  public final Reward getReward() {
    return (this.reward == null) ? new Reward() : this.reward;
  }

  public final Integer getExtraCount() {
    return (this.extraCount == null) ? Integer.valueOf(0) : this.extraCount;
  }

  public final Integer getAttackerType() {
    return (this.attackerType == null) ? Integer.valueOf(0) : this.attackerType;
  }

  public final Integer getDuelType() {
    return (this.duelType == null) ? Integer.valueOf(0) : this.duelType;
  }

  public final BattlePacket setBattleId(Long battleId) {
    this.battleId = battleId;
    return this;
  }

  public final BattlePacket setOriginId(Integer originId) {
    this.originId = originId;
    return this;
  }

  public final BattlePacket setLocationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

  public final BattlePacket setState(Integer state) {
    this.state = state;
    return this;
  }

  public final BattlePacket setPower(Integer power) {
    this.power = power;
    return this;
  }

  public final BattlePacket setDefenderType(Integer defenderType) {
    this.defenderType = defenderType;
    return this;
  }

  public final BattlePacket setAttackerType(Integer attackerType) {
    this.attackerType = attackerType;
    return this;
  }

  public final BattlePacket setStamp(Integer stamp) {
    this.stamp = stamp;
    return this;
  }

  /**
   * Passing null clears the reward, so writeTo omits tag 80 and hasReward turns false.
   */
  public final BattlePacket setReward(Reward reward) {
    this.reward = reward;
    return this;
  }

  /**
   * GraphIOUtil reads a length-delimited message from the Java stream and merges it into this
   * instance, which serves as its own schema.
   */
  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
