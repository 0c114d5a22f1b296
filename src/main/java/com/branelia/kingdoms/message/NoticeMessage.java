package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One static instance, returned by getSchema and c(), handles every NoticeMessage; readExternal
 * and writeExternal pass this object in both roles.
 */
public final class NoticeMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private NoticeInfo notice;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final NoticeMessage instance = new NoticeMessage();

    public NoticeMessage() {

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
        return NoticeMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        NoticeMessage value = (NoticeMessage)$value;
        int number;
        // The loop ends on 0. Cases 10 and 20 must match the output numbers, and any other number
        // goes back to $input with this object.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* NoticeInfo notice */
                case 20:
                    value.notice = (NoticeInfo)$input.a(value.notice, NoticeInfo.getSchema());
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
        NoticeMessage value = (NoticeMessage)$value;

        // Null fields write nothing and read back as null.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.notice != null) {
            $output.a(20, value.notice, NoticeInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new NoticeMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	public HeaderInfo getHeader() {
		return header == null ? (new HeaderInfo()) : header;
	}

	/**
	 * When unset, every call builds a different NoticeInfo that is never stored, so changes to it
	 * are lost.
	 */
	public NoticeInfo getNotice() {
		return notice == null ? (new NoticeInfo()) : notice;
	}


}
