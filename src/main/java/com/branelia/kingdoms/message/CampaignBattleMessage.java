package com.branelia.kingdoms.message;

/**
 * The answer to a campaign stage battle: the battle with both teams (10), the player's record of it
 * (20), the stage's new records (30) and what the win gave (40).
 */
public final class CampaignBattleMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private MsgBattleInfo battle;
  private MsgBattleRecord record;
  private ProgressUpdate progress;
  private Reward reward;

  static final CampaignBattleMessage DEFAULT_INSTANCE = new CampaignBattleMessage();

  public final String a() {
    return CampaignBattleMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    CampaignBattleMessage casted = (CampaignBattleMessage) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.battle = (MsgBattleInfo) lVar.a(casted.battle, MsgBattleInfo.getSchema());
          break;
        case 20:
          casted.record = (MsgBattleRecord) lVar.a(casted.record, MsgBattleRecord.getSchema());
          break;
        case 30:
          casted.progress = (ProgressUpdate) lVar.a(casted.progress, ProgressUpdate.getDefaultInstance());
          break;
        case 40:
          casted.reward = (Reward) lVar.a(casted.reward, Reward.getSchema());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    CampaignBattleMessage casted = (CampaignBattleMessage) o;
    if (casted.battle != null) {
      pVar.a(10, casted.battle, MsgBattleInfo.getSchema(), false);
    }
    if (casted.record != null) {
      pVar.a(20, casted.record, MsgBattleRecord.getSchema(), false);
    }
    if (casted.progress != null) {
      pVar.a(30, casted.progress, ProgressUpdate.getDefaultInstance(), false);
    }
    if (casted.reward != null) {
      pVar.a(40, casted.reward, Reward.getSchema(), false);
    }
  }

  public final Object b() {
    return new CampaignBattleMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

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
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
