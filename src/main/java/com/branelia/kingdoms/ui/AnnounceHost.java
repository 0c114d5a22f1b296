package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

/**
 * The announcement ticker of the main screen.
 */
public final class AnnounceHost extends UiScreenBase {
    private final ScrollText scrollText = (ScrollText) gameData.findViewById(R.id.scrollText);

    public ScrollText getScrollText() {
        return scrollText;
    }

    /** The rows of the announcement list (NewsWindow). */
    public ItemBinder createBinder() {
        return new AnnounceItemBinder(this);
    }
}
