package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Implements both interfaces itself. getSchema and c() return the one instance built at class
 * load, and the serialization methods pass this object in both roles.
 */
public final class ProgressMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private ProgressInfo progress;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final ProgressMessage instance = new ProgressMessage();

    public ProgressMessage() {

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
        return ProgressMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        ProgressMessage value = (ProgressMessage)$value;
        int number;
        // Ends when the call returns 0. Keep 10 and 20 in step with the output method; any other
        // number goes back to $input.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* ProgressInfo progress */
                case 20:
                    value.progress = (ProgressInfo)$input.a(value.progress, ProgressInfo.getSchema());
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
        ProgressMessage value = (ProgressMessage)$value;

        // Fields are written only when non-null, so missing ones stay null on reading.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.progress != null) {
            $output.a(20, value.progress, ProgressInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new ProgressMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	/**
	 * Separates a missing progress from the empty default getProgress supplies.
	 */
	public boolean hasProgress() {
		return progress != null;
	}

	/**
	 * That default is rebuilt on every call and never stored.
	 */
	public ProgressInfo getProgress() {
		return progress == null ? (new ProgressInfo()) : progress;
	}
}
