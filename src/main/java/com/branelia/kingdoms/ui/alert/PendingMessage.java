/*
 * Holds the arguments of one MessageDialog.show call made while a message was visible, so onHidden
 * can replay them later in arrival order.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.common.Action;

final class PendingMessage {
	final MessageDialog dialog;
	int gravity;
	Action callback;
	String message;
	String title;
	String extendMessage;
	boolean cancelable;

	public PendingMessage(MessageDialog messageDialog, String title,
			String message, int gravity, String extendMessage,
			Action callback, boolean cancelable) {
		this.dialog = messageDialog;
		this.title = title;
		this.message = message;
		this.gravity = gravity;
		this.extendMessage = extendMessage;
		this.callback = callback;
		this.cancelable = cancelable;
	}
}
