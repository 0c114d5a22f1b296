/*
 * Wraps a single MessageHero under tag 10 so it can be nested, with the object serving as its own
 * protostuff schema; the nested hero is read and written through MessageHero's schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * An element of ItemListMessage: one MessageHero under 10.
 */
public final class Item implements Message<Item>, Schema<Item>, java.io.Externalizable {
  private MessageHero hero;

  static final Item DEFAULT_INSTANCE = new Item();

  public static Schema<Item> getFactory() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Item.class.getName();
  }

  public final String messageName() {
    return Item.class.getSimpleName();
  }

  public final Class<Item> typeClass() {
    return Item.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Item casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // The current hero is passed in, so a second tag 10 in the same input merges into the
          // hero already read instead of replacing it.
          casted.hero = input.mergeObject(casted.hero, MessageHero.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, Item casted)
          throws java.io.IOException {
    if (casted.hero != null) {
      // The hero is written once as a single nested message, not as a repeated one.
      output.writeObject(10, casted.hero, MessageHero.getSchema(), false);
    }
  }

  public final Item newMessage() {
    return new Item();
  }

  public final boolean isInitialized(Item message) {
    return true;
  }

  public final Schema<Item> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final MessageHero getHero() {
    // With no hero held, each call returns a new MessageHero that is not stored, so changes to it
    // are lost; use setHero to attach one.
    return (this.hero == null) ? new MessageHero() : this.hero;
  }

  public final Item setHero(MessageHero hero) {
    this.hero = hero;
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
