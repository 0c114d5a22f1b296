package com.branelia.kingdoms.message;

/**
 * Campaign difficulty. The number is the mode id 2^n that CampaignStage keys its nodes and records
 * by, so number and modeId hold the same value.
 */
public enum CampaignMode {
	CAMPAIGN_MODE_EASY(1),
	CAMPAIGN_MODE_NORMAL(2),
	CAMPAIGN_MODE_HARD(4);

	public final int number;
	public final int modeId;

	private CampaignMode(int number) {
		this.number = number;
		this.modeId = number;
	}

	public final int getNumber() {
		return this.number;
	}
}
