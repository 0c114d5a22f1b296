/*
 * Holds a HeaderInfo and a NotificationInfo as protostuff fields 10 and 20. mergeFrom consumes
 * field numbers until the message ends, merging each nested object with its type's schema. writeTo
 * writes the non-null fields, header first. readExternal and writeExternal send Java serialization
 * through the same pair. Only the notification has a getter, and it never returns null; no
 * accessor exposes the header.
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
 * getSchema and cachedSchema() share one static instance as the handler, and the serialization methods pass
 * this object in both roles.
 */
public final class NotificationMessage implements Message<NotificationMessage>, Schema<NotificationMessage>, Externalizable {

    /**
     * No getter reads this field, so it is reachable only through mergeFrom and writeTo.
     */
    private HeaderInfo header;
    /**
     * Field 20 on the wire; null when the stream omits it.
     */
    private NotificationInfo notification;

    public static Schema<NotificationMessage> getSchema() {
        return instance;
    }

    /**
     * This object serves as the schema for all values, so mergeFrom and writeTo read and write the
     * value argument, not these fields.
     */
    static final NotificationMessage instance = new NotificationMessage();

    public NotificationMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // A length-prefixed message is merged over the existing fields; fields it does not carry
        // keep their current values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return NotificationMessage.class.getName();
    }

    @Override
    public String messageName() {
        return NotificationMessage.class.getSimpleName();
    }

    @Override
    public Class<NotificationMessage> typeClass() {
        return NotificationMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // No field names are defined: null for any number, and 0 for any name in getFieldNumber.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, NotificationMessage value) throws IOException {
        int number;
        // readFieldNumber returning 0 signals the end of the message and ends the loop.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject accepts null and creates the header, or merges into the header
                    // already present when field 10 repeats.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* NotificationInfo notification */
                case 20:
                    // Merged the same way with the NotificationInfo schema.
                    value.notification = $input.mergeObject(value.notification, NotificationInfo.getSchema());
                    break;

                default:
                    // Unrecognized numbers are skipped rather than rejected.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, NotificationMessage value) throws IOException {

        // Null fields produce no output, so the reader sees them as absent; false marks a single,
        // not repeated, value.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.notification != null) {
            $output.writeObject(20, value.notification, NotificationInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(NotificationMessage message) {
        // No field is mandatory, so every message is complete.
        return true;
    }

    @Override
    public NotificationMessage newMessage() {
        return new NotificationMessage();
    }

    @Override
    public Schema<NotificationMessage> cachedSchema() {
        return instance;
    }

	public NotificationInfo getNotification() {
		// Returns a new NotificationInfo for a null field without storing it, so edits to it are
		// not kept.
		return notification == null ? (new NotificationInfo()) : notification;
	}


}
