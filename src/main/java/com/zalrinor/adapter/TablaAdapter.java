/*
 * Binds a list of TablaBean groups to list rows. Each row shows the group name, and shows the
 * right-hand image only while the group is selected. The adapter keeps the same list reference it
 * hands to ArrayAdapter, so its count and items follow that list.
 */
package com.zalrinor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrinor.R;
import com.zalrinor.bean.TablaBean;

import java.util.ArrayList;

public class TablaAdapter extends ArrayAdapter<TablaBean> {

    private ArrayList<TablaBean> values;
    private Context context;
    int textViewResourceId;

    public TablaAdapter(Context context, int textViewResourceId,
                        ArrayList<TablaBean> values) {


        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        this.textViewResourceId = textViewResourceId;
    }


    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public TablaBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A fresh row is built on every call from the layout id given to the constructor. That
        // layout must contain tvName and ivRight, or the lookups below return null.
        View row = inflater.inflate(textViewResourceId, null);

        AppCompatTextView tvName = row.findViewById(R.id.tvName);
        AppCompatImageView ivRight = row.findViewById(R.id.ivRight);

        tvName.setText(values.get(position).getName());

        // the first five entries are shown in black, the rest in gray
        if (position < 5) {
            tvName.setTextColor(context.getResources().getColor(android.R.color.black));

        } else {
            tvName.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
        }

        if (values.get(position).isSelected()) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            // GONE takes the image out of the row layout entirely, rather than leaving an empty
            // gap.
            ivRight.setVisibility(View.GONE);
        }

        return row;
    }
}
