package com.branelia.kingdoms.message;

import com.a.a.h;
import com.a.a.l;
import com.a.a.o;
import com.a.a.p;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Carries one optional long under tag 10.
 */
public final class TimestampMessage implements o, v, Externalizable {
	static final TimestampMessage instance = new TimestampMessage();

	public static v getInstance() {
		return instance;
	}

	private Long time; // tag: 10

	/**
	 * Externalizable needs a public no-arg constructor.
	 */
	public TimestampMessage() {
	}

	public String a() {
		return TimestampMessage.class.getName();
	}

	public void a(l input, Object object) throws IOException {
		TimestampMessage message = (TimestampMessage) object;

		// Only tag 10 is stored. Every other number goes to input.a(number, this) until 0 ends the
		// loop.
		for (int number = input.a(this); number != 0; number = input.a(this)) {
			switch (number) {
			case 10:
				message.time = input.c();
				break;
			default:
				input.a(number, this);
			}
		}

	}

	public void a(p output, Object object) throws IOException {
		TimestampMessage message = (TimestampMessage) object;
		// An unset time writes nothing, so it reads back as null, not 0.
		if (message.time != null) {
			output.a(10, message.time.longValue(), false);
		}

	}

	public boolean a(Object object) {
		return true;
	}

	public Object b() {
		return new TimestampMessage();
	}

	public v c() {
		return instance;
	}

	public Long getTime() {
		return time == null ? Long.valueOf(0L) : time;
	}

	public TimestampMessage setTime(Long time) {
		this.time = time;
		return this;
	}

	public void readExternal(ObjectInput input) throws IOException {
		h.a(input, this, this);
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		h.a(output, this, this);
	}
}
