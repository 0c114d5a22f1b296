package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.battle.CampaignConfig;
import com.branelia.kingdoms.battle.CampaignStage;
import com.branelia.kingdoms.battle.ChapterInfo;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/** The campaign chapters the player has loaded. */
public final class CampaignData {
    private List<CampaignChapter> chapters = new ArrayList<CampaignChapter>();

    /**
     * The chapters of the shipped tables, each with its stages, then the player's records of the day
     * (BattleUpdates, as the server answers them) through each chapter's applyBattleUpdate.
     */
    public void load(List records) throws GameException {
        ArrayList stages = new ArrayList();
        for (CampaignConfig config : GameData.campaignConfigs.getAll()) {
            stages.add(new CampaignStage(config.getId()));
        }
        List<CampaignChapter> loaded = new ArrayList<CampaignChapter>();
        ProgressUpdate update = new ProgressUpdate().setBattles(records);
        for (ChapterInfo info : GameData.chapterCache.getAll()) {
            CampaignChapter chapter = new CampaignChapter(info.getId(), stages);
            chapter.applyBattleUpdate(update);
            loaded.add(chapter);
        }
        chapters = loaded;
    }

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
