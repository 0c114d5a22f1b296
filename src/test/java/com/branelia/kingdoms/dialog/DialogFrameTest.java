/*
 * Drives CustomDialog and paged list screens inside a MainActivity under Robolectric. Each test
 * starts from an activity that has been set up, with its main looper idled for one second. Page
 * loads run in the background and report back through the main looper, so tests poll with await
 * until the rows and the loading indicator settle. await gives up silently after about five
 * seconds; the assertions that follow are what fail.
 */
package com.branelia.kingdoms.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.PageState;
import com.branelia.kingdoms.battle.UnitSlot;
import com.branelia.kingdoms.ui.adapter.ItemBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogFrameTest {
	@Before
	public void launchHost() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Idling for a second lets the activity's posted startup work run before the test builds
		// dialogs or screens.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Runs the main looper until the background tasks have reported back. */
	static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of 10 ms, so about five seconds, with the looper idled each time so
		// posted results arrive.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Both buttons use closeClickListener, and clicked counts the calls to onButtonClicked.
	 */
	static final class TwoButtonDialog extends CustomDialog {
		int clicked;

		TwoButtonDialog() {
			super("标题", 1);
			addButton(0, "确定", closeClickListener);
			addButton(1, "取消", closeClickListener);
		}

		@Override
		protected View createContentView() {
			// The dialog has no content view, only its title and buttons.
			return null;
		}

		@Override
		protected void onButtonClicked() {
			clicked++;
		}
	}

	@Test
	public void customDialogShowsButtonsAndAClickRunsItsListenerAndHides() {
		TwoButtonDialog dialog = new TwoButtonDialog();
		dialog.showDialog();
		Button ok = (Button) dialog.dialogView.findViewById(com.branelia.wuxia.R.id.btn1);
		assertTrue(dialog.isShowing());
		assertEquals(View.VISIBLE, ok.getVisibility());
		assertEquals(View.VISIBLE, dialog.dialogView.findViewById(com.branelia.wuxia.R.id.btn2).getVisibility());
		// The label "确定" is shown with two spaces between its characters.
		assertEquals("确  定", ok.getText().toString());

		ok.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// One click runs onButtonClicked once and hides the dialog.
		assertEquals(1, dialog.clicked);
		assertFalse(dialog.isShowing());
	}

	/**
	 * Serves the numbers 0 to 24 in pages and records every start it is asked for.
	 */
	static final class NumberScreen extends PagedListScreen {
		final List<Integer> starts = new ArrayList<Integer>();

		@Override
		protected void onCreateContent() {
			initFrame("数字");
			setTitle("数字");
			reload();
		}

		@Override
		protected ItemBinder createListAdapter() {
			return new ItemBinder() {
				@Override
				public int getLayoutId() {
					return android.R.layout.simple_list_item_1;
				}

				@Override
				public void bindView(View view, Object item, int position) {
				}
			};
		}

		@Override
		public void loadPage(PageState state) {
			// loadPage is called off the main thread, so starts is guarded while the test reads
			// its size.
			synchronized (starts) {
				starts.add(state.getStart());
			}
			List<Integer> page = new ArrayList<Integer>();
			// A page runs from start to min(start + count, 25); starts 0, 10 and 20 give 10, 10
			// and 5 rows.
			for (int i = state.getStart(); i < Math.min(state.getStart() + state.getCount(), 25); i++) {
				page.add(i);
			}
			state.setItems(page);
			state.setTotal(25);
		}

		@Override
		public void onItemSelected(Object item) {
		}

		int rows() {
			return listAdapter.getCount();
		}

		void scrollToEnd() {
			// Passing the row count as both the visible count and the total puts the last row on
			// screen.
			onScroll(listView, 0, rows(), rows());
		}
	}

	@Test
	public void pagedScreenLoadsTheNextPageAtTheEndAndStopsAtTheTotal() throws Exception {
		final NumberScreen screen = new NumberScreen();
		screen.open();
		// The first page of 10 comes from the reload in onCreateContent.
		await(() -> screen.rows() == 10 && !screen.loadingIndicator.isShowing());
		assertEquals(10, screen.rows());

		screen.scrollToEnd();
		await(() -> screen.rows() == 20 && !screen.loadingIndicator.isShowing());
		assertEquals(20, screen.rows());
		// Row 10 holds the number 10, so the second page is appended after the first.
		assertEquals(Integer.valueOf(10), screen.listAdapter.getItem(10));

		screen.scrollToEnd();
		await(() -> screen.rows() == 25 && !screen.loadingIndicator.isShowing());
		// All 25 rows are loaded, so this scroll must not ask for a page; the sleep and idle give
		// a stray load time to show.
		screen.scrollToEnd();
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(25, screen.rows());
		// Only starts 0, 10 and 20 were requested.
		assertEquals(3, screen.starts.size());
	}

	@Test
	public void expandableListLoadsTheNextPageOnlyOnceItsLastRowShows() throws Exception {
		List<UnitSlot> slots = new ArrayList<UnitSlot>();
		for (int i = 0; i < 25; i++) {
			// Slot id -1 means there is no unit to fetch.
			slots.add(new UnitSlot(-1)); // no unit to fetch
		}
		android.content.Context context = RuntimeEnvironment.getApplication();
		// The page loads its first page on construction, which moves pageState's start to 10.
		final ExpandableListPage page = new ExpandableListPage(new ExpandableListView(context), new View(context),
				null, null, slots, null);
		await(() -> page.pageState.getStart() == 10 && !page.loader.isShowing());
		// First visible 0 with 3 visible ends at row 2 of 10, so the last row is not shown and no
		// load starts.
		page.onScroll(page.listView, 0, 3, 10);
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(10, page.pageState.getStart());
		// First visible 7 plus 3 visible reaches the total of 10, which triggers the next page and
		// moves the start to 20.
		page.onScroll(page.listView, 7, 3, 10);
		await(() -> page.pageState.getStart() == 20);
		assertEquals(20, page.pageState.getStart());
	}
}
