/*
 * A view that scrolls one announcement at a time from right to left across its width, cycling
 * through items, a list guarded by its own lock. showNext picks the next item and places its text
 * at the right edge. onDraw moves the text left by 2 scaled pixels and redraws every 100 ms until
 * the text has fully left the view. It then removes a recyclable message, releases it to
 * Game.announces and moves on.
 */
package com.branelia.kingdoms.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.branelia.kingdoms.battle.ScrollMessage;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;

import java.util.LinkedList;

public class ScrollText extends View {
	public static final String TAG = ScrollText.class.getSimpleName();
	private String text = "";
	private int index = 0;
	private float scrollX = 0f;
	/**
	 * The negative text width; scrolling ends once scrollX reaches it, when the text's right edge
	 * passes the view's left edge.
	 */
	private float scrollLimit = 0f;
	private Paint paint = new Paint();
	private ScrollMessage current = null;

	LinkedList items = new LinkedList();

	public ScrollText(Context context) {
		super(context);
	}

	public ScrollText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	final void showNext() {
		paint.setColor(0xFFADD0D3);
		paint.setTextSize(20.0f * GameConfig.scale);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT_BOLD);

		synchronized (items) {
			if (items.size() == 0) {
				scrollX = 0f;
				current = null;
				return;
			}
			// Advances cyclically, e.g. with 3 items, index 2 becomes 0.
			index++;
			index %= items.size();
			current = (ScrollMessage) items.get(index);
		}
		text = current.getText();
		scrollLimit = -paint.measureText(text);
		scrollX = getWidth();
		postInvalidate();
	}

	public final void restart() {
		post(new AnnounceListRefresher(this));
	}

	public final LinkedList getItems() {
		return items;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (current != null) {
			canvas.drawText(text, scrollX, paint.getTextSize(), paint);
			scrollX -= 2.0f * GameConfig.scale;
			if (scrollX > scrollLimit) {
				postInvalidateDelayed(100);
			} else {
				if (current.isRecyclable()) {
					synchronized (items) {
						items.remove(current);
						// The next item has moved into this index, which showNext is about to pass.
						index--;
					}
					Game.announces.release(current);
				}
				showNext();
			}
		}
	}
}
