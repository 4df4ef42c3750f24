/*
 * Drives the article pager as a reader does: start, search, tap, then the started intent is built
 * into the article activity by hand, since Robolectric starts none itself. The unfiltered rows
 * saved in topics give the expected articles by position, as page 2/5 shows topics.get(1).
 */
package com.torradex.apps.hair.care.tips;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticlePagerTest
{
	private List<String> topics;

	/** Starts the app, searches, and taps the first row, as a reader does. */
	private Activity open(String search) throws Exception
	{
		Activity list = Host.start("app.der");
		topics = Host.rows(list);
		TopicListTest.search(list, search);
		TopicListTest.tap(list, 0);
		// Lets the interstitial's close run, which is what starts the article page.
		shadowOf(getMainLooper()).idle();
		return show(shadowOf(list).getNextStartedActivity());
	}

	private static Activity show(Intent intent)
	{
		return Robolectric.buildActivity(HairCareArticleDisplayerActivity.class, intent).setup().get();
	}

	private static String label(Activity page)
	{
		return ((TextView) page.findViewById(R.id.page)).getText().toString();
	}

	private static String article(Activity page)
	{
		ViewPager pager = page.findViewById(R.id.awesomepager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			ViewGroup item = (ViewGroup) pager.getChildAt(i);
			// A ViewPager lays pages side by side and scrolls to show one, so the page in view is
			// the child whose left edge equals the scroll offset; mid-scroll none matches and null
			// comes back.
			if (item.getLeft() == pager.getScrollX())
				return ((TextView) item.findViewById(R.id.quotetext)).getText().toString();
		}
		return null;
	}

	@Test
	public void aTopicFromAFilteredListOpensOnItsArticleWithABanner() throws Exception
	{
		Activity page = open("cond");
		assertEquals("2/5", label(page));
		// Lets the pager finish laying out and scrolling to the opening page before its text is
		// read.
		shadowOf(getMainLooper()).runToEndOfTasks();
		assertEquals(topics.get(1), article(page));
		assertEquals("Ad", ((TextView) ((ViewGroup) page.findViewById(R.id.adpanel)).getChildAt(0)).getText());
	}

	@Test
	public void nextAndPreviousMoveOnePageAndStopAtTheEnds() throws Exception
	{
		Activity page = open("dry");
		page.findViewById(R.id.nexticon).performClick();
		assertEquals("5/5", label(page));
		page.findViewById(R.id.nexticon).performClick();
		assertEquals("5/5", label(page));
		// Five clicks from 5/5 reach 1/5 after four, so the fifth checks the lower stop.
		for (int i = 0; i < 5; i++)
			page.findViewById(R.id.previcon).performClick();
		assertEquals("1/5", label(page));
	}

	@Test
	public void swipingMovesToTheNextPage() throws Exception
	{
		Activity page = open("rinse");
		ViewPager pager = page.findViewById(R.id.awesomepager);
		long t = SystemClock.uptimeMillis();
		int y = pager.getHeight() / 2;
		// A leftward drag from near the right edge: ten moves 20 ms apart, each width/12 further
		// left, then a lift at width/6. For a 320-pixel pager the last move is at 310 - 3200/12 =
		// 44 and the lift at 53, about five sixths of a width travelled.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
		for (int i = 1; i <= 10; i++)
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - i * pager.getWidth() / 12, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, pager.getWidth() / 6, y, 0));
		assertEquals("2/5", label(page));
	}

	@Test
	public void shareSendsTheCurrentArticleAsTextThroughAChooser() throws Exception
	{
		Activity page = open("protect");
		page.findViewById(R.id.shareicon).performClick();
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(topics.get(4), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aTopicNotInTheListOpensTheFirstPage() throws Exception
	{
		// Started first so the signature and the reset state are in place before the article page
		// is built on its own.
		Host.start("app.der");
		Intent intent = new Intent().putExtra(HairCareArticleDisplayerActivity.KEY_TOPIC, "No such topic");
		assertEquals("1/5", label(show(intent)));
	}
}
