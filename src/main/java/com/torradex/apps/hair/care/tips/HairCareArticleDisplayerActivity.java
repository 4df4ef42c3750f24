/*
 * Shows articles one per page in a pager, opening at the article whose text equals the topic
 * string from the launching Intent. The list comes from the helper singleton, and the inner pager
 * adapter reads that same list, so the page label, previous and next icons and share icon all
 * index into it by the pager's current item. The label shows the one-based position over the total
 * and is refreshed on each page selection. Ad and privacy settings reach the superclass through
 * the overridden getters.
 */
package com.torradex.apps.hair.care.tips;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torradex.apps.util.AdEnabledLastPage;

import java.util.List;

public class HairCareArticleDisplayerActivity extends AdEnabledLastPage
{

	/**
	 * Extra key for the topic; the list screen stores the tapped item's text under it.
	 */
	public static final String KEY_TOPIC = "topic";

	private ViewPager articlePager;
	private ArticlePagerAdapter articleAdapter;

	private TextView page = null;

	private List<String> articleList = null;

	public void onCreate(Bundle savedInstanceState)
	{
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.articledisplaypagelayout);

		// getExtras returns null for an Intent with no extras, so the caller must always put
		// KEY_TOPIC.
		Bundle b = getIntent().getExtras();
		String topic = b.getString(KEY_TOPIC);
		HairCareTipsHelper helper = HairCareTipsHelper.getInstance(this);

		articleList = helper.getAllArticles();
		int index = findIndex(topic, articleList);
		page = this.findViewById(R.id.page);

		articleAdapter = new ArticlePagerAdapter();
		articlePager = findViewById(R.id.awesomepager);
		articlePager.setAdapter(articleAdapter);

		System.out.println("Index: " + index);

		// The int addition happens first because + is left-associative: index 2 in a list of 10
		// shows "3/10".
		page.setText(index + 1 + "/" + articleAdapter.getCount());
		articlePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position)
			{
				page.setText(position+1 + "/" + articleAdapter.getCount());
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

			@Override
			public void onPageScrollStateChanged(int state) {}
		});

		// The label is already set above, so it is right even if this call fires no page-selected
		// event.
		articlePager.setCurrentItem(index, true);

		ImageView iconShare = this.findViewById(R.id.shareicon);
		iconShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String tipText = articleAdapter.getArticle(articlePager.getCurrentItem());
				// The chooser lets the user pick any app that accepts plain text.
				shareTipVia("SMS", tipText);
			}
		});

		ImageView previcon = this.findViewById(R.id.previcon);
		previcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{

				// Moves back only when not already on the first page.
				if (articlePager.getCurrentItem() > 0) {
					articlePager.setCurrentItem(articlePager.getCurrentItem() - 1, true);
				}

			}
		});

		ImageView nexticon = this.findViewById(R.id.nexticon);
		nexticon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Moves forward only when not already on the last page, found from the adapter's
				// count.
				if (articlePager.getCurrentItem() < articleAdapter.getCount() - 1) {
					articlePager.setCurrentItem(articlePager.getCurrentItem() + 1, true);
				}

			}
		});

		super.onCreate(savedInstanceState);
	}

	/**
	 * Returns the position of the first entry equal to topic, or 0 when none matches, so an
	 * unknown topic opens the first article.
	 */
	private int findIndex(String topic, List<String> list)
	{
		int index = 0;
		for (int i = 0; i < list.size(); i++) {
			String s = list.get(i);
			if (s.equals(topic)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Its page count and page order come straight from the activity's articleList.
	 */
	private class ArticlePagerAdapter extends PagerAdapter
	{

		public int getCount()
		{
			return articleList.size();
		}

		/**
		 * The page is added at child index 0 and the layout itself is returned as the page key,
		 * which isViewFromObject matches by identity.
		 */
		public Object instantiateItem(View container, int position)
		{
			String s = getArticle(position);
			LayoutInflater layoutInflater = LayoutInflater.from(HairCareArticleDisplayerActivity.this);
			LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.articlepageitem, null);
			TextView tv = layout.findViewById(R.id.quotetext);
			tv.setText(s);
			((ViewPager) container).addView(layout, 0);
			return layout;
		}

		private String getArticle(int position)
		{
			return articleList.get(position);
		}

		/**
		 * Removes the view that instantiateItem returned for this page.
		 */
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((LinearLayout) object);
		}

		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public void finishUpdate(View container) {
		}

		public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
		}

		/**
		 * Returning null means the pager saves no adapter state.
		 */
		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View container) {
		}

	}

	private void shareTipVia(String shareVia, String text)
	{
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		// Sets the inherited intentStarted flag before the chooser activity starts.
		intentStarted = true;
		startActivity(Intent.createChooser(sendIntent, "Share Tip Via... "));
	}

	@Override
	protected String getPrivacyURL()
	{
		return "http://apps.example/p/hair-care.html";
	}

	@Override
	protected boolean shouldCreateInterstitial()
	{
		// No interstitial is created on this screen.
		return false;
	}

	@Override
	protected String getBannerAdCode()
	{
		return "ca-app-pub-0000000000000000/0000000000";
	}

	@Override
	protected String getInterstitialAdCode()
	{
		return "ca-app-pub-0000000000000000/1111111111";
	}

	@Override
	protected int getAdHolder()
	{
		return R.id.adpanel;
	}

}
