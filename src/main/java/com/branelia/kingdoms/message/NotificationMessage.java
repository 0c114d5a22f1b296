package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * getSchema and c() share one static instance as the handler, and the serialization methods pass
 * this object in both roles.
 */
public final class NotificationMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private NotificationInfo notification;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final NotificationMessage instance = new NotificationMessage();

    public NotificationMessage() {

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
        return NotificationMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        NotificationMessage value = (NotificationMessage)$value;
        int number;
        // Reads until the call returns 0. Numbers 10 and 20 must match those used on output; any
        // other number is handed back to $input with this object.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* NotificationInfo notification */
                case 20:
                    value.notification = (NotificationInfo)$input.a(value.notification, NotificationInfo.getSchema());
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
        NotificationMessage value = (NotificationMessage)$value;

        // Header has no getter, so it is only set by reading. Both fields are written only when
        // non-null.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.notification != null) {
            $output.a(20, value.notification, NotificationInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new NotificationMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	/**
	 * A missing notification yields a new, unstored object each call, so edits to it are lost.
	 */
	public NotificationInfo getNotification() {
		return notification == null ? (new NotificationInfo()) : notification;
	}


}
