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

    /** The player's current chapter: the first one not cleared, else the last; null while none is loaded. */
    public CampaignChapter getCurrent() {
        for (CampaignChapter chapter : chapters) {
            if (!chapter.isNormalCleared()) {
                return chapter;
            }
        }
        return chapters.isEmpty() ? null : chapters.get(chapters.size() - 1);
    }

    public void setChapters(List<CampaignChapter> chapters) {
        this.chapters = chapters;
    }
}
