/*
 * Drives the first page through Host.start: banner, search, the tap to an article, the about
 * dialog, Back's rate prompt and the privacy item. search and tap also serve ArticlePagerTest.
 * Some tests start the app twice in one test, counting on SharedPreferences and Robolectric's
 * latest dialog to carry over.
 */
package com.torradex.apps.hair.care.tips;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicListTest
{
	/** Types into the search box and waits for the filter, which runs on a thread of its own. */
	static void search(Activity page, String text) throws InterruptedException
	{
		ListView list = page.findViewById(R.id.topicslist);
		int before = list.getCount();
		((EditText) page.findViewById(R.id.search)).setText(text);
		// The wait ends when the row count changes. A search that leaves the count as it was waits
		// the full 500 rounds of 10 ms, about five seconds, then carries on without failing.
		for (int i = 0; i < 500 && list.getCount() == before; i++) {
			Thread.sleep(10);
			// Delivers the filter results, which come back to the main thread as a posted message.
			shadowOf(getMainLooper()).idle();
		}
		// The list lays its rows out again on the next frame.
		shadowOf(getMainLooper()).runToEndOfTasks();
	}

	static void tap(Activity page, int row)
	{
		ListView list = page.findViewById(R.id.topicslist);
		// Assumes the list is scrolled to the top, so child row is position row, and passes the
		// position as the id too.
		list.performItemClick(list.getChildAt(row), row, row);
	}

	@Test
	public void startShowsEveryArticleAsATopicWithABanner() throws Exception
	{
		Activity page = Host.start("app.der");
		assertEquals(5, Host.rows(page).size());
		assertEquals("Ad", ((TextView) ((ViewGroup) page.findViewById(R.id.adpanel)).getChildAt(0)).getText());
	}

	@Test
	public void aResignedBuildOpensTheArticlesThroughTheSecondKey() throws Exception
	{
		List<String> rows = Host.rows(Host.start("app.der"));
		// Both starts reset the helper, so the second list is built afresh under the other
		// certificate.
		assertEquals(rows, Host.rows(Host.start("resigned.der")));
	}

	@Test
	public void searchFiltersByAnyWordsStartAndClearingShowsAll() throws Exception
	{
		Activity page = Host.start("app.der");
		// Typed in capitals, so a match must ignore case; the single hit starts with "Dry ", so
		// the match is not only on a row's first word.
		search(page, "TOW");
		List<String> rows = Host.rows(page);
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).startsWith("Dry "));
		search(page, "");
		assertEquals(5, Host.rows(page).size());
	}

	@Test
	public void tappingATopicShowsTheInterstitialThenOpensThatTopic() throws Exception
	{
		Activity page = Host.start("app.der");
		search(page, "trim");
		String topic = Host.rows(page).get(0);
		tap(page, 0);
		shadowOf(getMainLooper()).idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		// The stub interstitial's dialog is dismissed as soon as it is shown, and its close starts
		// the article, so the latest dialog is already closed.
		assertFalse(ad.isShowing());
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(HairCareArticleDisplayerActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(topic, started.getStringExtra(HairCareArticleDisplayerActivity.KEY_TOPIC));
	}

	@Test
	public void theFloatingButtonOpensTheAboutDialogAndCloseDismissesIt() throws Exception
	{
		Activity page = Host.start("app.der");
		page.findViewById(R.id.fab).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		about.findViewById(com.torradex.apps.util.R.id.close_button).performClick();
		assertFalse(about.isShowing());
	}

	private static AlertDialog back(Activity page)
	{
		page.onBackPressed();
		// When the flag is stored, no new prompt appears, so this returns the dialog from an
		// earlier call.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void answer(AlertDialog prompt, int button)
	{
		prompt.getButton(button).performClick();
		// Button clicks reach the listener through a message on the main looper, so the looper is
		// run before checking.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void backWithNeverAskTickedStoresItAndTheNextBackLeavesAtOnce() throws Exception
	{
		Activity page = Host.start("app.der");
		AlertDialog prompt = back(page);
		((CheckBox) prompt.findViewById(R.id.skip)).setChecked(true);
		answer(prompt, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(page.isFinishing());
		assertNull(shadowOf(page).getNextStartedActivity());

		Activity again = Host.start("app.der");
		// The same dialog object proves the second Back raised no new prompt.
		assertSame(prompt, back(again));
		assertTrue(again.isFinishing());
	}

	@Test
	public void rateOpensTheStoreAndAsksAgainNextTime() throws Exception
	{
		Activity page = Host.start("app.der");
		answer(back(page), DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.torradex.apps.hair.care.tips", store.getDataString());
		assertTrue(page.isFinishing());
		// Rate left the box unticked, so the next start asks again.
		assertTrue(back(Host.start("app.der")).isShowing());
	}

	@Test
	public void thePrivacyItemOpensThePolicy() throws Exception
	{
		Activity page = Host.start("app.der");
		RoboMenu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		MenuItem item = menu.getItem(0);
		assertEquals("Read privacy policy", item.getTitle().toString());
		page.onOptionsItemSelected(item);
		Intent policy = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, policy.getAction());
		assertEquals("http://apps.example/p/hair-care.html", policy.getDataString());
	}
}
