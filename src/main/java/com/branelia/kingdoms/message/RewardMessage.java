package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The shared instance from getSchema and c() serves as the handler for every RewardMessage; the
 * serialization methods pass this object in both roles.
 */
public final class RewardMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private Building reward;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final RewardMessage instance = new RewardMessage();

    public RewardMessage() {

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
        return RewardMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        RewardMessage value = (RewardMessage)$value;
        int number;
        // Loops until 0 comes back. Cases 10 and 20 must mirror the numbers used when writing, and
        // any other number is handed back to $input.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* Building reward */
                case 20:
                    value.reward = (Building)$input.a(value.reward, Building.getSchema());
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
        RewardMessage value = (RewardMessage)$value;

        // Fields are written only when set, so a null field is absent from the output.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.reward != null) {
            $output.a(20, value.reward, Building.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new RewardMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	public HeaderInfo getHeader() {
		return header==null?(new HeaderInfo()):header;
	}

	/**
	 * An unset reward gives a fresh Building per call that is never stored here.
	 */
	public Building getReward() {
		return reward==null?(new Building()):reward;
	}


}
