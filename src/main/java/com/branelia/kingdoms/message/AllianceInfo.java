/*
 * Holds an alliance record and acts as its own protostuff schema, so the shared DEFAULT_INSTANCE
 * does the reading and writing while the data lives in the instance passed as casted. mergeFrom
 * fills tags 10 to 40, with repeated tags appending to the member and tag lists, and writeTo emits
 * only the fields that are set. Getters turn absence into defaults, and readExternal and
 * writeExternal route Java serialization through the same two methods.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The info of a Building: id (long), member stacks, the leader building and text tags.
 */
public final class AllianceInfo implements Message<AllianceInfo>, Schema<AllianceInfo>, java.io.Externalizable {
  private Long id;
  private java.util.List members;
  private BuildingInfo leader;
  private java.util.List tags;

  /**
   * Serves as the schema for getSchema and cachedSchema; its own fields stay unset because
   * mergeFrom and writeTo only touch casted.
   */
  static final AllianceInfo DEFAULT_INSTANCE = new AllianceInfo();

  public static Schema<AllianceInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return AllianceInfo.class.getName();
  }

  public final String messageName() {
    return AllianceInfo.class.getSimpleName();
  }

  public final Class<AllianceInfo> typeClass() {
    return AllianceInfo.class;
  }

  /**
   * Fields are matched by number alone: every number maps to null here and every name maps to 0.
   */
  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, AllianceInfo casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end of the message, which ends the loop; a tag outside 10
    // to 40 goes to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt64();
          break;
        case 20:
          if (casted.members == null) {
            casted.members = new java.util.ArrayList();
          }
          // Each tag 20 occurrence starts a new ItemEntry (merge target null) and appends it, so
          // three occurrences give a three-element list in arrival order.
          casted.members.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 30:
          // A second tag 30 merges into the leader already read rather than replacing it.
          casted.leader = input.mergeObject(casted.leader, BuildingInfo.getSchema());
          break;
        case 40:
          if (casted.tags == null) {
            casted.tags = new java.util.ArrayList();
          }
          casted.tags.add(input.readString());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, AllianceInfo casted)
          throws java.io.IOException {
    if (casted.id != null) {
      output.writeInt64(10, casted.id.longValue(), false);
    }
    if (casted.members != null) {
      // Every element must be an ItemEntry or the cast throws ClassCastException; null elements
      // are skipped and each other one is written as a repeated tag 20.
      for (java.util.Iterator iter = casted.members.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        if (element != null) {
          output.writeObject(20, element, ItemEntry.getInstance(), true);
        }
      }
    }
    if (casted.leader != null) {
      output.writeObject(30, casted.leader, BuildingInfo.getSchema(), false);
    }
    if (casted.tags != null) {
      for (java.util.Iterator iter = casted.tags.iterator(); iter.hasNext(); ) {
        String element = (String) iter.next();
        if (element != null) {
          output.writeString(40, element, true);
        }
      }
    }
  }

  public final AllianceInfo newMessage() {
    return new AllianceInfo();
  }

  public final boolean isInitialized(AllianceInfo message) {
    return true;
  }

  public final Schema<AllianceInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  /**
   * With no members read, a fresh empty list is returned but not stored, so adding to it leaves
   * the message unchanged.
   */
  public final java.util.List getMembers() {
    return (this.members == null) ? new java.util.ArrayList() : this.members;
  }

  public final boolean hasLeader() {
    return (this.leader != null);
  }

  /**
   * An absent leader comes back as a new empty BuildingInfo; hasLeader is what tells it apart from
   * a real one.
   */
  public final BuildingInfo getLeader() {
    return (this.leader == null) ? new BuildingInfo() : this.leader;
  }

  public final java.util.List getTags() {
    return (this.tags == null) ? new java.util.ArrayList() : this.tags;
  }

  public final AllianceInfo setId(Long id) {
    this.id = id;
    return this;
  }

  public final AllianceInfo setMembers(java.util.List members) {
    this.members = members;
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
