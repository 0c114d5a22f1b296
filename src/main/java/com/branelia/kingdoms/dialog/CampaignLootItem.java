/*
 * Builds one loot row: it inflates a layout, loads the item's icon, sets its name and writes its
 * amount. The player-experience and hero-experience items get a scaled, colored amount when the
 * configured bonus is above 100. Callers construct it with an UpgradeItem and take the finished
 * view from getItemView.
 */
package com.branelia.kingdoms.dialog;

import android.view.ViewGroup;

import com.branelia.kingdoms.IconSize;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.UiScreenBase;
import com.branelia.wuxia.R;

public final class CampaignLootItem extends UiScreenBase
{
  /**
   * Inflated in the field initializer, which runs before the constructor body, so the view exists
   * when the constructor fills it.
   */
  private ViewGroup itemView = (ViewGroup)this.gameData.inflateViewNull(R.layout.campaign_spoit_item);

  public CampaignLootItem(UpgradeItem item)
  {
    new IconLoader(item.getIcon(), this.itemView.findViewById(R.id.icon), IconSize.width, IconSize.height);
    TextFieldHelper.setText(this.itemView, R.id.name, item.getName());
    // Items are matched by exact name, and a bonus of 100 or less falls through to the plain
    // amount.
    boolean isAdd = (item.getName().equals("玩家经验")) && (GameData.config.getPlayerExpBonus() > 100);
    boolean isHeroAdd = (item.getName().equals("英雄经验")) && (GameData.config.getHeroExpBonus() > 100);
    if (isAdd) {
      // The amount is scaled by the bonus percentage and then truncated by the int cast, e.g.
      // amount 50 with bonus 150 gives (int)(50*150/100.0F) = 75.
      TextFieldHelper.setRichText(this.itemView, R.id.amount, StringUtil.color("×" + (int)(item.getAmount() *  GameData.config.getPlayerExpBonus()/ 100.00F), R.color.k7_color1));
    } else if (isHeroAdd) {
      TextFieldHelper.setRichText(this.itemView, R.id.amount, StringUtil.color("×" + (int)(item.getAmount() * GameData.config.getHeroExpBonus() / 100.00F), R.color.k7_color1));
    } else
      TextFieldHelper.setText(this.itemView, R.id.amount, "×" + item.getAmount());
  }

  public final ViewGroup getItemView()
  {
    return this.itemView;
  }
}
