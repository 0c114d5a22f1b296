/*
 * Hero template parsed from a delimited string in a fixed field order; the name parts are split
 * only when asked for.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.rewards.StringUtil;

import java.io.Serializable;

public final class HeroTemplate implements Serializable{
	
    private int templateId;
    private String name;
    private String rawNameParts;
    private String icon;
    private String desc;
    
	
	public final int getTemplateId() {
		return templateId;
	}
	public final String getName() {
		return name;
	}
	public final String getIcon() {
		return icon;
	}
	public final String getDesc() {
		return desc;
	}
	
	/**
	 * Splits at the first '|' and trims both sides, so "A | B|C" gives "A" and "B|C". Without a
	 * '|' both parts are empty, and a null raw value returns null instead of an array.
	 */
	public final String[] getNameParts() {
        if(this.rawNameParts == null){
            return null;
        }
        String[] parts = new String[2];
        int pos = rawNameParts.indexOf("|");
        if(pos == -1){
            parts[0] = "";
            parts[1] = "";
        }else{
            parts[0] = rawNameParts.substring(0, pos).trim();
            parts[1] = rawNameParts.substring(pos+1).trim();
        }
        return parts;
	}
	
	/**
	 * Reads the id, name, raw name parts, icon and description in that order from one builder, so
	 * the order must match the record.
	 */
	public static HeroTemplate parse(String str) {
		HeroTemplate hero = new HeroTemplate();
		StringBuilder sb = new StringBuilder(str);
		hero.templateId = StringUtil.readInt(sb);
		hero.name = StringUtil.readString(sb);
		hero.rawNameParts = StringUtil.readString(sb);
		hero.icon = StringUtil.readString(sb);
		hero.desc = StringUtil.readString(sb);
		return hero;
	}
}
