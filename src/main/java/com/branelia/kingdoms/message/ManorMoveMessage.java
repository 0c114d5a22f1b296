/*
 * Carries five nested objects (a Reward, two PlayerInfo objects, a Building and a CityMessage)
 * under tags 10 to 50, and is its own protostuff schema via the shared DEFAULT_INSTANCE. mergeFrom
 * merges each tag into the object already held, writeTo writes only the non-null fields in tag
 * order, and the setters chain by returning this. The getters differ by field: info and cityState
 * fall back to fresh empty objects, while the two players and the building come back as stored.
 * Java serialization reuses the same pair in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorMoveResponse. The players and the building are null when absent.
 */
public final class ManorMoveMessage implements Message<ManorMoveMessage>, Schema<ManorMoveMessage>, java.io.Externalizable {
  private Reward info;
  /**
   * Tags 20 and 40 share the PlayerInfo schema; only the tag tells player and targetPlayer apart
   * in the encoded form.
   */
  private PlayerInfo player;
  private Building building;
  private PlayerInfo targetPlayer;
  private CityMessage cityState;

  static final ManorMoveMessage DEFAULT_INSTANCE = new ManorMoveMessage();

  public static Schema<ManorMoveMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorMoveMessage.class.getName();
  }

  public final String messageName() {
    return ManorMoveMessage.class.getSimpleName();
  }

  public final Class<ManorMoveMessage> typeClass() {
    return ManorMoveMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  /**
   * Loops until readFieldNumber returns 0; since each case passes the current field to
   * mergeObject, two occurrences of tag 30 combine into one Building rather than the second
   * replacing the first.
   */
  public final void mergeFrom(Input input, ManorMoveMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.player = input.mergeObject(casted.player, PlayerInfo.getSchema());
          break;
        case 30:
          casted.building = input.mergeObject(casted.building, Building.getSchema());
          break;
        case 40:
          casted.targetPlayer = input.mergeObject(casted.targetPlayer, PlayerInfo.getSchema());
          break;
        case 50:
          casted.cityState = input.mergeObject(casted.cityState, CityMessage.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  /**
   * A field left null is simply absent from the output, which is how a receiver ends up with null
   * from getPlayer, getBuilding or getTargetPlayer.
   */
  public final void writeTo(Output output, ManorMoveMessage casted)
          throws java.io.IOException {
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.player != null) {
      output.writeObject(20, casted.player, PlayerInfo.getSchema(), false);
    }
    if (casted.building != null) {
      output.writeObject(30, casted.building, Building.getSchema(), false);
    }
    if (casted.targetPlayer != null) {
      output.writeObject(40, casted.targetPlayer, PlayerInfo.getSchema(), false);
    }
    if (casted.cityState != null) {
      output.writeObject(50, casted.cityState, CityMessage.getSchema(), false);
    }
  }

  public final ManorMoveMessage newMessage() {
    return new ManorMoveMessage();
  }

  public final boolean isInitialized(ManorMoveMessage message) {
    // No field is required, so even an empty message counts as complete.
    return true;
  }

  public final Schema<ManorMoveMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    // The fallback Reward is new on each call and not kept, so changes to it are lost unless
    // passed back through setInfo.
    return (this.info == null) ? new Reward() : this.info;
  }

  public final PlayerInfo getPlayer() {
    return this.player;
  }

  public final Building getBuilding() {
    return this.building;
  }

  public final PlayerInfo getTargetPlayer() {
    return this.targetPlayer;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  public final ManorMoveMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorMoveMessage setPlayer(PlayerInfo player) {
    this.player = player;
    return this;
  }

  public final ManorMoveMessage setBuilding(Building building) {
    this.building = building;
    return this;
  }

  public final ManorMoveMessage setTargetPlayer(PlayerInfo targetPlayer) {
    this.targetPlayer = targetPlayer;
    return this;
  }

  public final ManorMoveMessage setCityState(CityMessage cityState) {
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
