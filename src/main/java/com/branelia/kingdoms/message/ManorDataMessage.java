/*
 * Bundles a Reward with two lists of integer ids and a list of NoticeData entries, and is its own
 * protostuff schema via the shared DEFAULT_INSTANCE. Each list element travels as its own
 * occurrence of the list's tag, so mergeFrom appends one element per tag and writeTo emits one tag
 * per element in list order. Lists are created on their first element and stay null when none
 * arrived; the getters hide that null behind a fresh empty list. Java serialization reuses the
 * same pair in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorDataResponse, the answer about a guild: its riches, the user ids of its members
 * and of the players it invited, and its log (type 19 records).
 */
public final class ManorDataMessage implements Message<ManorDataMessage>, Schema<ManorDataMessage>, java.io.Externalizable {
  private Reward info;
  /**
   * Raw list; writeTo casts each element to Integer, so only Integer values may be put in it, and
   * the same holds for invited.
   */
  private java.util.List members;
  private java.util.List invited;
  private java.util.List log;

  static final ManorDataMessage DEFAULT_INSTANCE = new ManorDataMessage();

  public static Schema<ManorDataMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorDataMessage.class.getName();
  }

  public final String messageName() {
    return ManorDataMessage.class.getSimpleName();
  }

  public final Class<ManorDataMessage> typeClass() {
    return ManorDataMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorDataMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        case 20:
          // Merging into a message that already has members appends rather than replaces: existing
          // [5] plus input tags 20 carrying 7 and 9 gives [5, 7, 9].
          if (casted.members == null) casted.members = new java.util.ArrayList();
          casted.members.add(input.readInt32());
          break;
        case 30:
          if (casted.invited == null) casted.invited = new java.util.ArrayList();
          casted.invited.add(input.readInt32());
          break;
        case 40:
          if (casted.log == null) casted.log = new java.util.ArrayList();
          // Passing null makes each tag 40 build a fresh NoticeData instead of merging into an
          // earlier entry.
          casted.log.add(input.mergeObject(null, NoticeData.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorDataMessage casted)
          throws java.io.IOException {
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    // Each element is written as a separate tag 20, so [5, 7] becomes two tag-20 values that
    // mergeFrom reads back in the same order.
    if (casted.members != null) for (Object e : casted.members) output.writeInt32(20, (Integer) e, true);
    if (casted.invited != null) for (Object e : casted.invited) output.writeInt32(30, (Integer) e, true);
    if (casted.log != null) for (Object e : casted.log) output.writeObject(40, (NoticeData) e, NoticeData.getSchema(), true);
  }

  public final ManorDataMessage newMessage() {
    return new ManorDataMessage();
  }

  public final boolean isInitialized(ManorDataMessage message) {
    return true;
  }

  public final Schema<ManorDataMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final ManorDataMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final java.util.List getMembers() {
    // When unset, returns a new list that is not stored, so adding to it leaves the message
    // unchanged; setMembers is needed to attach a list.
    return (this.members == null) ? new java.util.ArrayList() : this.members;
  }

  public final ManorDataMessage setMembers(java.util.List members) {
    this.members = members;
    return this;
  }

  public final java.util.List getInvited() {
    return (this.invited == null) ? new java.util.ArrayList() : this.invited;
  }

  public final ManorDataMessage setInvited(java.util.List invited) {
    this.invited = invited;
    return this;
  }

  public final java.util.List getLog() {
    return (this.log == null) ? new java.util.ArrayList() : this.log;
  }

  public final ManorDataMessage setLog(java.util.List log) {
    this.log = log;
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
