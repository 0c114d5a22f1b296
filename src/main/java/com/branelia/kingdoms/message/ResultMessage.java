package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Implements both interfaces itself. getSchema and c() return the shared instance, and
 * serialization passes this object in both roles.
 */
public final class ResultMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private Equipment result;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final ResultMessage instance = new ResultMessage();

    public ResultMessage() {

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
        return ResultMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        ResultMessage value = (ResultMessage)$value;
        int number;
        // Runs until the call returns 0. Numbers 10 and 20 must stay in step with the output
        // method; others go back to $input.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* Equipment result */
                case 20:
                    value.result = (Equipment)$input.a(value.result, Equipment.getSchema());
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
        ResultMessage value = (ResultMessage)$value;

        // Header has no getter here; it is only set by reading and only written when non-null.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.result != null) {
            $output.a(20, value.result, Equipment.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new ResultMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	/**
	 * An unset result gives a fresh Equipment per call, not kept on this object.
	 */
	public Equipment getResult() {
		return result == null ? (new Equipment()) : result;
	}


}
