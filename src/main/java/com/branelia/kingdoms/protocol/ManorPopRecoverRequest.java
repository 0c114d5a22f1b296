/*
 * Sends the manor population-recover request, which consists only of its type number, because
 * writeBody writes no body bytes.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class ManorPopRecoverRequest extends GameRequest {

	@Override
	public final short getType() {
		return (short) MessageType.MSG_REQ_MANOR_POP_RECOVER.getNumber();
	}

	@Override
	protected final void writeBody(OutputStream os) {
	}
}
