/*
 * Mutable row of reward configuration fields with getter and setter pairs and no logic of its own.
 * CampaignStage.buildStageReward looks one up by reward id and reads it into a RewardList: picId
 * selects the item type and source id, rewardId the quality, and res1Type and res1Value the stored
 * values, with res1Value also picking the reward pool. The remaining unit and res fields supply up
 * to three resource entries and three item rewards.
 */
package com.branelia.kingdoms.battle;

public final class StageRewardConfig {
    private int titleId;
    private int rewardId;
    private int picId;
    private int res1Type;
    private int res1Value;
    /**
     * unit1Id, res2Count and unit3Count each gate one ItemReward in buildStageReward, which is
     * added only when the value is positive and takes that value as its constructor argument.
     */
    private int unit1Id;
    private int unit1Count;
    /**
     * unit1Value, res2Value and res3Value each gate one resource entry in buildStageReward and
     * become that entry's constructor argument when positive.
     */
    private int unit1Value;
    private int res2Type;
    private int res2Value;
    private int res2Count;
    private int unit2Count;
    private int res3Type;
    private int res3Value;
    private int res3Count;
    private int unit3Id;
    private int unit3Count;

    public final int getPicId() {
        return picId;
    }

    public final void setPicId(int picId) {
        this.picId = picId;
    }

    public final int getTitleId() {
        return titleId;
    }

    public final void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public final int getRes1Value() {
        return res1Value;
    }

    public final void setRes1Value(int res1Value) {
        this.res1Value = res1Value;
    }

    public final int getRes2Type() {
        return res2Type;
    }

    public final void setRes2Type(int res2Type) {
        this.res2Type = res2Type;
    }

    public final int getUnit2Count() {
        return unit2Count;
    }

    public final void setUnit2Count(int unit2Count) {
        this.unit2Count = unit2Count;
    }

    public final int getRes3Type() {
        return res3Type;
    }

    public final void setRes3Type(int res3Type) {
        this.res3Type = res3Type;
    }

    public final int getRes1Type() {
        return res1Type;
    }

    public final void setRes1Type(int res1Type) {
        this.res1Type = res1Type;
    }

    public final int getUnit1Count() {
        return unit1Count;
    }

    public final void setUnit1Count(int unit1Count) {
        this.unit1Count = unit1Count;
    }

    public final int getRes3Count() {
        return res3Count;
    }

    public final void setRes3Count(int res3Count) {
        this.res3Count = res3Count;
    }

    public final int getUnit3Id() {
        return unit3Id;
    }

    public final void setUnit3Id(int unit3Id) {
        this.unit3Id = unit3Id;
    }

    public final int getUnit1Id() {
        return unit1Id;
    }

    public final void setUnit1Id(int unit1Id) {
        this.unit1Id = unit1Id;
    }

    public final int getRes2Count() {
        return res2Count;
    }

    public final void setRes2Count(int res2Count) {
        this.res2Count = res2Count;
    }

    public final int getUnit3Count() {
        return unit3Count;
    }

    public final void setUnit3Count(int unit3Count) {
        this.unit3Count = unit3Count;
    }

    public final int getUnit1Value() {
        return unit1Value;
    }

    public final void setUnit1Value(int unit1Value) {
        this.unit1Value = unit1Value;
    }

    public final int getRes2Value() {
        return res2Value;
    }

    public final void setRes2Value(int res2Value) {
        this.res2Value = res2Value;
    }

    public final int getRes3Value() {
        return res3Value;
    }

    public final void setRes3Value(int res3Value) {
        this.res3Value = res3Value;
    }

    public final int getRewardId() {
        return rewardId;
    }

    public final void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }
}
