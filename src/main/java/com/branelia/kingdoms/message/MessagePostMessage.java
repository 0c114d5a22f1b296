/*
 * Holds a post with an int target, a string content and an int channel, as a protostuff message
 * that is also its own schema. mergeFrom reads fields 10, 20 and 30. writeTo writes back only
 * those that are non-null. The getters return 0 or an empty string for unset values.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of MessagePostRequest.
 */
public final class MessagePostMessage implements Message<MessagePostMessage>, Schema<MessagePostMessage>, java.io.Externalizable {
  /**
   * Boxed so that an unset target or channel can be left off the wire; getTarget and getChannel
   * report such values as 0.
   */
  private Integer target;
  private String content;
  private Integer channel;

  static final MessagePostMessage DEFAULT_INSTANCE = new MessagePostMessage();

  public static Schema<MessagePostMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MessagePostMessage.class.getName();
  }

  public final String messageName() {
    return MessagePostMessage.class.getSimpleName();
  }

  public final Class<MessagePostMessage> typeClass() {
    return MessagePostMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MessagePostMessage casted)
          throws java.io.IOException {
    // Each case overwrites, so a field sent twice keeps its last value; unknown field numbers are
    // skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.target = input.readInt32();
          break;
        case 20:
          // readString decodes the UTF-8 bytes of field 20 into a Java string.
          casted.content = input.readString();
          break;
        case 30:
          casted.channel = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MessagePostMessage casted)
          throws java.io.IOException {
    if (casted.target != null) {
      output.writeInt32(10, casted.target, false);
    }
    // An empty string is not null and is still written, so setContent("") and an unset content
    // differ on the wire, yet both read back as "" through getContent.
    if (casted.content != null) {
      output.writeString(20, casted.content, false);
    }
    if (casted.channel != null) {
      output.writeInt32(30, casted.channel, false);
    }
  }

  public final MessagePostMessage newMessage() {
    return new MessagePostMessage();
  }

  public final boolean isInitialized(MessagePostMessage message) {
    // Every field is optional, so even an empty post passes this check.
    return true;
  }

  public final Schema<MessagePostMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final MessagePostMessage setTarget(Integer target) {
    this.target = target;
    return this;
  }

  public final MessagePostMessage setContent(String content) {
    this.content = content;
    return this;
  }

  public final MessagePostMessage setChannel(Integer channel) {
    this.channel = channel;
    return this;
  }

  public final Integer getChannel() {
    return (this.channel == null) ? Integer.valueOf(0) : this.channel;
  }

  public final String getContent() {
    return (this.content == null) ? "" : this.content;
  }

  public final Integer getTarget() {
    return (this.target == null) ? Integer.valueOf(0) : this.target;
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
