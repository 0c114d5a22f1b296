/*
 * Sends the receive-all request for the manor. Its message is built once with the flag set to
 * false, and nothing in this class changes it afterwards.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.ManorReceiveAllMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class ManorReceiveAllRequest extends GameRequest {
	private ManorReceiveAllMessage message = new ManorReceiveAllMessage().setFlag(false);

	@Override
	public final short getType() {
		return (short) MessageType.MSG_REQ_MANOR_RECEIVE_ALL.getNumber();
	}

	@Override
	protected final void writeBody(OutputStream os) {
		writeMessage(message, os);
	}
}
