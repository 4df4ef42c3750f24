/*
 * Adapts a list of strings into rows: each row is inflated from the given layout, and the TextView
 * found in it by id gets that position's string.
 */
package com.torradex.apps.hair.care.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomStringListAdaptor extends ArrayAdapter<String>
{

	protected int textViewResourceId;
	protected int textViewId;

	/**
	 * textViewResourceId goes to ArrayAdapter as well as being kept here for inflating;
	 * idToBeLabel is looked up inside every inflated row.
	 */
	public CustomStringListAdaptor(Context context, int textViewResourceId, int idToBeLabel, List<String> itemList)
	{
		super(context, textViewResourceId, itemList);
		this.textViewResourceId = textViewResourceId;
		this.textViewId = idToBeLabel;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		LayoutInflater inflater = LayoutInflater.from(getContext());

		// A new row is built on each call, with no parent passed to inflate.
		View adapterView = inflater.inflate(textViewResourceId, null);

		String item = getItem(position);

		// idToBeLabel must name a TextView in the row layout, or this assignment or setText throws.
		TextView tvLabel = adapterView.findViewById(textViewId);
		tvLabel.setText(item);
		return adapterView;
	}

}
