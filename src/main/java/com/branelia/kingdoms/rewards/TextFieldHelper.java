package com.branelia.kingdoms.rewards;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.wuxia.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View helpers of the game's screens: visibility, texts (plain, or rich text where #name# shows
 * the image of that name), backgrounds and sizes. Every method ignores a missing view.
 */
public final class TextFieldHelper {
	private static final Pattern IMAGE_TOKEN = Pattern.compile("#([a-z][a-z0-9_]*)#");

	private TextFieldHelper() {
	}

	private static View child(View parent, int id) {
		return parent == null ? null : parent.findViewById(id);
	}

	public static void show(View view) {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
	}

	public static void show(View parent, int id) {
		show(child(parent, id));
	}

	public static void hide(View view) {
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}

	public static void hide(View parent, int id) {
		hide(child(parent, id));
	}

	/** Hidden but still taking its place. */
	public static void setInvisible(View view) {
		if (view != null) {
			view.setVisibility(View.INVISIBLE);
		}
	}

	/** Stops the view's animation and hides it in its place, ready to be shown with a new one. */
	public static void resetView(View view) {
		if (view != null) {
			view.clearAnimation();
			view.setVisibility(View.INVISIBLE);
		}
	}

	public static void setInvisible(View parent, int id) {
		setInvisible(child(parent, id));
	}

	public static boolean isVisible(View view) {
		return view != null && view.getVisibility() == View.VISIBLE;
	}

	public static boolean isGone(View view) {
		return view != null && view.getVisibility() == View.GONE;
	}

	public static void enable(View view) {
		if (view != null) {
			view.setEnabled(true);
		}
	}

	public static void disable(View view) {
		if (view != null) {
			view.setEnabled(false);
		}
	}

	public static void setText(View view, Object text) {
		if (view instanceof TextView) {
			((TextView) view).setText(text instanceof CharSequence ? (CharSequence) text
					: StringUtil.toText(text));
		}
	}

	public static void setText(View parent, int id, Object text) {
		setText(child(parent, id), text);
	}

	/** The text of a child text view; "" when there is none. */
	public static String getText(View parent, int id) {
		View view = child(parent, id);
		return view instanceof TextView ? ((TextView) view).getText().toString() : "";
	}

	/** HTML text in which #name# shows the image of that name at its own size. */
	public static void setRichText(View view, String text) {
		setRichText(view, text, 0, 0);
	}

	public static void setRichText(View parent, int id, String text) {
		setRichText(child(parent, id), text);
	}

	/** HTML text in which #name# shows the image of that name at the given size (0: its own). */
	public static void setRichText(View view, String text, final int width, final int height) {
		if (!(view instanceof TextView)) {
			return;
		}
		Matcher m = IMAGE_TOKEN.matcher(StringUtil.toText(text));
		String html = m.replaceAll("<img src=\"$1\"/>").replace("\n", "<br/>");
		((TextView) view).setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				Drawable d = GameConfig.getController().loadDrawable(source);
				if (d != null) {
					d.setBounds(0, 0, width > 0 ? width : d.getIntrinsicWidth(),
							height > 0 ? height : d.getIntrinsicHeight());
				}
				return d;
			}
		}, null));
	}

	private static Drawable drawableOf(Object image) {
		if (image instanceof Integer) {
			return GameConfig.getController().getActivity().getDrawable(((Integer) image).intValue());
		}
		return image == null ? null : GameConfig.getController().loadDrawable(image.toString());
	}

	/** Background from a drawable resource id (Integer) or an image name (String); null clears it. */
	public static void setBackground(View view, Object image) {
		if (view != null) {
			view.setBackground(drawableOf(image));
		}
	}

	public static void setBackground(View parent, int id, Object image) {
		setBackground(child(parent, id), image);
	}

	/** The picture of an image view, or the background of another view. */
	public static void setImage(View view, Object image) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageDrawable(drawableOf(image));
		} else {
			setBackground(view, image);
		}
	}

	public static void setImage(View parent, int id, int drawableRes) {
		setImage(child(parent, id), Integer.valueOf(drawableRes));
	}

	public static void setSize(View view, int width, int height) {
		if (view != null) {
			ViewGroup.LayoutParams params = view.getLayoutParams();
			if (params == null) {
				params = new ViewGroup.LayoutParams(width, height);
			}
			params.width = width;
			params.height = height;
			view.setLayoutParams(params);
		}
	}

	public static void addChild(ViewGroup group, View child) {
		if (group != null && child != null) {
			group.addView(child);
		}
	}

	public static void clearChildren(View view) {
		if (view instanceof ViewGroup) {
			((ViewGroup) view).removeAllViews();
		}
	}

	/** Adds an image view showing the named icon. */
	public static void addIcon(ViewGroup group, String icon) {
		if (group != null) {
			ImageView image = new ImageView(group.getContext());
			setImage(image, icon);
			group.addView(image);
		}
	}

	/** Fills the row with one star image per star, at their own size. */
	public static void showStars(ViewGroup row, int stars) {
		showStars(row, stars, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/** Fills the row with one star image per star, each sized for an icon of width by height. */
	public static void showStars(ViewGroup row, int stars, int width, int height) {
		if (row == null) {
			return;
		}
		row.removeAllViews();
		int side = width > 0 ? Math.max(width / 5, 1) : width;
		for (int i = 0; i < stars; i++) {
			ImageView star = new ImageView(row.getContext());
			star.setImageResource(R.drawable.hero_star);
			row.addView(star, new LinearLayout.LayoutParams(side, height > 0 ? side : height));
		}
	}

	/**
	 * A common_item_line row for an item: its icon, its name in the colour, and "×amount" when the
	 * count is shown. Quality badges are not part of the row.
	 */
	public static View createItemView(UpgradeItem item, int colorRes, boolean showCount, boolean showQuality) {
		View row = GameConfig.getController().inflateViewNull(R.layout.common_item_line);
		new IconLoader(item.getIcon(), row.findViewById(R.id.itemIcon));
		setRichText(row, R.id.itemName, StringUtil.color(item.getName(), colorRes));
		if (showCount) {
			setText(row, R.id.itemCount, "×" + item.getAmount());
		} else {
			hide(row, R.id.itemCount);
		}
		return row;
	}
}
