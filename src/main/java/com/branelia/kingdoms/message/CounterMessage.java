/*
 * Carries two optional numbers as a protostuff message: an Integer count as field 10 and a Long
 * total as field 20. The static instance from getSchema and cachedSchema is the Schema: mergeFrom
 * reads fields into a given value and writeTo writes them out. readExternal and writeExternal feed
 * Java serialization into those same methods, passing this object as both message and schema. The
 * setters return this so calls can be chained; the class has no getters.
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

public final class CounterMessage implements Message<CounterMessage>, Schema<CounterMessage>, Externalizable {

    /**
     * Boxed so that null can mean not set, in which case writeTo leaves the field off the wire;
     * with count 5 and total null, only field 10 is written.
     */
    private Integer count;
    private Long total;

    public static Schema<CounterMessage> getSchema() {
        return instance;
    }

    /**
     * Shared by every CounterMessage as its schema, so its own count and total are not the ones
     * read or written.
     */
    static final CounterMessage instance = new CounterMessage();

    public CounterMessage() {

    }

    /**
     * Passing null clears the count, so the next writeTo omits field 10.
     */
    public CounterMessage setCount(Integer val) {
    	this.count = val;
    	return this;
    }

    public CounterMessage setTotal(Long val) {
    	this.total = val;
    	return this;
    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges a length-prefixed message into this object; a field missing from the stream keeps
        // its current value.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return CounterMessage.class.getName();
    }

    @Override
    public String messageName() {
        return CounterMessage.class.getSimpleName();
    }

    @Override
    public Class<CounterMessage> typeClass() {
        return CounterMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // No names are defined: null for every number here, and 0 for every name below.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, CounterMessage value) throws IOException {
        int number;
        // The loop ends when readFieldNumber returns 0, which marks the end of the message.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                case 10:
                    // The int read is boxed into count; if field 10 appears twice, the later value
                    // wins.
                    value.count = $input.readInt32();
                    break;

                case 20:
                    value.total = $input.readInt64();
                    break;

                default:
                    // Unknown numbers are skipped by the input rather than failing the read.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, CounterMessage value) throws IOException {

        if(value.count != null) {
            // count is unboxed to int here; false flags the field as not repeated.
            $output.writeInt32(10, value.count, false);
        }

        if(value.total != null) {
            $output.writeInt64(20, value.total.longValue(), false);
        }

    }

    @Override
    public boolean isInitialized(CounterMessage message) {
        // Any combination of set and unset fields is accepted as complete.
        return true;
    }

    @Override
    public CounterMessage newMessage() {
        return new CounterMessage();
    }

    @Override
    public Schema<CounterMessage> cachedSchema() {
        return instance;
    }

}
