/*
 * Drives a horizontally scrollable castle map: a background layout sized to the castle bitmap
 * holds one child view per building bubble, drags shift it within bounds, and taps are mapped back
 * to map coordinates to pick a building. setBubbles must run before any touch-down, since
 * onTouchDown iterates the stored bubble list. showBubble centres the map on a building, then
 * plays a light burst, after 200 ms a fade and blink slide, and after 900 ms hides both effect
 * views and runs the caller's action. Changing either compact flag hides or shows the map layout
 * and all its bubble views.
 */
package com.branelia.kingdoms.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.AbsoluteLayout.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.branelia.kingdoms.battle.BubbleInfo;
import com.branelia.kingdoms.battle.BubbleList;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.task.HiddenViewImageLoader;
import com.branelia.kingdoms.task.ViewImageLoader;
import com.branelia.wuxia.R;


public final class CastleLayoutController implements MoveListener, TouchDownListener, CompletionListener {
    /**
     * Loaded once when the class is initialised; the bitmap's width and height fix the map's size
     * and horizontal scroll range.
     */
    public static Bitmap castleBackground = GameConfig.getController().loadBitmap("castle_bg.jpg");

    /**
     * Run by onComplete, which the drag view triggers through setOnClick; may be null.
     */
    private Action doneListener;

    private AbsoluteLayout bgLayout;

    /**
     * Screen height, used only to align the map's bottom edge with the bottom of the screen.
     */
    private int topMargin;

    private int screenWidth;

    /**
     * Bounds for the map's x: maxX 0 keeps the left edge at the screen's left, and minX keeps the
     * right edge at the screen's right.
     */
    private int minX;
    private int maxX;

    /**
     * Buildings last passed to setBubbles; null until then, and onTouchDown dereferences it.
     */
    private BubbleList bubbleData;

    private ItemSelectListener selectListener;
    /**
     * Two independent flags; while either is true, setBubbles loads icons through
     * HiddenViewImageLoader instead of ViewImageLoader.
     */
    private boolean compactView = false;
    private boolean compactMode = false;
    /**
     * When true, the constructor builds both effect animations up front and setBubbles adds
     * speed-up badges.
     */
    private boolean showSpeedUp;
    /**
     * Built lazily on first use and then reused for every later effect.
     */
    private Animation slideAnimation;
    private Animation bubbleAnimation;
    /**
     * Overlay views for the selection effects, placed by showBubble in the map's screen-offset
     * coordinates and hidden again by AnimationResetTask.
     */
    View lightView;
    View blinkView;

    public CastleLayoutController(DragLayout dragView, ItemSelectListener itemSelector, Action done,
            boolean showSpeedUp) {
        this.showSpeedUp = showSpeedUp;
        doneListener = done;
        this.selectListener = itemSelector;
        bgLayout = (AbsoluteLayout) dragView.findViewById(R.id.bg);
        Resources resources = GameConfig.getController().getResources();
        bgLayout.setBackgroundDrawable(new BitmapDrawable(resources, castleBackground));
        lightView = dragView.findViewById(R.id.light);
        blinkView = dragView.findViewById(R.id.blink);

        // The drag view reports clicks, horizontal moves and touch-downs back to this controller.
        dragView.setOnClick(this);
        dragView.setOnMove(this);
        dragView.setOnTouchDown(this);

        this.topMargin = GameConfig.screenHeight;
        this.screenWidth = GameConfig.screenWidth;
        // Example: a 2000 px wide bitmap on an 800 px screen gives minX -1200, so x can range from
        // -1200 to 0.
        this.minX = -castleBackground.getWidth() + this.screenWidth;
        this.maxX = 0;
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) bgLayout.getLayoutParams();
        params.height = castleBackground.getHeight();
        params.width = castleBackground.getWidth();
        // A negative y lifts the map so its bottom sits at the screen's bottom; e.g. a 1200 px
        // tall bitmap on an 800 px screen gives y -400.
        params.y = -castleBackground.getHeight() + this.topMargin;
        bgLayout.setLayoutParams(params);
        // Starts with the map's middle column at the screen centre, clamped to the bounds.
        centerViewport(castleBackground.getWidth() / 2);
        // Building both animations here means the first showBubble call reuses them instead of
        // creating them.
        if (showSpeedUp) {
            getBubbleAnimation();
            getSlideAnimation();
        }
    }

    /**
     * 选择最上层可以点击的气泡.
     *
     * @param candidate
     *            当前候补的建筑
     * @param rank
     *            当前测试的建筑
     * @param x
     *            鼠标触点的X坐标
     * @param y
     *            鼠标触点的Y坐标
     * @return 返回最上层建筑
     */
    private static Rank pickTopBubble(Rank candidate, Rank rank, int x, int y) {
        // Ranks whose template id has no bubble info cannot be hit and leave the candidate
        // unchanged.
        if (GameData.bubbleInfos.contains(Integer
                .valueOf(rank.getTemplate().getId()))) {
            try {
                BubbleInfo info = GameData.bubbleInfos.get(rank.getTemplate()
                        .getId());
                // The hit test uses unscaled map coordinates against the info's padding rectangle.
                if (info.getPadding().contains(x, y)) {
                    if (candidate != null) {
                        BubbleInfo candidateInfo = GameData.bubbleInfos
                                .get(candidate.getTemplate().getId());
                        // On equal flags the earlier candidate wins, so the first hit with the
                        // highest flags value is kept; e.g. flags 2 then 3 picks the second, 3
                        // then 3 keeps the first.
                        if (candidateInfo.getFlags() >= info.getFlags()) {
                            return candidate;
                        }
                    }
                    candidate = rank;
                }
            } catch (GameException e) {
                e.printStackTrace();
            }
        }
        return candidate;
    }

    /**
     * 将地图限制在合法范围内.
     *
     * @param layoutParams
     */
    private void clampLayout(LayoutParams layoutParams) {
        // Only x is clamped, since y is fixed in the constructor; the params are reapplied even
        // when unchanged so a move takes effect.
        if (layoutParams.x > maxX) {
            layoutParams.x = maxX;
        } else if (layoutParams.x < minX) {
            layoutParams.x = minX;
        }
        bgLayout.setLayoutParams(layoutParams);
    }

    /**
     * 淡入动画.
     *
     * @return Animation
     */
    static Animation newFadeInAnimation() {
        // A new instance on every call, so each view gets its own 400 ms fade from transparent to
        // opaque.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(400L);
        return fadeIn;
    }

    /**
     * 选中建筑时光圈的动画效果.
     * 
     * @return Animation
     */
    private Animation getBubbleAnimation() {
        if (bubbleAnimation == null) {
            // Shrinks from double size to normal over 600 ms about the view's centre.
            Animation scaleAnimation = new ScaleAnimation(2.0F, 1.0F, 2.0F,
                    1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            scaleAnimation.setDuration(600L);
            // At the same time spins three full turns, 1080 degrees, over 900 ms about the centre.
            Animation rotateAnimation = new RotateAnimation(0.0F, 1080.0F, Animation.RELATIVE_TO_SELF,
                    0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            rotateAnimation.setDuration(900L);
            Animation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            // The fade starts at 600 ms and lasts 300 ms, so all three parts end together at 900
            // ms, the same delay showBubble uses before the reset task.
            alphaAnimation.setStartOffset(600L);
            alphaAnimation.setDuration(300L);
            // true makes all three parts share the set's interpolator.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(rotateAnimation);
            animationSet.addAnimation(alphaAnimation);
            bubbleAnimation = animationSet;
        }
        return bubbleAnimation;
    }

    /**
     * 将地图定位在ceneterX
     *
     * @param centerX
     */
    private void centerViewport(int centerX) {
        LayoutParams layoutParams = (LayoutParams) bgLayout.getLayoutParams();
        // The x that puts map column centerX at the screen's middle; e.g. screen 800 and centerX
        // 1000 give x -600 before clamping.
        layoutParams.x = this.screenWidth / 2 - centerX;
        clampLayout(layoutParams);
    }

    final Animation getSlideAnimation() {
        if (slideAnimation == null) {
            // Moves the view up by 400 scaled pixels over 700 ms; fillAfter keeps it at the end
            // position after the animation finishes.
            Animation translateAnimation = new TranslateAnimation(0.0F, 0.0F,
                    0.0F, -GameConfig.scale * 400.0F);
            translateAnimation.setDuration(700L);
            slideAnimation = translateAnimation;
            slideAnimation.setFillAfter(true);
        }
        return slideAnimation;
    }

    /**
     * 隐藏bgLayout和其所有的子类.
     */
    private void hideChildren() {
        if (bgLayout != null) {
            TextFieldHelper.hide(bgLayout);
        }
        for (int i = 0, size = bgLayout.getChildCount(); i < size; i++) {
            TextFieldHelper.hide(bgLayout.getChildAt(i));
        }
    }

    /**
     * 显示bgLayout和其所有的子类.
     */
    private void showChildren() {
        if (bgLayout != null) {
            TextFieldHelper.show(bgLayout);
        }
        for (int i = 0, size = bgLayout.getChildCount(); i < size; i++) {
            TextFieldHelper.show(bgLayout.getChildAt(i));
        }
    }

    @Override
    public final void onComplete() {
        if (doneListener != null) {
            doneListener.execute();
        }
    }

    @Override
    public final void onMove(float offset) {
        LayoutParams layoutParams = (LayoutParams) bgLayout.getLayoutParams();
        // The sum is truncated toward zero, so offsets under one pixel are lost; e.g. x 10 with
        // offset 0.6 stays 10, and with -0.6 becomes 9.
        layoutParams.x = (int) (layoutParams.x + offset);
        clampLayout(layoutParams);
    }

    /**
     * 选择最上面的可以点击的气泡.
     */
    @Override
    public final void onTouchDown(float x, float y) {
        LayoutParams layoutParams = (LayoutParams) bgLayout.getLayoutParams();
        // Converts the touch to unscaled map coordinates by removing the map offset and dividing
        // by scale; e.g. touch x 300, map x -600, scale 2 gives 450.
        int translatedX = (int) ((x - layoutParams.x) / GameConfig.scale);
        int translatedY = (int) ((y - layoutParams.y) / GameConfig.scale);
        Rank selected = null;
        for (Rank rank : bubbleData.getBuildings()) {
            selected = pickTopBubble(selected, rank, translatedX, translatedY);
        }
        // Nothing is reported when no bubble was hit or no listener is set.
        if (selected != null && selectListener != null) {
            selectListener.onItemSelected(selected);
        }
    }

    /**
     * 将地图定位在气泡的中心
     *
     * @param bubbleId
     *            建筑ID
     */
    public final void centerOnBubble(int bubbleId) {
        try {
            BubbleInfo info = GameData.bubbleInfos.get(bubbleId);
            // Each term is scaled and truncated separately; e.g. padding left 100, width 60, scale
            // 2 gives 200 + 60 = 260.
            int centerX = (int) (info.getPadding().left * GameConfig.scale)
                    + (int) (info.getPadding().width() * GameConfig.scale / 2.0F);
            centerViewport(centerX);
        } catch (GameException e) {
            // An id without bubble info leaves the map where it is.
            return;
        }
    }

    public final void showBubble(Rank rank, Action action) {
        // For a rank without bubble info nothing happens and the action is never run.
        if (GameData.bubbleInfos.contains(Integer.valueOf(rank.getTemplate()
                .getId()))) {
            centerOnBubble(rank.getTemplate().getId());
            View taggedView = null;
            // Finds the first child tagged with this rank by setBubbles, compared with equals.
            for (int i = 0; i < bgLayout.getChildCount(); i++) {
                if (rank.equals(bgLayout.getChildAt(i).getTag())) {
                    taggedView = bgLayout.getChildAt(i);
                    break;
                }
            }
            // With no tagged child, no effect plays and the action is not run.
            if (taggedView != null) {
                TextFieldHelper
                        .resetView(taggedView);
                LayoutParams bubbleParams = (LayoutParams) taggedView
                        .getLayoutParams();
                int x, y;
                // A null background marks a padding-only bubble, centred by its layout size; icon
                // bubbles use WRAP_CONTENT params, so they are centred by their drawable's
                // intrinsic size. Example: bubble x 100, width 80, light 40 wide gives x 100 + 40
                // - 20 = 120.
                if (taggedView.getBackground() == null) {
                    x = bubbleParams.x + bubbleParams.width / 2
                            - lightView.getBackground().getIntrinsicWidth() / 2;
                    y = bubbleParams.y + bubbleParams.height / 2
                            - lightView.getBackground().getIntrinsicHeight()
                            / 2;
                } else {
                    x = bubbleParams.x
                            + taggedView.getBackground()
                                    .getIntrinsicWidth()
                            / 2
                            - lightView.getBackground().getIntrinsicWidth() / 2;
                    y = bubbleParams.y
                            + taggedView.getBackground()
                                    .getIntrinsicHeight()
                            / 2
                            - lightView.getBackground().getIntrinsicHeight()
                            / 2;
                }
                // Adding the map's current offset turns map-layout coordinates into the
                // coordinates the overlay views are placed in.
                int absX = x
                        + ((LayoutParams) bgLayout.getLayoutParams()).x;
                int absY = y
                        + ((LayoutParams) bgLayout.getLayoutParams()).y;
                LayoutParams lightParams = (LayoutParams) lightView
                        .getLayoutParams();
                lightParams.x = absX;
                lightParams.y = absY;
                lightParams.width = LayoutParams.WRAP_CONTENT;
                lightParams.height = LayoutParams.WRAP_CONTENT;
                lightView.setLayoutParams(lightParams);
                // The same centring is repeated for the blink view, whose drawable may differ in
                // size from the light's.
                if (taggedView.getBackground() == null) {
                    x = bubbleParams.x + bubbleParams.width / 2
                            - blinkView.getBackground().getIntrinsicWidth() / 2;
                    y = bubbleParams.y
                            + bubbleParams.height
                            / 2
                            - blinkView.getBackground().getIntrinsicHeight()
                            / 2;
                    absX = x
                            + ((LayoutParams) bgLayout.getLayoutParams()).x;
                    absY = y
                            + ((LayoutParams) bgLayout.getLayoutParams()).y;
                } else {
                    x = bubbleParams.x
                            + taggedView.getBackground()
                                    .getIntrinsicWidth()
                            / 2
                            - blinkView.getBackground().getIntrinsicWidth() / 2;
                    y = bubbleParams.y
                            + taggedView.getBackground()
                                    .getIntrinsicHeight()
                            / 2
                            - blinkView.getBackground().getIntrinsicHeight()
                            / 2;
                    absX = x
                            + ((LayoutParams) bgLayout.getLayoutParams()).x;
                    absY = y
                            + ((LayoutParams) bgLayout.getLayoutParams()).y;
                }
                LayoutParams blinkParams = (LayoutParams) blinkView
                        .getLayoutParams();
                blinkParams.x = absX;
                blinkParams.y = absY;
                blinkParams.width = LayoutParams.WRAP_CONTENT;
                blinkParams.height = LayoutParams.WRAP_CONTENT;
                blinkView.setLayoutParams(blinkParams);
                // Timeline: light burst at 0 ms, bubble fade and blink slide at 200 ms, reset and
                // action at 900 ms when the burst has ended.
                TextFieldHelper.show(lightView);
                lightView.startAnimation(getBubbleAnimation());
                bgLayout.postDelayed(new BlinkStartTask(this, taggedView),
                        200L);
                bgLayout.postDelayed(new AnimationResetTask(this, action), 900L);
            }
        }
    }

    public final void setBubbles(BubbleList bubbles) {
        // Stored before the loop, so taps use the new list even if a later lookup fails.
        this.bubbleData = bubbles;
        try {
            // Children are reused by index so child i shows building i; surplus children are
            // removed after the loop.
            for (int i = 0; i < bubbles.getBuildings().size(); i++) {
                Rank rank = bubbles.getBuildings().get(i);
                BubbleInfo info;
                if (GameData.bubbleInfos.contains(Integer.valueOf(rank.getTemplate().getId()))) {
                    info = GameData.bubbleInfos.get(rank.getTemplate().getId());
                    // 获取当前气泡所在的VIEW
                    View bubbleView;
                    if (i < bgLayout.getChildCount()) {
                        // A reused child is cast to ViewGroup and cleared, dropping icons and
                        // badges from the previous pass.
                        bubbleView = (ViewGroup) bgLayout.getChildAt(i);
                        ((ViewGroup) bubbleView).removeAllViews();
                    } else {
                        // 没有可复用的VIEW时新建一个
                        bubbleView = new FrameLayout(GameConfig.getController().getContext());
                        bgLayout.addView(bubbleView);
                    }
                    LayoutParams layoutParams = (LayoutParams) bubbleView
                            .getLayoutParams();
                    // With hasIndex, the scaled getFrameIndex and getMaskIndex values become the
                    // view's x and y and its size wraps the loaded icon; otherwise the view covers
                    // the scaled padding rectangle.
                    if (info.hasIndex()) {
                        layoutParams.width = LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LayoutParams.WRAP_CONTENT;
                        layoutParams.x = (int) (info.getFrameIndex() * GameConfig.scale);
                        layoutParams.y = (int) (info.getMaskIndex() * GameConfig.scale);
                        bubbleView.setLayoutParams(layoutParams);
                        if (compactView || compactMode) {
                            new HiddenViewImageLoader(
                                    rank.getTemplate().getIcon(), bubbleView);
                        } else {
                            new ViewImageLoader(
                                    rank.getTemplate().getIcon(), bubbleView);
                        }
                    } else {
                        layoutParams.width = (int) (info.getPadding().width() * GameConfig.scale);
                        layoutParams.height = (int) (info.getPadding().height() * GameConfig.scale);
                        layoutParams.x = (int) (info.getPadding().left * GameConfig.scale);
                        layoutParams.y = (int) (info.getPadding().top * GameConfig.scale);
                        // Clearing the background is what showBubble later checks to centre this
                        // bubble by its layout size.
                        bubbleView.setBackgroundDrawable(null);
                        bubbleView.setLayoutParams(layoutParams);
                    }
                    // 更新每个对象的标签
                    bubbleView.setTag(rank);
                    // A rank with a count above 1 gets a centred speed-up badge; this needs the
                    // child to be a FrameLayout.
                    if (showSpeedUp && rank.getCount() > 1) {
                        ImageView imageView = new ImageView(GameConfig.getController().getContext());
                        TextFieldHelper.setImage(imageView, Integer.valueOf(R.drawable.res_speed_up));
                        ((FrameLayout) bubbleView).addView(imageView,
                                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    }
                } else if (i < bgLayout.getChildCount()) {
                    // A rank without bubble info leaves the view at its index empty and untagged.
                    View staleView = bgLayout.getChildAt(i);
                    ((ViewGroup) staleView).removeAllViews();
                    staleView.setBackgroundDrawable(null);
                    staleView.setTag(null);
                }
            }
            // Removing from the end keeps lower indexes valid; e.g. 7 children and 5 buildings
            // removes indexes 6 and then 5.
            for (int i = bgLayout.getChildCount() - 1; i >= bubbles.getBuildings()
                    .size(); i--) {
                bgLayout.removeViewAt(i);
            }

        } catch (GameException e) {
            // A failed lookup ends the pass early, leaving later children and surplus views as
            // they were.
            e.printStackTrace();
        }
    }

    public final void setCompactView(boolean flag) {
        // Acts only when the value changes: true hides the map layout and every child, false shows
        // them again.
        if (flag != compactView) {
            if (flag)
                hideChildren();
            else
                showChildren();
            compactView = flag;
        }
    }

    public final Rect getBubbleBounds(int bubbleId) {
        // Stays an empty Rect when the id has no bubble info.
        Rect rect = new Rect();
        try {
            BubbleInfo info = GameData.bubbleInfos.get(bubbleId);
            LayoutParams layoutParams = (LayoutParams) bgLayout
                    .getLayoutParams();
            // Screen-space bounds are the scaled padding plus the map's current offset; e.g.
            // padding left 100, scale 2, map x -150 gives left 50.
            int left = (int) (info.getPadding().left * GameConfig.scale) + layoutParams.x;
            int top = (int) (info.getPadding().top * GameConfig.scale) + layoutParams.y;
            int right = (int) (info.getPadding().right * GameConfig.scale) + layoutParams.x;
            int bottom = (int) (info.getPadding().bottom * GameConfig.scale) + layoutParams.y;
            rect = new Rect(left, top, right, bottom);
        } catch (GameException e) {
        }
        return rect;
    }

    public final void setCompactMode(boolean flag) {
        // Same toggling as setCompactView, applied to this separate flag.
        if (flag != compactMode) {
            if (flag)
                hideChildren();
            else
                showChildren();
            compactMode = flag;
        }
    }
}
