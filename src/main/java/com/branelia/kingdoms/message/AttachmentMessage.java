/*
 * Packs a HeaderInfo and a Detail into one protostuff message as fields 10 and 20. Reading goes
 * through mergeFrom, which loops over incoming field numbers and merges each nested object with
 * that type's own getSchema. Writing goes through writeTo, which emits only the fields that are
 * set, header first. readExternal and writeExternal route Java serialization into those same two
 * methods through GraphIOUtil. Neither getter returns null; each substitutes a new empty object
 * for an absent field.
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
 * Acts as its own handler. getSchema and cachedSchema() return the single instance created at class load, and
 * readExternal and writeExternal pass this object twice.
 */
public final class AttachmentMessage implements Message<AttachmentMessage>, Schema<AttachmentMessage>, Externalizable {

    /**
     * Stays null until a stream carrying field 10 is merged in; writeTo skips it while null.
     */
    private HeaderInfo header;
    /**
     * Carried as field 20; remains null when the stream has no such field.
     */
    private Detail attachment;

    public static Schema<AttachmentMessage> getSchema() {
        return instance;
    }

    /**
     * Used as the Schema for every AttachmentMessage, so mergeFrom and writeTo must work on their
     * value argument, never on this object's own fields.
     */
    static final AttachmentMessage instance = new AttachmentMessage();

    public AttachmentMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Reads one length-prefixed message and merges it into this object, so a field absent from
        // the stream keeps its current value.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return AttachmentMessage.class.getName();
    }

    @Override
    public String messageName() {
        return AttachmentMessage.class.getSimpleName();
    }

    @Override
    public Class<AttachmentMessage> typeClass() {
        return AttachmentMessage.class;
    }

    /**
     * Null for every number, and getFieldNumber gives 0 for every name, so fields are known only
     * by the tags 10 and 20.
     */
    @Override
    public String getFieldName(int number) {
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, AttachmentMessage value) throws IOException {
        int number;
        // readFieldNumber gives 0 when the message ends, which stops the loop.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject accepts a null current value and returns the merged result, so a
                    // second field 10 merges into the header already read instead of replacing it.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* Detail attachment */
                case 20:
                    value.attachment = $input.mergeObject(value.attachment, Detail.getSchema());
                    break;

                default:
                    // Any other number, such as 30, is passed back to the input to be skipped, so
                    // streams with extra fields still parse.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, AttachmentMessage value) throws IOException {

        // A null header writes nothing, so a reader sees it as absent rather than empty; false
        // marks the field as not repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.attachment != null) {
            $output.writeObject(20, value.attachment, Detail.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(AttachmentMessage message) {
        // No field is required, so even a message with both fields null counts as complete.
        return true;
    }

    @Override
    public AttachmentMessage newMessage() {
        return new AttachmentMessage();
    }

    @Override
    public Schema<AttachmentMessage> cachedSchema() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// For a null header this builds a new HeaderInfo on each call without storing it, so edits
		// to the returned object do not reach the message.
		return header == null ? (new HeaderInfo()) : header;
	}

	public Detail getAttachment() {
		// An absent attachment comes back the same way, as a fresh Detail that is not saved in the
		// field.
		return attachment == null ? (new Detail()) : attachment;
	}


}
