/*
 * Carries no fields and is its own protostuff schema, reached through getFactory, which returns
 * the shared DEFAULT_INSTANCE. Any encoded content is skipped on read and nothing is emitted on
 * write. Every instance therefore encodes as the same empty message.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * An element of MultiFieldMessage. None of its fields is used yet, so none is kept.
 */
public final class Entry implements Message<Entry>, Schema<Entry>, java.io.Externalizable {
  static final Entry DEFAULT_INSTANCE = new Entry();

  public static Schema<Entry> getFactory() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Entry.class.getName();
  }

  public final String messageName() {
    return Entry.class.getSimpleName();
  }

  public final Class<Entry> typeClass() {
    return Entry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Entry o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Each skipped field's value is consumed in full, so nested or length-prefixed data does not
      // leave the reader partway through a field.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, Entry o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final Entry newMessage() {
    return new Entry();
  }

  public final boolean isInitialized(Entry message) {
    return true;
  }

  public final Schema<Entry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    // Writes only a length prefix, since writeTo adds no fields.
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
