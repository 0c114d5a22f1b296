/*
 * Shows one title-and-message panel at a time and queues the rest. When nothing is visible, show
 * fills the views and the cancel callback; otherwise it appends a PendingMessage. onHidden takes
 * the oldest queued entry and shows it, and a tap on the panel hides it. Adds to and removals from
 * the queue lock on the queue itself.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.TextView;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.common.Action;
import com.branelia.wuxia.R;

import java.util.LinkedList;

public final class MessageDialog extends BaseDialog implements
		View.OnClickListener {

	/**
	 * First in, first out: entries are added at the end and taken from the front, so messages
	 * appear in the order show was called.
	 */
	private LinkedList pendingMessages = new LinkedList();

	private View messageView;

	private TextView titleView;

	private TextView msgView;
	private TextView msgExtendView;

	public MessageDialog() {
		super(true);
		messageView = GameConfig.getController().inflateViewNull(R.layout.alert_msg);
		titleView = (TextView) messageView.findViewById(R.id.title);
		msgView = (TextView) messageView.findViewById(R.id.msg);
		msgExtendView = (TextView) messageView.findViewById(R.id.msgExtend);
		messageView.setOnClickListener(this);
	}

	/**
	 * Empty text hides the view rather than leaving a blank line; non-empty text is set as rich
	 * text.
	 */
	private static void setTextOrHide(View view, String text) {
		if (StringUtil.isEmpty(text)) {
			TextFieldHelper.hide(view);
		} else {
			TextFieldHelper.show(view);
			TextFieldHelper.setRichText(view, text);
		}
	}

	private PendingMessage pollPending() {
		PendingMessage pendingMessage = null;
		synchronized (pendingMessages) {
			if (pendingMessages.size() != 0)
				pendingMessage = (PendingMessage) pendingMessages.removeFirst();
		}
		return pendingMessage;
	}

	public void show(String title, String message, int gravity,
			String extendMessage, Action callback, boolean cancelable) {
		// The tip sound plays on every cancelable call, including calls that only queue.
		if (cancelable)
			SoundManager.play(R.raw.sfx_tips2);

		if (visible) {
			PendingMessage pendingMessage = new PendingMessage(
					this, title, message, gravity, extendMessage, callback,
					cancelable);
			synchronized (pendingMessages) {
				pendingMessages.addLast(pendingMessage);
			}
		} else {
			setTextOrHide(titleView, title);
			setTextOrHide(msgView, message);
			msgView.setGravity(gravity);
			setTextOrHide(msgExtendView, extendMessage);
			// A queued message sets its callback when it is shown, so the visible message keeps
			// its own.
			if (callback == null)
				dialog.setOnCancelListener(null);
			else {
				dialog.setOnCancelListener(new MessageCancelListener(this,
						callback));
			}
		}

		messageView.requestLayout();

		showContent(messageView);
	}

	@Override
	protected void playClickSound() {
	}

	@Override
	protected void onHidden() {
		// Each closing shows one queued message, so queued messages appear one after another.
		if (pendingMessages.size() != 0) {
			// Example: with two messages queued, the first closing shows the first one, the next
			// closing shows the second, and a third closing finds the queue empty and shows
			// nothing.
			PendingMessage pendingMessage = pollPending();
			show(pendingMessage.title, pendingMessage.message, pendingMessage.gravity,
					pendingMessage.extendMessage, pendingMessage.callback,
					pendingMessage.cancelable);
		}
	}

	@Override
	public void onClick(View view) {
		// A tap anywhere on the panel view hides it.
		hide();
	}
}
