/*
 * Pairs an optional int32 owner id with a repeated list of ThingInfo messages and is its own
 * protostuff schema. Three static accessors, getFactory, getSchema and getDefaultInstance, all
 * return the same DEFAULT_INSTANCE. mergeFrom and writeTo move the two fields, and readExternal
 * and writeExternal pass them through GraphIOUtil for Java serialization.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A player's position entry: the owner id (10) and the things there (20).
 */
public final class Coordinates implements Message<Coordinates>, Schema<Coordinates>, java.io.Externalizable {
  private Integer userId;
  private java.util.List things;

  static final Coordinates DEFAULT_INSTANCE = new Coordinates();

  public static Schema<Coordinates> getFactory() {
    return DEFAULT_INSTANCE;
  }

  public static Schema<Coordinates> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static Schema<Coordinates> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Coordinates.class.getName();
  }

  public final String messageName() {
    return Coordinates.class.getSimpleName();
  }

  public final Class<Coordinates> typeClass() {
    return Coordinates.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Coordinates casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.userId = input.readInt32();
          break;
        case 20:
          // Each tag 20 appends one new ThingInfo parsed with ThingInfo's schema, and the list is
          // created on first use. Reading into an entry that already has things adds to them.
          if (casted.things == null) {
            casted.things = new java.util.ArrayList();
          }
          casted.things.add(input.mergeObject(null, ThingInfo.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, Coordinates casted)
          throws java.io.IOException {
    if (casted.userId != null) {
      output.writeInt32(10, casted.userId, false);
    }
    // Null entries are skipped, so a things list of three with one null writes two tag-20 fields.
    // An element that is not a ThingInfo throws ClassCastException at the cast.
    if (casted.things != null) {
      for (java.util.Iterator iter = casted.things.iterator(); iter.hasNext(); ) {
        ThingInfo element = (ThingInfo) iter.next();
        if (element != null) {
          output.writeObject(20, element, ThingInfo.getSchema(), true);
        }
      }
    }
  }

  public final Coordinates newMessage() {
    return new Coordinates();
  }

  public final boolean isInitialized(Coordinates message) {
    return true;
  }

  public final Schema<Coordinates> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns 0 for an unset owner. getThings returns a new, unstored empty list in that case, so
   * adding to it does not change what is written.
   */
  public final Integer getUserId() {
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final java.util.List getThings() {
    return (this.things == null) ? new java.util.ArrayList() : this.things;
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
