package com.branelia.kingdoms.battle;

/** The hero shown in a rank slot: its ids, stars, detail and template. */
public final class RankInfo {
	private int heroId;
	private int templateId;
	private int star;
	private HeroDetail detail;
	private HeroTemplate template;

	/** The hero's id; 0 for an empty slot. */
	public int getHeroId() {
		return heroId;
	}

	/** The hero's template id; 0 for an empty slot. */
	public int getTemplateId() {
		return templateId;
	}

	public int getStar() {
		return star;
	}

	public HeroDetail getDetail() {
		return detail;
	}

	public HeroTemplate getTemplate() {
		return template;
	}
}
