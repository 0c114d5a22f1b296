/*
 * Carries a list of ItemEntry items under field 10, using the schema from ItemEntry.getInstance()
 * for each element and the class itself as its own protostuff schema. mergeFrom appends one fresh
 * entry per occurrence, writeTo emits each non-null entry as repeated, and hasItems tells whether
 * a list was ever received or set.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of MessageListResponse.
 */
public final class MessageListMessage implements Message<MessageListMessage>, Schema<MessageListMessage>, java.io.Externalizable {
  /**
   * Raw list of ItemEntry; writeTo casts each element, so any other type throws
   * ClassCastException.
   */
  private java.util.List items;

  static final MessageListMessage DEFAULT_INSTANCE = new MessageListMessage();

  public static Schema<MessageListMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MessageListMessage.class.getName();
  }

  public final String messageName() {
    return MessageListMessage.class.getSimpleName();
  }

  public final Class<MessageListMessage> typeClass() {
    return MessageListMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MessageListMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.items == null) {
            casted.items = new java.util.ArrayList();
          }
          // A null first argument makes mergeObject build a new entry for every occurrence, so
          // entries are kept separate and in wire order.
          casted.items.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MessageListMessage casted)
          throws java.io.IOException {
    if (casted.items != null) {
      for (java.util.Iterator iter = casted.items.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        // Null entries are skipped, so they vanish after a round trip.
        if (element != null) {
          output.writeObject(10, element, ItemEntry.getInstance(), true);
        }
      }
    }
  }

  public final MessageListMessage newMessage() {
    return new MessageListMessage();
  }

  public final boolean isInitialized(MessageListMessage message) {
    return true;
  }

  public final Schema<MessageListMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Tells absent from empty: an empty list set through setItems reports true, but it writes
   * nothing, so a reader of that output reports false.
   */
  public final boolean hasItems() {
    return (this.items != null);
  }

  public final java.util.List getItems() {
    // An unset list gives a new empty list that is not kept, so additions to it are lost.
    return (this.items == null) ? new java.util.ArrayList() : this.items;
  }

  public final MessageListMessage setItems(java.util.List items) {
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
