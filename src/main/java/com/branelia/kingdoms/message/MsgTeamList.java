/*
 * Collects the teams of one side as a list of MsgTeam in repeated field 10 and is its own
 * protostuff schema. mergeFrom appends a new MsgTeam for every occurrence, and writeTo emits the
 * non-null ones in order. The list is filled either by setTeams or by the read path, and Java
 * serialization reuses the same pair through GraphIOUtil.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The teams of one side.
 */
public final class MsgTeamList implements Message<MsgTeamList>, Schema<MsgTeamList>, java.io.Externalizable {
  /**
   * Null means no list was set or read; hasTeams reports exactly that, and an empty list counts as
   * present.
   */
  private java.util.List teams;

  static final MsgTeamList DEFAULT_INSTANCE = new MsgTeamList();

  public static Schema<MsgTeamList> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgTeamList.class.getName();
  }

  public final String messageName() {
    return MsgTeamList.class.getSimpleName();
  }

  public final Class<MsgTeamList> typeClass() {
    return MsgTeamList.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgTeamList casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.teams == null) {
            casted.teams = new java.util.ArrayList();
          }
          // Elements are only ever appended, so a list read as [x] and then merged with a stream
          // holding [y] becomes [x, y].
          casted.teams.add(input.mergeObject(null, MsgTeam.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MsgTeamList casted)
          throws java.io.IOException {
    if (casted.teams != null) {
      for (java.util.Iterator iter = casted.teams.iterator(); iter.hasNext(); ) {
        MsgTeam element = (MsgTeam) iter.next();
        // A null element is skipped, so the list comes back shorter on the next read.
        if (element != null) {
          output.writeObject(10, element, MsgTeam.getSchema(), true);
        }
      }
    }
  }

  public final MsgTeamList newMessage() {
    return new MsgTeamList();
  }

  public final boolean isInitialized(MsgTeamList message) {
    return true;
  }

  public final Schema<MsgTeamList> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasTeams() {
    return (this.teams != null);
  }

  public final java.util.List getTeams() {
    // The empty list handed out for a null field is not kept; adding to it changes nothing.
    return (this.teams == null) ? new java.util.ArrayList() : this.teams;
  }

  public final MsgTeamList setTeams(java.util.List teams) {
    // The list is stored as given, not copied, so later changes by the caller show up when it is
    // written; its elements must be MsgTeam or the cast in writeTo fails.
    this.teams = teams;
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
