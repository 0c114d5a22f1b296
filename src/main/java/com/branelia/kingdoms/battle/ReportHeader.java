/*
 * Builds a report header from text by reading three integers, three strings and a trailing flag in
 * a fixed order. The same StringBuilder is handed to every reader, so the read order must match
 * the field order in the text.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.rewards.StringUtil;

public final class ReportHeader {
	private int typeId;
	private int subtypeId;
	private int level;
	private String title;
	private String owner;
	private String body;
	private int flag = 0;

	public final static ReportHeader parse(String text) {
		ReportHeader data = new ReportHeader();
		StringBuilder chars = new StringBuilder(text);
		data.typeId = StringUtil.readInt(chars);
		data.subtypeId = StringUtil.readInt(chars);
		data.level = StringUtil.readInt(chars);
		data.title = StringUtil.readString(chars);
		data.owner = StringUtil.readString(chars);
		data.body = StringUtil.readString(chars);
		data.flag = StringUtil.readInt(chars);
		return data;
	}

	public final int getTypeId() {
		return typeId;
	}

	public final int getSubtypeId() {
		return subtypeId;
	}

	public final int getLevel() {
		return level;
	}

	public final String getTitle() {
		return title;
	}

	public final String getOwner() {
		return owner;
	}

	public final String getBody() {
		return body;
	}

	/**
	 * Only a flag of exactly 1 counts as set.
	 */
	public final boolean isFlag() {
		return flag == 1;
	}
}
