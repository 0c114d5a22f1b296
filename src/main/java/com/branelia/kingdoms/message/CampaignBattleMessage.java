/*
 * Bundles the result of a campaign battle as four optional nested messages: battle info, battle
 * record, progress update and reward, each under its own tag and written with that type's schema.
 * It is its own protostuff schema through DEFAULT_INSTANCE, which cachedSchema returns. mergeFrom
 * and writeTo walk the four fields in tag order, and readExternal and writeExternal route Java
 * serialization through GraphIOUtil.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The answer to a campaign stage battle: the battle with both teams (10), the player's record of it
 * (20), the stage's new records (30) and what the win gave (40).
 */
public final class CampaignBattleMessage implements Message<CampaignBattleMessage>, Schema<CampaignBattleMessage>, java.io.Externalizable {
  private MsgBattleInfo battle;
  private MsgBattleRecord record;
  private ProgressUpdate progress;
  private Reward reward;

  static final CampaignBattleMessage DEFAULT_INSTANCE = new CampaignBattleMessage();

  public final String messageFullName() {
    return CampaignBattleMessage.class.getName();
  }

  public final String messageName() {
    return CampaignBattleMessage.class.getSimpleName();
  }

  public final Class<CampaignBattleMessage> typeClass() {
    return CampaignBattleMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, CampaignBattleMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // mergeObject is given the current value, so a tag seen twice merges into the existing
          // nested message instead of replacing it. Tag 30 uses the instance returned by
          // ProgressUpdate.getDefaultInstance as its schema.
          casted.battle = input.mergeObject(casted.battle, MsgBattleInfo.getSchema());
          break;
        case 20:
          casted.record = input.mergeObject(casted.record, MsgBattleRecord.getSchema());
          break;
        case 30:
          casted.progress = input.mergeObject(casted.progress, ProgressUpdate.getDefaultInstance());
          break;
        case 40:
          casted.reward = input.mergeObject(casted.reward, Reward.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, CampaignBattleMessage casted)
          throws java.io.IOException {
    // Each nested message is written as a single non-repeated field and only when set, so an
    // answer carrying just a battle and a reward emits only tags 10 and 40.
    if (casted.battle != null) {
      output.writeObject(10, casted.battle, MsgBattleInfo.getSchema(), false);
    }
    if (casted.record != null) {
      output.writeObject(20, casted.record, MsgBattleRecord.getSchema(), false);
    }
    if (casted.progress != null) {
      output.writeObject(30, casted.progress, ProgressUpdate.getDefaultInstance(), false);
    }
    if (casted.reward != null) {
      output.writeObject(40, casted.reward, Reward.getSchema(), false);
    }
  }

  public final CampaignBattleMessage newMessage() {
    return new CampaignBattleMessage();
  }

  public final boolean isInitialized(CampaignBattleMessage message) {
    return true;
  }

  public final Schema<CampaignBattleMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A getter on an unset field builds a new empty message on each call without storing it, so
   * changes made to that object are lost; attach one with the matching setter.
   */
  public final MsgBattleInfo getBattle() {
    return (this.battle == null) ? new MsgBattleInfo() : this.battle;
  }

  public final MsgBattleRecord getRecord() {
    return (this.record == null) ? new MsgBattleRecord() : this.record;
  }

  public final ProgressUpdate getProgress() {
    return (this.progress == null) ? new ProgressUpdate() : this.progress;
  }

  public final Reward getReward() {
    return (this.reward == null) ? new Reward() : this.reward;
  }

  /**
   * The setters store the reference as given and return this, so calls can be chained. Passing
   * null clears the field, and writeTo then skips it.
   */
  public final CampaignBattleMessage setBattle(MsgBattleInfo battle) {
    this.battle = battle;
    return this;
  }

  public final CampaignBattleMessage setRecord(MsgBattleRecord record) {
    this.record = record;
    return this;
  }

  public final CampaignBattleMessage setProgress(ProgressUpdate progress) {
    this.progress = progress;
    return this;
  }

  public final CampaignBattleMessage setReward(Reward reward) {
    this.reward = reward;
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
