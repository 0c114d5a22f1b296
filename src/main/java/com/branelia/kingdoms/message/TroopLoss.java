/*
 * Holds the list of ItemEntry messages that make up a troop loss and acts as its own protostuff
 * schema. Each field 10 on the wire is one entry, read by mergeFrom and written by writeTo, and
 * Java serialization goes through the same schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The troops lost in a TroopEvent.
 */
public final class TroopLoss implements Message<TroopLoss>, Schema<TroopLoss>, java.io.Externalizable {
  /**
   * Raw list that writeTo casts element by element to ItemEntry, so any other element type fails
   * there; null means no entries were read or set.
   */
  private java.util.List entries;

  static final TroopLoss DEFAULT_INSTANCE = new TroopLoss();

  public static Schema<TroopLoss> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return TroopLoss.class.getName();
  }

  public final String messageName() {
    return TroopLoss.class.getSimpleName();
  }

  public final Class<TroopLoss> typeClass() {
    return TroopLoss.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, TroopLoss casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.entries == null) {
            casted.entries = new java.util.ArrayList();
          }
          // Each field 10 decodes into a new entry (mergeObject with null) that is appended to the
          // list, so reading one entry into an object that already holds two leaves three.
          casted.entries.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, TroopLoss casted)
          throws java.io.IOException {
    if (casted.entries != null) {
      for (java.util.Iterator iter = casted.entries.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        // Null elements are skipped; true marks field 10 as repeated.
        if (element != null) {
          output.writeObject(10, element, ItemEntry.getInstance(), true);
        }
      }
    }
  }

  public final TroopLoss newMessage() {
    return new TroopLoss();
  }

  public final boolean isInitialized(TroopLoss message) {
    return true;
  }

  public final Schema<TroopLoss> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getEntries() {
    // The empty list for an unset field is not stored, so adding to it is lost; setEntries keeps
    // the caller's list itself.
    return (this.entries == null) ? new java.util.ArrayList() : this.entries;
  }

  public final TroopLoss setEntries(java.util.List entries) {
    this.entries = entries;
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
