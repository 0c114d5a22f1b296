/*
 * Describes one manor: a 64-bit id, territory, owner and alliance ids, a protection flag, a nested
 * Gift, a list of BuffInfo entries and a slots Reward, each under its own tag from 10 to 80. The
 * class is its own protostuff schema through the shared DEFAULT_INSTANCE; mergeFrom and writeTo
 * work on the instance passed in, and writeTo leaves out every null field, so only the parts that
 * were set reach the output. Getters fill unset scalars with 0, 0L or false and unset user and
 * buffs with fresh empty ones, while getSlots returns the field as stored. Java serialization
 * reuses the same pair in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The answer to a manor data query; parts outside the mask stay unset.
 */
public final class ManorDetailMessage implements Message<ManorDetailMessage>, Schema<ManorDetailMessage>, java.io.Externalizable {
  private Long id;
  private Integer territory;
  private Integer ownerId;
  private Integer allianceId;
  private Boolean protect;
  private Gift user;
  private java.util.List buffs;
  private Reward slots;

  static final ManorDetailMessage DEFAULT_INSTANCE = new ManorDetailMessage();

  public static Schema<ManorDetailMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorDetailMessage.class.getName();
  }

  public final String messageName() {
    return ManorDetailMessage.class.getSimpleName();
  }

  public final Class<ManorDetailMessage> typeClass() {
    return ManorDetailMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorDetailMessage casted) throws java.io.IOException {
    // Loops until readFieldNumber returns 0; scalars take the last value seen for their tag, user
    // and slots merge into what they already hold, and each tag 70 appends a new BuffInfo.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt64();
          break;
        case 20:
          casted.territory = input.readInt32();
          break;
        case 30:
          casted.ownerId = input.readInt32();
          break;
        case 40:
          casted.allianceId = input.readInt32();
          break;
        case 50:
          casted.protect = input.readBool();
          break;
        case 60:
          // The nested Gift is read with the schema Gift.getDefaultInstance returns, and writeTo
          // passes the same one, so both directions agree.
          casted.user = input.mergeObject(casted.user, Gift.getDefaultInstance());
          break;
        case 70:
          if (casted.buffs == null) casted.buffs = new java.util.ArrayList();
          casted.buffs.add(input.mergeObject(null, BuffInfo.getSchema()));
          break;
        case 80:
          casted.slots = input.mergeObject(casted.slots, Reward.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorDetailMessage casted) throws java.io.IOException {
    if (casted.id != null) output.writeInt64(10, casted.id.longValue(), false);
    if (casted.territory != null) output.writeInt32(20, casted.territory, false);
    if (casted.ownerId != null) output.writeInt32(30, casted.ownerId, false);
    if (casted.allianceId != null) output.writeInt32(40, casted.allianceId, false);
    if (casted.protect != null) output.writeBool(50, casted.protect.booleanValue(), false);
    if (casted.user != null) output.writeObject(60, casted.user, Gift.getDefaultInstance(), false);
    // Null entries in the buff list are skipped rather than written, so a list [b1, null, b2]
    // reaches the receiver as two tag-70 entries.
    if (casted.buffs != null) for (Object e : casted.buffs) if (e != null) output.writeObject(70, (BuffInfo) e, BuffInfo.getSchema(), true);
    if (casted.slots != null) output.writeObject(80, casted.slots, Reward.getSchema(), false);
  }

  public final ManorDetailMessage newMessage() {
    return new ManorDetailMessage();
  }

  public final boolean isInitialized(ManorDetailMessage message) {
    return true;
  }

  public final Schema<ManorDetailMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final ManorDetailMessage setId(Long id) {
    this.id = id;
    return this;
  }

  public final Integer getTerritory() {
    return (this.territory == null) ? Integer.valueOf(0) : this.territory;
  }

  public final ManorDetailMessage setTerritory(Integer territory) {
    this.territory = territory;
    return this;
  }

  public final Integer getOwnerId() {
    return (this.ownerId == null) ? Integer.valueOf(0) : this.ownerId;
  }

  public final ManorDetailMessage setOwnerId(Integer ownerId) {
    this.ownerId = ownerId;
    return this;
  }

  public final Integer getAllianceId() {
    return (this.allianceId == null) ? Integer.valueOf(0) : this.allianceId;
  }

  public final ManorDetailMessage setAllianceId(Integer allianceId) {
    this.allianceId = allianceId;
    return this;
  }

  /**
   * Unset and false look the same here; only a non-null value, even false, is written as tag 50.
   */
  public final Boolean getProtect() {
    return (this.protect == null) ? Boolean.FALSE : this.protect;
  }

  public final ManorDetailMessage setProtect(Boolean protect) {
    this.protect = protect;
    return this;
  }

  public final Gift getUser() {
    return (this.user == null) ? new Gift() : this.user;
  }

  public final ManorDetailMessage setUser(Gift user) {
    this.user = user;
    return this;
  }

  public final java.util.List getBuffs() {
    // A missing list yields a new empty list on each call, not stored in the message.
    return (this.buffs == null) ? new java.util.ArrayList() : this.buffs;
  }

  public final ManorDetailMessage setBuffs(java.util.List buffs) {
    this.buffs = buffs;
    return this;
  }

  /** What the manor's resource slots hold, one entry a slot in slot order (slot 1 first). */
  public final Reward getSlots() {
    // Unlike the other getters this returns null when no slots were set or read, so callers must
    // check for it.
    return this.slots;
  }

  public final ManorDetailMessage setSlots(Reward slots) {
    this.slots = slots;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
