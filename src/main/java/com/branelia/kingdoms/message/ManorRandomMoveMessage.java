/*
 * Holds four optional nested messages: a Reward, a CityMessage, a Building and a PlayerInfo,
 * written under fields 10, 20, 30 and 40. The class acts as its own protostuff Schema through
 * DEFAULT_INSTANCE. writeTo skips null parts, and mergeFrom fills them back in through each nested
 * type's schema. The reward and city state getters never return null, while the building and
 * player getters pass null through.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorRandomMoveResponse. The player and the building are null when
 * absent.
 */
public final class ManorRandomMoveMessage implements Message<ManorRandomMoveMessage>, Schema<ManorRandomMoveMessage>, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;
  private Building building;
  private PlayerInfo player;

  static final ManorRandomMoveMessage DEFAULT_INSTANCE = new ManorRandomMoveMessage();

  public static Schema<ManorRandomMoveMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorRandomMoveMessage.class.getName();
  }

  public final String messageName() {
    return ManorRandomMoveMessage.class.getSimpleName();
  }

  public final Class<ManorRandomMoveMessage> typeClass() {
    return ManorRandomMoveMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorRandomMoveMessage casted)
          throws java.io.IOException {
    // Each nested field is merged into the object already held, if there is one. A field repeated
    // in the input is therefore combined with the earlier one rather than replacing it.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = input.mergeObject(casted.cityState, CityMessage.getSchema());
          break;
        case 30:
          casted.building = input.mergeObject(casted.building, Building.getSchema());
          break;
        case 40:
          casted.player = input.mergeObject(casted.player, PlayerInfo.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorRandomMoveMessage casted)
          throws java.io.IOException {
    // The last argument, false, marks a single field rather than a repeated one; a null part is
    // left out entirely.
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      output.writeObject(20, casted.cityState, CityMessage.getSchema(), false);
    }
    if (casted.building != null) {
      output.writeObject(30, casted.building, Building.getSchema(), false);
    }
    if (casted.player != null) {
      output.writeObject(40, casted.player, PlayerInfo.getSchema(), false);
    }
  }

  public final ManorRandomMoveMessage newMessage() {
    return new ManorRandomMoveMessage();
  }

  /**
   * No field is required, so every instance counts as complete.
   */
  public final boolean isInitialized(ManorRandomMoveMessage message) {
    return true;
  }

  public final Schema<ManorRandomMoveMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * When unset, a fresh empty Reward is built on each call and is not stored, so changes made to
   * it are lost; call setInfo to keep them.
   */
  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  /**
   * Returns null when no building was set or read, unlike getInfo and getCityState.
   */
  public final Building getBuilding() {
    return this.building;
  }

  public final PlayerInfo getPlayer() {
    return this.player;
  }

  public final ManorRandomMoveMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorRandomMoveMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
    return this;
  }

  public final ManorRandomMoveMessage setBuilding(Building building) {
    this.building = building;
    return this;
  }

  public final ManorRandomMoveMessage setPlayer(PlayerInfo player) {
    this.player = player;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads a length-delimited protostuff message from the stream into this instance, merging with
    // the fields already set.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
