/*
 * Wraps one optional 64-bit time under tag 10 and acts as its own protostuff schema. mergeFrom
 * stores the value read from an Input, and writeTo emits it only when it is set. Java
 * serialization routes through GraphIOUtil with this object as both message and schema. getTime
 * reports 0 when no time is held.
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

public final class TimestampMessage implements Message<TimestampMessage>, Schema<TimestampMessage>, Externalizable {
	/**
	 * Shared schema returned by getInstance and cachedSchema.
	 */
	static final TimestampMessage instance = new TimestampMessage();

	public static Schema<TimestampMessage> getInstance() {
		return instance;
	}

	private Long time; // tag: 10

	public TimestampMessage() {
	}

	public String messageFullName() {
		return TimestampMessage.class.getName();
	}

	public String messageName() {
		return TimestampMessage.class.getSimpleName();
	}

	public Class<TimestampMessage> typeClass() {
		return TimestampMessage.class;
	}

	public String getFieldName(int number) {
		return null;
	}

	public int getFieldNumber(String name) {
		return 0;
	}

	public void mergeFrom(Input input, TimestampMessage message) throws IOException {
		// Only tag 10 is stored. Every other number goes to input.handleUnknownField(number, this) until 0 ends the
		// loop.
		for (int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
			switch (number) {
			case 10:
				// A second tag 10 replaces the first value.
				message.time = input.readInt64();
				break;
			default:
				input.handleUnknownField(number, this);
			}
		}

	}

	public void writeTo(Output output, TimestampMessage message) throws IOException {
		if (message.time != null) {
			// Uses writeInt64 so the full long range is kept; a null time writes nothing.
			output.writeInt64(10, message.time.longValue(), false);
		}

	}

	public boolean isInitialized(TimestampMessage message) {
		return true;
	}

	public TimestampMessage newMessage() {
		return new TimestampMessage();
	}

	public Schema<TimestampMessage> cachedSchema() {
		return instance;
	}

	public Long getTime() {
		// Returns a boxed 0L when the time is unset, so callers never get null but cannot tell
		// unset from 0.
		return time == null ? Long.valueOf(0L) : time;
	}

	public TimestampMessage setTime(Long time) {
		// Returns this for chaining; passing null clears the time, so writeTo then omits it.
		this.time = time;
		return this;
	}

	public void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
