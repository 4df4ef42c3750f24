/*
 * Lists every article text from the helper in a searchable list and opens the article screen for a
 * tapped item. Typing in the search field filters the adapter, so list positions then refer to
 * filtered items; onItemClick therefore reads the tapped text from the adapter, not the source
 * list. The tap stores an Intent in the inherited pendingIntent field and passes control to an
 * inherited method instead of starting it directly. The remaining getters give preferences,
 * privacy and ad settings to the superclass.
 */
package com.torradex.apps.hair.care.tips;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.torradex.apps.util.AdEnabledEntryPage;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HairCareTOCListActivity extends AdEnabledEntryPage implements  AdapterView.OnItemClickListener {
	private ArrayAdapter<String> adaptor;
	/**
	 * The superclass reads these through getPrefsName and getPrefKey. Renaming them points it at a
	 * different preferences entry.
	 */
	private static final String PREFS_NAME = "hair_care_tips_app";
	private static final String PREF_KEY = "rate_never";

	private HairCareTipsHelper helper = null;
	protected ListView list;


	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.toclistpage);
		helper = HairCareTipsHelper.getInstance(this);

		
		
		ListView topicslist = findViewById(R.id.topicslist);
		// Each entry is shown as is in the label TextView of the topic row layout.
		adaptor = new CustomStringListAdaptor(this, R.layout.topicitem, R.id.label,
				helper.getAllArticles());
		topicslist.setAdapter(adaptor);

		// A three-stop gradient with the same color at both ends, drawn one pixel high between
		// rows.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				new int[] { 0xFFF18888, 0xFFD21B1B, 0xFFF18888 });
		topicslist.setDivider(gd);
		topicslist.setDividerHeight(1);
		topicslist.setOnItemClickListener(this);

		topicslist.requestFocusFromTouch();

		EditText et = this.findViewById(R.id.search);
		et.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each keystroke refilters; ArrayAdapter filters off the UI thread and updates the
				// list when results arrive.
				adaptor.getFilter().filter(s);
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showAboutDialog();
			}
		});

		super.onCreate(savedInstanceState);
	}

	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		Intent i = new Intent(this,HairCareArticleDisplayerActivity.class);
		// getItem reads the filtered items, so the topic matches what was tapped while a search is
		// active.
		String topic = adaptor.getItem(position);
		i.putExtra(HairCareArticleDisplayerActivity.KEY_TOPIC, topic);
		// Not started here; the inherited call below works from this stored Intent.
		pendingIntent = i;
		checkAndDisplayInterstitialOrLaunchPendingIntent();
	}

	@Override
	protected String getPrefKey()
	{
		return PREF_KEY;
	}

	@Override
	protected String getPrefsName()
	{
		return PREFS_NAME;
	}

	@Override
	protected String getPrivacyURL()
	{
		return "http://apps.example/p/hair-care.html";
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
