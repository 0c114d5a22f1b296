package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.CampaignChapter;

import java.util.ArrayList;
import java.util.List;

/** The campaign chapters the player has loaded. */
public final class CampaignData {
    private List<CampaignChapter> chapters = new ArrayList<CampaignChapter>();

    /** The chapter with this id, or null. */
    public CampaignChapter getChapter(int chapterId) {
        for (CampaignChapter chapter : chapters) {
            if (chapter.getChapterId() == chapterId) {
                return chapter;
            }
        }
        return null;
    }

    public void setChapters(List<CampaignChapter> chapters) {
        this.chapters = chapters;
    }
}
