/*
 * Bundles a HeaderInfo and a NoticeInfo into one protostuff message as fields 10 and 20. mergeFrom
 * reads field numbers until the end of the message and merges each nested object through its own
 * schema. writeTo emits whichever of the two is non-null, header first. Java serialization is
 * routed to those methods by readExternal and writeExternal. getHeader and getNotice never return
 * null and instead hand back fresh empty objects for absent fields.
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

/**
 * One static instance, returned by getSchema and cachedSchema(), handles every NoticeMessage; readExternal
 * and writeExternal pass this object in both roles.
 */
public final class NoticeMessage implements Message<NoticeMessage>, Schema<NoticeMessage>, Externalizable {

    /**
     * Null until field 10 is read; a null value is left out when writing.
     */
    private HeaderInfo header;
    private NoticeInfo notice;

    public static Schema<NoticeMessage> getSchema() {
        return instance;
    }

    /**
     * Because this one object is the schema for all values, mergeFrom and writeTo touch only the
     * value passed to them.
     */
    static final NoticeMessage instance = new NoticeMessage();

    public NoticeMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges a delimited message into the current fields instead of clearing them first, so
        // fields the stream lacks are kept.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return NoticeMessage.class.getName();
    }

    @Override
    public String messageName() {
        return NoticeMessage.class.getSimpleName();
    }

    @Override
    public Class<NoticeMessage> typeClass() {
        return NoticeMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // Every number maps to null and every name to 0, leaving the numeric tags as the only way
        // to identify a field.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, NoticeMessage value) throws IOException {
        int number;
        // A field number of 0 means the input has reached the end of this message.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // If the header is null, mergeObject builds a new one; otherwise it merges
                    // into the existing object, so repeated field 10 data accumulates.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* NoticeInfo notice */
                case 20:
                    value.notice = $input.mergeObject(value.notice, NoticeInfo.getSchema());
                    break;

                default:
                    // Numbers other than 10 and 20 are skipped by the input.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, NoticeMessage value) throws IOException {

        // Writing is skipped for a null header so that absence survives a round trip; false means
        // not repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.notice != null) {
            $output.writeObject(20, value.notice, NoticeInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(NoticeMessage message) {
        // Nothing is required, so validation always passes.
        return true;
    }

    @Override
    public NoticeMessage newMessage() {
        return new NoticeMessage();
    }

    @Override
    public Schema<NoticeMessage> cachedSchema() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// The fresh HeaderInfo built for a null field is not stored, so changes to it are lost.
		return header == null ? (new HeaderInfo()) : header;
	}

	public NoticeInfo getNotice() {
		// As with getHeader, an absent notice yields a new unsaved NoticeInfo on each call.
		return notice == null ? (new NoticeInfo()) : notice;
	}


}
