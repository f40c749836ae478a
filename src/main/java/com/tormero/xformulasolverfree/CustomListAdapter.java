/*
 * Feeds the results ListView from the list it was given: the count and the items come straight
 * from that list, the position serves as the id, and getView fills a list_row layout with the
 * three texts of a MyItems row.
 */
package com.tormero.xformulasolverfree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the results list: each MyItems row shows its name, value and unit.
 */
public class CustomListAdapter extends BaseAdapter {
	private ArrayList listData;
	private LayoutInflater layoutInflater;

	public CustomListAdapter(Context context, ArrayList listData) {
		this.listData = listData;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	// The row itself, so its text is "name;value:unit".
	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing row view is inflated; a recycled one is reused, and all three of its
		// texts are overwritten below.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.list_row, parent, false);
		}
		// The list is raw, so an element that is not a MyItems fails here with a
		// ClassCastException.
		MyItems row = (MyItems) listData.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(row.getFirst());
		((TextView) convertView.findViewById(R.id.value)).setText(row.getSecond());
		((TextView) convertView.findViewById(R.id.unit)).setText(row.getThird());
		return convertView;
	}
}
