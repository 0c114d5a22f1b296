/*
 * Describes one building as three optional int32 fields plus a repeated list of BuildingStatus
 * messages, and doubles as its own protostuff schema through the shared DEFAULT_INSTANCE.
 * mergeFrom fills a target message from an Input, and writeTo emits the set fields in tag order 10
 * to 40. readExternal and writeExternal wrap both in GraphIOUtil's length-delimited form for Java
 * serialization.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A building of a city: id, template id, level and its statuses.
 */
public final class BuildingInfo implements Message<BuildingInfo>, Schema<BuildingInfo>, java.io.Externalizable {
  private Integer id;
  private Integer templateId;
  private Integer level;
  /**
   * Raw list of BuildingStatus. writeTo casts each element, so storing any other type fails with
   * ClassCastException on write.
   */
  private java.util.List statuses;

  static final BuildingInfo DEFAULT_INSTANCE = new BuildingInfo();

  public static Schema<BuildingInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return BuildingInfo.class.getName();
  }

  public final String messageName() {
    return BuildingInfo.class.getSimpleName();
  }

  public final Class<BuildingInfo> typeClass() {
    return BuildingInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, BuildingInfo casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          casted.templateId = input.readInt32();
          break;
        case 30:
          casted.level = input.readInt32();
          break;
        case 40:
          // Each tag 40 appends one freshly built BuildingStatus, and the list is created on the
          // first one. Merging into a message that already has statuses adds to them rather than
          // replacing them; two tag-40 entries read into an empty message give a list of size 2.
          if (casted.statuses == null) {
            casted.statuses = new java.util.ArrayList();
          }
          casted.statuses.add(input.mergeObject(null, BuildingStatus.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, BuildingInfo casted)
          throws java.io.IOException {
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.templateId != null) {
      output.writeInt32(20, casted.templateId, false);
    }
    if (casted.level != null) {
      output.writeInt32(30, casted.level, false);
    }
    if (casted.statuses != null) {
      for (java.util.Iterator iter = casted.statuses.iterator(); iter.hasNext(); ) {
        BuildingStatus element = (BuildingStatus) iter.next();
        // Null entries are skipped, so a list of three with one null writes two statuses and reads
        // back with two.
        if (element != null) {
          output.writeObject(40, element, BuildingStatus.getSchema(), true);
        }
      }
    }
  }

  public final BuildingInfo newMessage() {
    return new BuildingInfo();
  }

  public final boolean isInitialized(BuildingInfo message) {
    return true;
  }

  public final Schema<BuildingInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getTemplateId() {
    return (this.templateId == null) ? Integer.valueOf(0) : this.templateId;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  /**
   * When no statuses were read or set, each call returns a new empty list that is not stored, so
   * adding to it leaves the message unchanged.
   */
  public final java.util.List getStatuses() {
    return (this.statuses == null) ? new java.util.ArrayList() : this.statuses;
  }

  public final BuildingInfo setId(Integer id) {
    this.id = id;
    return this;
  }

  public final BuildingInfo setTemplateId(Integer templateId) {
    this.templateId = templateId;
    return this;
  }

  public final BuildingInfo setLevel(Integer level) {
    this.level = level;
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
