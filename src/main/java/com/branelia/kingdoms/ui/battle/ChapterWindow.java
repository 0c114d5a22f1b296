package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.battle.CampaignStage;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * A campaign chapter in one of its modes: the mode, its stars and passes (getStarsText,
 * getStatsText), then one row per stage of the mode with its first open tip, else its passes of the
 * day against the limit (getCounts), ★ once passed; a row opens StageWindow. With several modes,
 * the button below turns to the next.
 */
public final class ChapterWindow extends ListFrame implements AdapterView.OnItemClickListener {
    private CampaignChapter chapter;
    private CampaignMode mode;
    private TextView header;

    public void open(CampaignChapter data) {
        chapter = data;
        mode = data.getCurrentMode();
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_chapter) + chapter.getChapterId());
        listView.setOnItemClickListener(this);
        if (!chapter.hasSingleMode()) {
            setBelowButton("难度", v -> {
                List modes = chapter.getAvailableModes();
                mode = (CampaignMode) modes.get((modes.indexOf(mode) + 1) % modes.size());
                onResumeContent();
            });
        }
    }

    @Override
    protected View createHeaderView() {
        header = new TextView(gameData.getActivity());
        header.setTextColor(gameData.getColor(R.color.dlg_text));
        return header;
    }

    /** The records change with each stage battle, so the rows are made again each time. */
    @Override
    protected void onResumeContent() {
        header.setText(CampaignChapter.getModeName(mode) + "  星 " + chapter.getStarsText() + "  通关 "
                + chapter.getStatsText(mode.number));
        listAdapter.setItems(chapter.getBattlesByMode(mode.number));
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.common_item_line;
            }

            @Override
            public void bindView(View view, Object item, int position) {
                CampaignStage stage = (CampaignStage) item;
                List tips = stage.getOpenTips(mode.number);
                int[] counts = stage.getCounts(mode.number);
                TextFieldHelper.setText(view, R.id.itemName,
                        stage.getName() + (stage.hasPassedRecord(mode.number) ? " ★" : ""));
                TextFieldHelper.setText(view, R.id.itemCount, !tips.isEmpty() ? tips.get(0)
                        : counts[1] > 0 ? counts[0] + "/" + counts[1] : "");
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object stage = parent.getItemAtPosition(position);
        if (stage instanceof CampaignStage) {
            gameData.openStageWindow((CampaignStage) stage, mode);
        }
    }
}
