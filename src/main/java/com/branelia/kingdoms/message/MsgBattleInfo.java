/*
 * Holds one battle as a protostuff message that is its own schema: a long city id and five nested
 * messages, which are a text detail, attacking and defending team lists, a support list and an
 * extra block. mergeFrom reads fields 10 to 60 and merges each nested message into any it already
 * holds. writeTo writes each non-null field in the same order. The getters supply fresh empty
 * objects for unset fields, while hasSupports and hasExtra show whether those two were sent.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A city battle: city id, the detail text, both sides' teams, supports and an extra block.
 */
public final class MsgBattleInfo implements Message<MsgBattleInfo>, Schema<MsgBattleInfo>, java.io.Externalizable {
  /**
   * All six fields are null until read or set, and null fields are left out of the output.
   */
  private Long cityId;
  private TextMessage detail;
  private MsgTeamList attackTeams;
  private MsgTeamList defendTeams;
  private MsgSupportList supports;
  private MsgBattleExtra extra;

  static final MsgBattleInfo DEFAULT_INSTANCE = new MsgBattleInfo();

  public static Schema<MsgBattleInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgBattleInfo.class.getName();
  }

  public final String messageName() {
    return MsgBattleInfo.class.getSimpleName();
  }

  public final Class<MsgBattleInfo> typeClass() {
    return MsgBattleInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgBattleInfo casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.cityId = input.readInt64();
          break;
        case 20:
          // A repeated field 20 merges into the detail already read instead of replacing it,
          // because mergeObject reuses a non-null first argument; the same holds for fields 30 to
          // 60.
          casted.detail = input.mergeObject(casted.detail, TextMessage.getInstance());
          break;
        case 30:
          casted.attackTeams = input.mergeObject(casted.attackTeams, MsgTeamList.getSchema());
          break;
        case 40:
          casted.defendTeams = input.mergeObject(casted.defendTeams, MsgTeamList.getSchema());
          break;
        case 50:
          casted.supports = input.mergeObject(casted.supports, MsgSupportList.getSchema());
          break;
        case 60:
          // The extra block keeps none of its content, so this only records that field 60 was
          // present: extra becomes a non-null empty object and hasExtra turns true.
          casted.extra = input.mergeObject(casted.extra, MsgBattleExtra.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MsgBattleInfo casted)
          throws java.io.IOException {
    if (casted.cityId != null) {
      // The Long is unboxed after the null check, because writeInt64 takes a primitive.
      output.writeInt64(10, casted.cityId.longValue(), false);
    }
    if (casted.detail != null) {
      output.writeObject(20, casted.detail, TextMessage.getInstance(), false);
    }
    if (casted.attackTeams != null) {
      output.writeObject(30, casted.attackTeams, MsgTeamList.getSchema(), false);
    }
    if (casted.defendTeams != null) {
      output.writeObject(40, casted.defendTeams, MsgTeamList.getSchema(), false);
    }
    if (casted.supports != null) {
      output.writeObject(50, casted.supports, MsgSupportList.getSchema(), false);
    }
    if (casted.extra != null) {
      // A present but empty extra is still written as field 60 with an empty body, so hasExtra
      // stays true after a round trip.
      output.writeObject(60, casted.extra, MsgBattleExtra.getSchema(), false);
    }
  }

  public final MsgBattleInfo newMessage() {
    return new MsgBattleInfo();
  }

  public final boolean isInitialized(MsgBattleInfo message) {
    return true;
  }

  public final Schema<MsgBattleInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getCityId() {
    return (this.cityId == null) ? Long.valueOf(0L) : this.cityId;
  }

  public final TextMessage getDetail() {
    // When detail is unset, a fresh TextMessage is returned but not stored, so edits to it are
    // lost; the team, support and extra getters behave the same way.
    return (this.detail == null) ? new TextMessage() : this.detail;
  }

  public final MsgTeamList getAttackTeams() {
    return (this.attackTeams == null) ? new MsgTeamList() : this.attackTeams;
  }

  public final MsgTeamList getDefendTeams() {
    return (this.defendTeams == null) ? new MsgTeamList() : this.defendTeams;
  }

  public final boolean hasSupports() {
    // Since getSupports never returns null, this is the only way to tell a missing support list
    // from an empty one.
    return (this.supports != null);
  }

  public final MsgSupportList getSupports() {
    return (this.supports == null) ? new MsgSupportList() : this.supports;
  }

  public final boolean hasExtra() {
    return (this.extra != null);
  }

  public final MsgBattleExtra getExtra() {
    return (this.extra == null) ? new MsgBattleExtra() : this.extra;
  }

  public final MsgBattleInfo setCityId(Long cityId) {
    this.cityId = cityId;
    return this;
  }

  public final MsgBattleInfo setDetail(TextMessage detail) {
    this.detail = detail;
    return this;
  }

  public final MsgBattleInfo setAttackTeams(MsgTeamList attackTeams) {
    this.attackTeams = attackTeams;
    return this;
  }

  public final MsgBattleInfo setDefendTeams(MsgTeamList defendTeams) {
    this.defendTeams = defendTeams;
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
