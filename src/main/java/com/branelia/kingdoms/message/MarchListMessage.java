/*
 * Carries a list of BattlePacket entries under field 10, and the class serves as its own
 * protostuff schema. Reading appends one new packet for each occurrence of field 10, and writing
 * emits each non-null element as a repeated entry.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The answer to a march query: the marches the server knows, unknown ids left out.
 */
public final class MarchListMessage implements Message<MarchListMessage>, Schema<MarchListMessage>, java.io.Externalizable {
  /**
   * Raw list of BattlePacket objects, null until the first element is read or a list is set.
   * writeTo casts each element, so any other type throws ClassCastException when written.
   */
  private java.util.List marches;

  static final MarchListMessage DEFAULT_INSTANCE = new MarchListMessage();

  public static Schema<MarchListMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MarchListMessage.class.getName();
  }

  public final String messageName() {
    return MarchListMessage.class.getSimpleName();
  }

  public final Class<MarchListMessage> typeClass() {
    return MarchListMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MarchListMessage casted) throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.marches == null) casted.marches = new java.util.ArrayList();
          // mergeObject with null builds a fresh packet for each entry, so repeated entries stay
          // separate elements in wire order; an input with no field 10 leaves the list null.
          casted.marches.add(input.mergeObject(null, BattlePacket.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MarchListMessage casted) throws java.io.IOException {
    // Null elements are skipped, so a list of [a, null, b] is written as two entries and read back
    // as [a, b].
    if (casted.marches != null) for (Object e : casted.marches) if (e != null) output.writeObject(10, (BattlePacket) e, BattlePacket.getSchema(), true);
  }

  public final MarchListMessage newMessage() {
    return new MarchListMessage();
  }

  public final boolean isInitialized(MarchListMessage message) {
    return true;
  }

  public final Schema<MarchListMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getMarches() {
    // An unset list yields a new empty list that is not kept, so adding to it has no effect;
    // setMarches has to be called with the list first.
    return (this.marches == null) ? new java.util.ArrayList() : this.marches;
  }

  public final MarchListMessage setMarches(java.util.List marches) {
    this.marches = marches;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
