/*
 * Groups a flags integer with a list of BattleUpdate objects and a list of ProgressEntry records,
 * and acts as its own protostuff schema. mergeFrom reads tag 10 as flags and appends each tag 20
 * or 30 as a nested message to its list, creating the list on first use. writeTo writes flags,
 * then every non-null battle, then every non-null entry. Getters hand back fresh empty lists when
 * nothing is held, and hasBattles tells an absent battle list from an empty one.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A campaign update: flags, the battles changed and the progress entries.
 */
public final class ProgressUpdate implements Message<ProgressUpdate>, Schema<ProgressUpdate>, java.io.Externalizable {
  private Integer flags;
  /**
   * Raw lists: writeTo casts battles elements to BattleUpdate and progresses elements to
   * ProgressEntry, so any other element type throws ClassCastException when written.
   */
  private java.util.List battles;
  private java.util.List progresses;

  static final ProgressUpdate DEFAULT_INSTANCE = new ProgressUpdate();

  public static Schema<ProgressUpdate> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ProgressUpdate.class.getName();
  }

  public final String messageName() {
    return ProgressUpdate.class.getSimpleName();
  }

  public final Class<ProgressUpdate> typeClass() {
    return ProgressUpdate.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ProgressUpdate casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.flags = input.readInt32();
          break;
        case 20:
          // Lists are created lazily, so a message with no tag 20 keeps battles null and
          // hasBattles returns false.
          if (casted.battles == null) {
            casted.battles = new java.util.ArrayList();
          }
          // Each tag 20 carries one nested battle; mergeObject with null builds a new one from the
          // given schema, so three such tags add three entries in arrival order.
          casted.battles.add(input.mergeObject(null, BattleUpdate.getDefaultInstance()));
          break;
        case 30:
          if (casted.progresses == null) {
            casted.progresses = new java.util.ArrayList();
          }
          casted.progresses.add(input.mergeObject(null, ProgressEntry.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ProgressUpdate casted)
          throws java.io.IOException {
    if (casted.flags != null) {
      output.writeInt32(10, casted.flags, false);
    }
    if (casted.battles != null) {
      for (java.util.Iterator iter = casted.battles.iterator(); iter.hasNext(); ) {
        BattleUpdate element = (BattleUpdate) iter.next();
        // Null elements are skipped; the true flag marks the field as repeated.
        if (element != null) {
          output.writeObject(20, element, BattleUpdate.getDefaultInstance(), true);
        }
      }
    }
    if (casted.progresses != null) {
      for (java.util.Iterator iter = casted.progresses.iterator(); iter.hasNext(); ) {
        ProgressEntry element = (ProgressEntry) iter.next();
        if (element != null) {
          output.writeObject(30, element, ProgressEntry.getSchema(), true);
        }
      }
    }
  }

  public final ProgressUpdate newMessage() {
    return new ProgressUpdate();
  }

  public final boolean isInitialized(ProgressUpdate message) {
    return true;
  }

  public final Schema<ProgressUpdate> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getFlags() {
    return (this.flags == null) ? Integer.valueOf(0) : this.flags;
  }

  public final boolean hasBattles() {
    return (this.battles != null);
  }

  public final java.util.List getBattles() {
    // With no list held, each call returns a new empty list, so adding to it does not change this
    // message; setBattles attaches a list.
    return (this.battles == null) ? new java.util.ArrayList() : this.battles;
  }

  public final java.util.List getProgresses() {
    return (this.progresses == null) ? new java.util.ArrayList() : this.progresses;
  }

  public final ProgressUpdate setBattles(java.util.List battles) {
    this.battles = battles;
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
