/*
 * Pairs a CampaignStage with a selection flag that starts false. The constructor is private, so
 * wrapAll creates every entry, wrapping each stage of a list in order; callers then toggle the
 * flag with setSelected.
 */
package com.branelia.kingdoms.battle;

import java.util.ArrayList;
import java.util.List;

public final class StageEntry {
    private CampaignStage stage;
    private boolean selected = false;

    private StageEntry(CampaignStage stage) {
        this.stage = stage;
        this.selected = false;
    }

    public static List wrapAll(List stages) {
        List entries = new ArrayList();

        for (CampaignStage stage : (List<CampaignStage>) stages) {
            entries.add(new StageEntry(stage));
        }
        return entries;
    }

    public final CampaignStage getStage() {
        return stage;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }
}
