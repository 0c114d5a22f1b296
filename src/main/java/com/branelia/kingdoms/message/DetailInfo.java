/*
 * Carries a record with an id, a name, a level, a count and a nested DetailPayload, and acts as
 * its own protostuff schema. mergeFrom reads tagged fields from an Input into a target object, and
 * writeTo writes the non-null fields back under the same tags. Java serialization routes through
 * both of them via GraphIOUtil. Getters turn unset fields into 0, an empty string or an empty
 * payload.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class DetailInfo implements Message<DetailInfo>, Schema<DetailInfo>, Externalizable {
    /**
     * Shared schema object handed out by getInstance and cachedSchema. mergeFrom and writeTo read
     * into and write from the message passed in, not this object's own fields.
     */
    static final DetailInfo instance = new DetailInfo();

    public static Schema<DetailInfo> getInstance() {
        return instance;
    }

    private Integer id; // tag: 10
    private String name; // tag: 20
    private Integer level; // tag: 40
    private Integer count; // tag: 50
    private DetailPayload detail; // tag: 60

    public DetailInfo() {
    }

    public String messageFullName() {
        return DetailInfo.class.getName();
    }

    public String messageName() {
        return DetailInfo.class.getSimpleName();
    }

    public Class<DetailInfo> typeClass() {
        return DetailInfo.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public void mergeFrom(Input input, DetailInfo info) throws IOException {
        // Reads field numbers until 0. A repeated tag overwrites the earlier value, so tag 40 with
        // 3 and then tag 40 with 7 leave level at 7. Tag 30, or any other unlisted number, goes to
        // handleUnknownField.
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 10:
                info.id = input.readInt32();
                break;
            case 20:
                info.name = input.readString();
                break;
            case 40:
                info.level = input.readInt32();
                break;
            case 50:
                info.count = input.readInt32();
                break;
            case 60:
                // Merges into the existing payload when one is already set, so a second tag 60
                // adds to the first instead of replacing it.
                info.detail = input.mergeObject(info.detail, DetailPayload.getInstance());
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, DetailInfo info) throws IOException {
        // Null fields are left off the wire, so a reader sees them as absent and its getters
        // report defaults.
        if(info.id != null) {
            output.writeInt32(10, info.id, false);
        }

        if(info.name != null) {
            output.writeString(20, info.name, false);
        }

        if(info.level != null) {
            output.writeInt32(40, info.level, false);
        }

        if(info.count != null) {
            output.writeInt32(50, info.count, false);
        }

        if(info.detail != null) {
            output.writeObject(60, info.detail, DetailPayload.getInstance(), false);
        }

    }

    public boolean isInitialized(DetailInfo message) {
        return true;
    }

    public DetailInfo newMessage() {
        return new DetailInfo();
    }

    public Schema<DetailInfo> cachedSchema() {
        return instance;
    }

    public Integer getId() {
        // The int result is boxed again, so this never returns null, and an unset id and an id of
        // 0 both read as 0.
        return id == null ? 0 : id.intValue();
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public Integer getCount() {
        return count == null ? 0 : count.intValue();
    }

    public DetailPayload getDetail() {
        // When the field is unset, this returns a new empty payload that is not stored, so changes
        // to it do not reach this message.
        return detail == null ? new DetailPayload() : detail;
    }

    public void readExternal(ObjectInput input) throws IOException {
        // Reads one length-delimited message in protostuff's graph format straight into this
        // object, which also serves as the schema.
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
