package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Unlike the other messages, this one holds two boxed numbers with setters; a null value is simply
 * not written.
 */
public final class CounterMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private Integer count;
    private Long total;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final CounterMessage instance = new CounterMessage();

    public CounterMessage() {

    }

    /**
     * Returns this so calls chain, e.g. new CounterMessage().setCount(3).setTotal(40L). Passing
     * null leaves the count out of the output.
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
        com.a.a.h.a(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        com.a.a.h.a(out, this, this);

    }


    @Override
    public String a() {
        return CounterMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        CounterMessage value = (CounterMessage)$value;
        int number;
        // Stops when the call returns 0. Numbers 10 and 20 must match the output method below;
        // others go back to $input.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                case 10:
                    value.count = $input.f();
                    break;

                case 20:
                    value.total = $input.c();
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
        CounterMessage value = (CounterMessage)$value;

        // Only a set count is passed on; null is never handed to the call.
        if(value.count != null) {
            $output.c(10, value.count, false);
        }

        // The null check must come before longValue(), which would throw NullPointerException on a
        // null total.
        if(value.total != null) {
            $output.a(20, value.total.longValue(), false);
        }

    }

    /**
     * Returns true for any argument, including null.
     */
    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        // A new, empty message on every call, unlike the shared instance.
        return new CounterMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

}
