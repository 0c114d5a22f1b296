/*
 * Holds at most one MessageHero and serves as its own protostuff schema, reached through
 * getFactory, getSchema or getDefaultInstance, which all return the same shared DEFAULT_INSTANCE.
 * The nested hero is read and written through MessageHero's schema. Java serialization goes
 * through the length-prefixed graph format.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * Wraps one MessageHero under 10.
 */
public final class Detail implements Message<Detail>, Schema<Detail>, java.io.Externalizable {
  private MessageHero hero;

  static final Detail DEFAULT_INSTANCE = new Detail();

  public static Schema<Detail> getFactory() {
    return DEFAULT_INSTANCE;
  }

  public static Schema<Detail> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static Schema<Detail> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Detail.class.getName();
  }

  public final String messageName() {
    return Detail.class.getSimpleName();
  }

  public final Class<Detail> typeClass() {
    return Detail.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Detail casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // A second field 10 is merged into the hero already held rather than replacing it.
          casted.hero = input.mergeObject(casted.hero, MessageHero.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, Detail casted)
          throws java.io.IOException {
    // An absent hero writes nothing, so the encoded message is empty.
    if (casted.hero != null) {
      output.writeObject(10, casted.hero, MessageHero.getSchema(), false);
    }
  }

  public final Detail newMessage() {
    return new Detail();
  }

  public final boolean isInitialized(Detail message) {
    return true;
  }

  public final Schema<Detail> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final MessageHero getHero() {
    // The fresh MessageHero given for a missing hero is not kept; changes to it are lost unless it
    // is handed to setHero.
    return (this.hero == null) ? new MessageHero() : this.hero;
  }

  public final Detail setHero(MessageHero hero) {
    this.hero = hero;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this object, which acts as message and schema at once.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
