/*
 * Sends the learn request through the same upgradeSkill call that upgrading uses, passing the
 * hero, the current skill id and the target skill id. On a reported success, the background step
 * moves the hero, the shared Equipment and each matching hero equipment to the new skill.
 * onSuccess then reports the result and applies the reward bundle with -1, whether the learn
 * succeeded or failed.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.wuxia.R;
import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.EquipItem;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.protocol.SkillResult;
import com.branelia.kingdoms.rewards.StringUtil;

import java.util.List;

final class LearnSkillTask extends GameTask {
	private SkillResult result;
	final HeroSkillDialog dialog;
	
    LearnSkillTask(HeroSkillDialog dialog) {
    	this.dialog = dialog;
    }

    @Override
    protected void runInBackground() throws GameException {
        result = GameClient.getInstance().upgradeSkill(dialog.hero.getId(), dialog.currentSkill.getSkillId(), dialog.nextSkill.getId());
        if(result.isSuccess()){
	        // The old id is captured first, because the next lines overwrite currentSkill and the
	        // loop must still match on the previous id.
	        int oldId = dialog.currentSkill.getSkillId();
	        dialog.hero.changeSkill(oldId, dialog.nextSkill.getId(), dialog.nextSkill.getLevel());
	        dialog.currentSkill.setSkillId(dialog.nextSkill.getId());
	        dialog.currentSkill.setSkill(dialog.nextSkill);
	        // Each hero equipment still carrying the old skill id gets the new id, the new
	        // template and the effect item looked up by effectId.
	        for(Equipment eq: (List<Equipment>) dialog.hero.getEquipments()){
	        	if(eq.getSkillId() == oldId){
	        		try {
						eq.setSkillId(dialog.nextSkill.getId());
						eq.setSkill(dialog.nextSkill);
						EquipItem item = (EquipItem)GameData.skillEffectCache.get(dialog.nextSkill.getEffectId());
						eq.setEquipItem(item);
					} catch (GameException e) {
						e.printStackTrace();
					}
	        	}
	        }
        }
    }

    @Override
    protected void onError(GameException ex) {
        SoundManager.play(R.raw.sfx_tips3);
        String msg = "修习技能失败";
    	if (!StringUtil.isEmpty(msg)) {
    	    msg += ex.getErrorMsg();
    	} else {
    	    msg = ex.getErrorMsg();
    	}
        GameConfig.getController().showTitledDialog("", "", msg, null, false);
    }

    @Override
    protected void onSuccess() {
    	dialog.hide();
        // Both outcomes set a message on result.getRewards(), so that bundle must be non-null even
        // when learning fails.
        if(result.isSuccess()){
        	GameConfig.getController().hideLoadingTip();
            SoundManager.play(R.raw.sfx_tips2);
            String msg = dialog.hero.getHeroProp().getName();
            ItemBundle info = result.getRewards();
            msg = "技能修习成功<br/>" + msg + "习得【" + dialog.nextSkill.getName() + "】<br><br><font size='11' color='#BF1F2E'>对应数量的技能书已经被扣除</font>";
            info.setMessage(msg);
        } else{
            SoundManager.play(R.raw.sfx_tips3);
            ItemBundle info = result.getRewards();
            String msg = "技能修习失败<br/>" + dialog.hero.getHeroProp().getName() + "未修习得该技能！";
            msg += "<br><br><font size='11' color='#BF1F2E'>对应数量的技能书已经被扣除</font>";
            info.setMessage(msg);
        }
        // Runs for both outcomes, matching the text that the books were deducted in either case.
        result.getRewards().applyTo(-1);
        controller.showAccountBarWithOptions(result.getRewards(),false,true);
    }
    
    @Override
    protected String getTitle() {
        return "修习技能";
    }

    @Override
    protected String getFailureTitle() {
        return "修习技能失败";
    }
}
