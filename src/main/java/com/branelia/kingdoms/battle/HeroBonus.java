/*
 * Plain holder for one bonus entry in an assignment's member list. Hero.sumBonus adds value
 * wherever attrType equals a skill's id, and Hero.hasBonusFor treats a positive rank on the first
 * member as a bonus in itself. The other fields carry the source, name, icon and description for
 * display.
 */
package com.branelia.kingdoms.battle;

public final class HeroBonus{
	
	private int sourceId;	
	private String name;
	private String icon;
	private int value;
	private int attrType;
	private String desc;
	private int rank;
	
	public final int getSourceId() {
		return sourceId;
	}
	public final void setSourceId(int sourceId) {
		this.sourceId = sourceId;
	}
	public final void setName(String name) {
		this.name = name;
	}
		
	public final int getValue() {
		return value;
	}
	public final void setIcon(String icon) {
		this.icon = icon;
	}
	public final void setValue(int value) {
		this.value = value;
	}
	public final int getAttrType() {
		return attrType;
	}
	public final void setDesc(String desc) {
		this.desc = desc;
	}
	public final void setAttrType(int attrType) {
		this.attrType = attrType;
	}
	public final String getName() {
		return name;
	}
	public final void setRank(int rank) {
		this.rank = rank;
	}    
	public final String getIcon() {
		return icon;
	}
	public final String getDesc(){
		return desc;
	}
	public final int getRank(){
		return rank;
	}
}
