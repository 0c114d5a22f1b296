/*
 * Carries a list of RewardEntry items under field 10 and an int duration under field 20, and
 * serves as its own protostuff schema through one shared DEFAULT_INSTANCE. Decoding runs through
 * mergeFrom, which hands each nested entry to RewardEntry's schema and appends the result.
 * Encoding runs through writeTo, which writes only the fields that are set. readExternal and
 * writeExternal route Java serialization through the same two methods in length-delimited graph
 * form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A bundle of rewards (10), with a duration in seconds (20).
 */
public final class Reward implements Message<Reward>, Schema<Reward>, java.io.Externalizable {
  /**
   * Raw list of RewardEntry; it stays null until an item is read or setItems is called, and
   * writeTo skips it while null.
   */
  private java.util.List items;
  private Integer duration;

  /**
   * Returned as the schema, so it is shared; mergeFrom and writeTo change only their casted
   * argument, so this instance stays empty unless it is itself passed in as the target.
   */
  static final Reward DEFAULT_INSTANCE = new Reward();

  public static Schema<Reward> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static Schema<Reward> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Reward.class.getName();
  }

  public final String messageName() {
    return Reward.class.getSimpleName();
  }

  public final Class<Reward> typeClass() {
    return Reward.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Reward casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end of the message, which ends the loop.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.items == null) {
            casted.items = new java.util.ArrayList();
          }
          // Each field-10 occurrence decodes a fresh RewardEntry (mergeObject with null builds one
          // through the schema) and appends it, so merging into a Reward that already holds items
          // adds to them rather than replacing them.
          casted.items.add(input.mergeObject(null, RewardEntry.getSchema()));
          break;
        case 20:
          casted.duration = input.readInt32();
          break;
        default:
          // Any number other than 10 or 20 is skipped, so extra fields do not stop decoding.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, Reward casted)
          throws java.io.IOException {
    if (casted.items != null) {
      for (java.util.Iterator iter = casted.items.iterator(); iter.hasNext(); ) {
        // The cast expects every element to be a RewardEntry; anything else throws
        // ClassCastException, and null elements are passed over.
        RewardEntry element = (RewardEntry) iter.next();
        if (element != null) {
          // The true flag marks field 10 as repeated, one entry written per element.
          output.writeObject(10, element, RewardEntry.getSchema(), true);
        }
      }
    }
    if (casted.duration != null) {
      output.writeInt32(20, casted.duration, false);
    }
  }

  public final Reward newMessage() {
    return new Reward();
  }

  public final boolean isInitialized(Reward message) {
    return true;
  }

  public final Schema<Reward> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getItems() {
    // When unset, this returns a new empty list that is not stored, so adding to it leaves the
    // message unchanged; setItems stores a list that later additions will reach.
    return (this.items == null) ? new java.util.ArrayList() : this.items;
  }

  public final Integer getDuration() {
    // An unset duration reads as 0, yet writeTo still omits it, so an unset duration and a set 0
    // read the same but encode differently.
    return (this.duration == null) ? Integer.valueOf(0) : this.duration;
  }

  public final Reward setItems(java.util.List items) {
    this.items = items;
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
