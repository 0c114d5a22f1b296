package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Acts as its own handler. getSchema and c() return the single instance created at class load, and
 * readExternal and writeExternal pass this object twice.
 */
public final class AttachmentMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private Detail attachment;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final AttachmentMessage instance = new AttachmentMessage();

    public AttachmentMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        com.a.a.h.a(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        com.a.a.h.a(out, this, this);

    }


    @Override
    public String a() {
        return AttachmentMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        AttachmentMessage value = (AttachmentMessage)$value;
        int number;
        // Stops when the call returns 0. Numbers 10 and 20 must stay in step with the output
        // method; other numbers go back to $input with this object.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // The current value is passed in and replaced by whatever comes back.
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* Detail attachment */
                case 20:
                    value.attachment = (Detail)$input.a(value.attachment, Detail.getSchema());
                    break;

                default:
                    $input.a(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void a(com.a.a.p $output, Object $value) throws IOException {
        AttachmentMessage value = (AttachmentMessage)$value;

        // Null fields are left out, so they read back as null.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.attachment != null) {
            $output.a(20, value.attachment, Detail.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new AttachmentMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// The default is rebuilt on every call and never kept, so two calls return different
		// objects.
		return header == null ? (new HeaderInfo()) : header;
	}

	public Detail getAttachment() {
		return attachment == null ? (new Detail()) : attachment;
	}


}
