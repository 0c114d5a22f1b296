/*
 * Carries a server id (field 10), places remaining (20), a version (30) and a download url string
 * (40), and is its own protostuff schema through DEFAULT_INSTANCE. Requests and replies use this
 * one type: a sender sets only the fields it has, and writeTo leaves the rest out. The getters
 * report unset ints as 0 and an unset url as an empty string. mergeFrom fills fields in whatever
 * order their numbers arrive, and readExternal and writeExternal wrap the same methods for Java
 * serialization.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A server's status: asked with the server id; answered with the places still open, the newest
 * client version the server announces and where to download it.
 */
public final class ServerStatusMessage implements Message<ServerStatusMessage>, Schema<ServerStatusMessage>, java.io.Externalizable {
  /**
   * Each field is null until it is set or read, and null means the field is absent on the wire.
   */
  private Integer serverId;
  private Integer remaining;
  private Integer version;
  private String url;

  static final ServerStatusMessage DEFAULT_INSTANCE = new ServerStatusMessage();

  public static Schema<ServerStatusMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ServerStatusMessage.class.getName();
  }

  public final String messageName() {
    return ServerStatusMessage.class.getSimpleName();
  }

  public final Class<ServerStatusMessage> typeClass() {
    return ServerStatusMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ServerStatusMessage casted) throws java.io.IOException {
    // Runs until readFieldNumber returns 0; fields may arrive in any order, and a repeated number
    // overwrites the earlier value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.serverId = input.readInt32();
          break;
        case 20:
          casted.remaining = input.readInt32();
          break;
        case 30:
          casted.version = input.readInt32();
          break;
        case 40:
          // The url is read as a string, the only field here that is not an int.
          casted.url = input.readString();
          break;
        default:
          // Unknown numbers are skipped so decoding continues.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ServerStatusMessage casted) throws java.io.IOException {
    // Example: a request built with setServerId(3) alone writes only field 10, and a reader of it
    // sees getRemaining() and getVersion() as 0 and getUrl() as empty.
    if (casted.serverId != null) output.writeInt32(10, casted.serverId, false);
    if (casted.remaining != null) output.writeInt32(20, casted.remaining, false);
    if (casted.version != null) output.writeInt32(30, casted.version, false);
    if (casted.url != null) output.writeString(40, casted.url, false);
  }

  public final ServerStatusMessage newMessage() {
    return new ServerStatusMessage();
  }

  /**
   * No field is required, so a request carrying only a server id still counts as complete.
   */
  public final boolean isInitialized(ServerStatusMessage message) {
    return true;
  }

  public final Schema<ServerStatusMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getServerId() {
    return (this.serverId == null) ? Integer.valueOf(0) : this.serverId;
  }

  public final ServerStatusMessage setServerId(Integer serverId) {
    this.serverId = serverId;
    return this;
  }

  public final Integer getRemaining() {
    return (this.remaining == null) ? Integer.valueOf(0) : this.remaining;
  }

  public final ServerStatusMessage setRemaining(Integer remaining) {
    this.remaining = remaining;
    return this;
  }

  public final Integer getVersion() {
    return (this.version == null) ? Integer.valueOf(0) : this.version;
  }

  public final ServerStatusMessage setVersion(Integer version) {
    this.version = version;
    return this;
  }

  public final String getUrl() {
    // An unset url reads as an empty string, so callers cannot tell it from an empty url that was
    // sent.
    return (this.url == null) ? "" : this.url;
  }

  /**
   * Setters return this, so a message can be built in one chain.
   */
  public final ServerStatusMessage setUrl(String url) {
    this.url = url;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
