/*
 * Wraps a single Coordinates value under tag 10 and is its own protostuff schema, reached through
 * getInstance; mergeFrom reads into casted and writeTo writes the coordinates only when present.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One army of a PlayerInfo: its Coordinates under 10.
 */
public final class ArmyEntry implements Message<ArmyEntry>, Schema<ArmyEntry>, java.io.Externalizable {
  private Coordinates coordinates;

  static final ArmyEntry DEFAULT_INSTANCE = new ArmyEntry();

  public static Schema<ArmyEntry> getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ArmyEntry.class.getName();
  }

  public final String messageName() {
    return ArmyEntry.class.getSimpleName();
  }

  public final Class<ArmyEntry> typeClass() {
    return ArmyEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ArmyEntry casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Repeated tag 10 occurrences merge into the Coordinates already read instead of
          // replacing it; other tags go to handleUnknownField.
          casted.coordinates = input.mergeObject(casted.coordinates, Coordinates.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ArmyEntry casted)
          throws java.io.IOException {
    if (casted.coordinates != null) {
      output.writeObject(10, casted.coordinates, Coordinates.getSchema(), false);
    }
  }

  public final ArmyEntry newMessage() {
    return new ArmyEntry();
  }

  public final boolean isInitialized(ArmyEntry message) {
    return true;
  }

  public final Schema<ArmyEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Absent coordinates yield a fresh Coordinates that is not stored, so changes to it are not kept
   * in this entry.
   */
  public final Coordinates getCoordinates() {
    return (this.coordinates == null) ? new Coordinates() : this.coordinates;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  /**
   * Writes the message length-delimited through GraphIOUtil with this instance as both message and
   * schema, the form readExternal reads back.
   */
  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
