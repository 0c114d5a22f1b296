/*
 * Opens two dialogs that only display data and reads their text, with no server involved. One is a
 * SkillDialog built from a hand-filled ItemInfo. The other is the detail dialog reached from a
 * HeroInfoView row's detail button. Setup only builds MainActivity and idles the main looper so
 * the dialogs have a host to show in.
 */
package com.branelia.kingdoms.ui.alert;

import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.game.GameData;
import com.branelia.wuxia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The read-only dialogs: a skill's illustration and a hero's detail opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class InfoDialogsTest {
	@Before
	public void launchHost() {
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void skillIllustrationShowsTheDescriptionText() {
		ItemInfo skill = new ItemInfo();
		skill.setName("破军");
		skill.setIcon("item_4001");
		skill.setDescription("攻击提升");
		new SkillDialog(skill).showDialog();
		assertEquals("破军", shownText(R.id.title));
		assertEquals("攻击提升", shownText(R.id.desc));
	}

	@Test
	public void theDetailButtonOfAHeroRowOpensItsDetail() throws Exception {
		// The row is built from cached hero detail 101 with a null second argument. The click
		// posts its work, so the looper is idled before the detail's title and power are read.
		HeroInfoView row = new HeroInfoView(GameData.heroDetailCache.get(101), null);
		row.view.findViewById(R.id.detailBt).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("剑客", shownText(R.id.title));
		assertEquals("战力：200", shownText(R.id.power));
	}
}
