/*
 * Controls the novice-rescue help button and its blinking finish image. setStage moves between
 * three visual stages and ignores a repeat of the current stage. A click reads the game's rescue
 * state. It either starts a NoviceRescueRequest, which calls setStage again on success, or shows a
 * message with the remaining failure count.
 */
package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.branelia.kingdoms.battle.NoviceRescue;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class NoviceHelpView implements View.OnClickListener {
    private View helpView;
    private View finishView;
    private Animation blinkAnim;
    /**
     * Starts at 0, so the first setStage call with 1, 2 or 3 always takes effect.
     */
    private int stage;
    
    public NoviceHelpView(ViewGroup layout) {
        helpView = layout.findViewById(R.id.noviceHelp);
        helpView.setOnClickListener(this);
        
        finishView = helpView.findViewById(R.id.finishImg);
        // Fades the finish image from full to 10% opacity over 1000 ms after an 800 ms offset,
        // restarting until the animation is cleared.
        blinkAnim = new AlphaAnimation(1.0F, 0.1F);
        blinkAnim.setStartOffset(800);
        blinkAnim.setDuration(1000);
        blinkAnim.setRepeatMode(Animation.RESTART);
        blinkAnim.setRepeatCount(Animation.INFINITE);
        blinkAnim.setInterpolator(new LinearInterpolator());
        finishView.setAnimation(blinkAnim);
    }
    
    private static void showView(View view) {
        if(!TextFieldHelper.isVisible(view))
            TextFieldHelper.show(view);
    }
    
    private static void hideView(View view) {
        if(!TextFieldHelper.isGone(view))
            TextFieldHelper.hide(view);
    }
    
    public final void setStage(int stage) {
        // Any value other than 1 to 3 changes no views but is still stored.
        if(this.stage != stage) {
            if(stage == 1) { // normal
                showView(helpView);
                finishView.clearAnimation();
                hideView(finishView);
            } else if(stage == 2) { // complete
                showView(helpView);
                showView(finishView);
                finishView.startAnimation(blinkAnim);
            } else if(stage == 3) { // fetched
                // Hiding helpView is enough here, because finishView was looked up inside it.
                finishView.clearAnimation();
                hideView(helpView);
            }
            this.stage = stage;
        }
    }
    
    @Override
    public final void onClick(View view) {
        NoviceRescue novice = Game.getNoviceRescue();
        if(novice != null) {
            if (novice.canReceive()) { // complete
                new NoviceRescueRequest(this, novice).start();
            } else {
                GameConfig.getController().showMessageSimple(
                        "抱歉，在副本中再失败" + novice.getRemainingFailures() + "次，才能领取新手救济");
            }
        }
    }
}
