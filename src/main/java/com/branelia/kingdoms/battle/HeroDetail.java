/*
 * Static hero record parsed from a delimited string. parse reads each field from one StringBuilder
 * through StringUtil in a fixed order, so that order must match the record layout.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.rewards.StringUtil;

import java.io.Serializable;

public final class HeroDetail implements Serializable{
    private int heroId;
    private String name;
    private String title;
    private String image;
    private int quality;
    private int score;
    private int cost;
    private String description;
    private String effect;
    private String extra;
    private String tip;
    private String note;
    private int level;
    private byte rarity;
    private byte enabledFlag;
	
	public final int getHeroId() {
		return heroId;
	}
	public final String getName() {
		return name;
	}
	public final String getTitle() {
		return title;
	}
	public final String getImage() {
		return image;
	}
	public final int getQuality() {
		return quality;
	}
	public final int getCost() {
		return cost;
	}
	public final String getDescription() {
		return description;
	}
	public final String getEffect() {
		return effect;
	}
	public final String getExtra() {
		return extra;
	}
	public final String getTip() {
		return tip;
	}
	public final String getNote() {
		return note;
	}
	public final int getLevel() {
		return level;
	}

	/** The hero's score, the value it adds to what a march carries. */
	public final int getValue() {
		return score;
	}
	
	public final boolean isEnabled(){
	    // Only a flag of exactly 1 means enabled; any other byte reads as disabled.
	    return enabledFlag == 1;
	}

	
	public static HeroDetail parse(String str) {
		HeroDetail hero = new HeroDetail();
		StringBuilder sb = new StringBuilder(str);
		hero.heroId = StringUtil.readInt(sb);
		hero.name = StringUtil.readString(sb);
		hero.title = StringUtil.readString(sb);
		hero.image = StringUtil.readString(sb);
		hero.quality = StringUtil.readInt(sb);
		hero.score = StringUtil.readInt(sb);
		hero.cost = StringUtil.readInt(sb);
		hero.description = StringUtil.readString(sb);
		hero.effect = StringUtil.readString(sb);
		hero.extra = StringUtil.readString(sb);
		hero.tip = StringUtil.readString(sb);
		hero.note = StringUtil.readString(sb);
		hero.level = StringUtil.readInt(sb);
		// The field between level and rarity is read and discarded so that the later reads stay
		// aligned.
		StringUtil.readString(sb);
		hero.rarity = StringUtil.readByte(sb);
        hero.enabledFlag = StringUtil.readByte(sb);
		return hero;
	}
}
