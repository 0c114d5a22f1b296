/*
 * Carries one heartbeat notice in seven optional fields, numbered 10 to 70 in steps of ten, and is
 * its own protostuff schema. mergeFrom reads the scalars directly and merges the two Gift fields
 * through the Gift schema. writeTo writes every non-null field in that same order, and the
 * Externalizable pair reuses both through GraphIOUtil. Every field is optional at this level;
 * nothing here checks that the fields a given type needs are present.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A notice the heartbeat brings, told apart by its type: 1 an announcement (subType its kind, text
 * its description), 7 a march (TrayNotify.TRAY_NOTIFY_BATTLE_INFO; id the march, text the notice),
 * 18 an alliance notice (NoticeData's type and subType; id the guild, sender who sent it), 20 a
 * request to join the guild id (sender the applicant), 21 a kill order (id the wanted id, sender
 * its publisher, target the player it hunts, text its bounty). Time is in seconds.
 */
public final class NoticeInfo implements Message<NoticeInfo>, Schema<NoticeInfo>, java.io.Externalizable {
  private Integer type;
  private Integer subType;
  private Integer time;
  /**
   * 64-bit, unlike the 32-bit type, subType and time; it is read with readInt64 and written with
   * writeInt64.
   */
  private Long id;
  private String text;
  private Gift sender;
  private Gift target;

  static final NoticeInfo DEFAULT_INSTANCE = new NoticeInfo();

  public static Schema<NoticeInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return NoticeInfo.class.getName();
  }

  public final String messageName() {
    return NoticeInfo.class.getSimpleName();
  }

  public final Class<NoticeInfo> typeClass() {
    return NoticeInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, NoticeInfo casted)
          throws java.io.IOException {
    // readFieldNumber yields 0 at the end; for scalar fields the last occurrence wins.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.type = input.readInt32();
          break;
        case 20:
          casted.subType = input.readInt32();
          break;
        case 30:
          casted.time = input.readInt32();
          break;
        case 40:
          casted.id = input.readInt64();
          break;
        case 50:
          casted.text = input.readString();
          break;
        case 60:
          // Passing the current sender makes a second field 60 merge into the Gift already read
          // instead of replacing it; with null, mergeObject creates a new Gift.
          casted.sender = input.mergeObject(casted.sender, Gift.getDefaultInstance());
          break;
        case 70:
          // Same rule as sender, on field 70; both fields use the Gift schema but stay separate
          // objects.
          casted.target = input.mergeObject(casted.target, Gift.getDefaultInstance());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, NoticeInfo casted)
          throws java.io.IOException {
    // Each field is written only when set, so a notice with only type 7 and an id set writes
    // fields 10 and 40 and nothing else.
    if (casted.type != null) output.writeInt32(10, casted.type, false);
    if (casted.subType != null) output.writeInt32(20, casted.subType, false);
    if (casted.time != null) output.writeInt32(30, casted.time, false);
    if (casted.id != null) output.writeInt64(40, casted.id.longValue(), false);
    if (casted.text != null) output.writeString(50, casted.text, false);
    if (casted.sender != null) output.writeObject(60, casted.sender, Gift.getDefaultInstance(), false);
    if (casted.target != null) output.writeObject(70, casted.target, Gift.getDefaultInstance(), false);
  }

  public final NoticeInfo newMessage() {
    return new NoticeInfo();
  }

  public final boolean isInitialized(NoticeInfo message) {
    return true;
  }

  public final Schema<NoticeInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getType() {
    // Returns 0 for an unset type, which matches none of the types listed above.
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final NoticeInfo setType(Integer type) {
    this.type = type;
    return this;
  }

  public final Integer getSubType() {
    return (this.subType == null) ? Integer.valueOf(0) : this.subType;
  }

  public final NoticeInfo setSubType(Integer subType) {
    this.subType = subType;
    return this;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final NoticeInfo setTime(Integer time) {
    this.time = time;
    return this;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final NoticeInfo setId(Long id) {
    this.id = id;
    return this;
  }

  public final String getText() {
    // Absent text reads as an empty string, the same as an explicitly empty one.
    return (this.text == null) ? "" : this.text;
  }

  public final NoticeInfo setText(String text) {
    this.text = text;
    return this;
  }

  public final Gift getSender() {
    // The fresh Gift returned for an absent sender is not stored, so call setSender to keep
    // changes.
    return (this.sender == null) ? new Gift() : this.sender;
  }

  public final NoticeInfo setSender(Gift sender) {
    this.sender = sender;
    return this;
  }

  public final Gift getTarget() {
    // As with getSender, the Gift made for an absent target is not kept, so this never returns
    // null but edits reach the message only through setTarget.
    return (this.target == null) ? new Gift() : this.target;
  }

  public final NoticeInfo setTarget(Gift target) {
    this.target = target;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this instance: fields already set and missing from the stream keep their values.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
