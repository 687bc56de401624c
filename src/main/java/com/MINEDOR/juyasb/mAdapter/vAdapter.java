/*
 * ListView adapter over a list of guide entries. Each row shows the entry's name and its icon
 * loaded by Glide. A tap vibrates, writes the name, third description and third image into shared
 * preferences under fixed keys, and starts DetailActivity_3, so the tapped entry is passed through
 * preferences rather than through the intent.
 */
package com.MINEDOR.juyasb.mAdapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MINEDOR.juyasb.R;
import com.MINEDOR.juyasb.activities.DetailActivity_3;
import com.MINEDOR.juyasb.items.items_guide;
import com.MINEDOR.juyasb.others.filemethod;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The guide list's rows. A tap stores the row's entry where DetailActivity_3 reads it and opens it.
 */
public class vAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<items_guide> items;

    /**
     * The list is kept by reference here, so changes the caller makes later appear after
     * notifyDataSetChanged.
     */
    public vAdapter(Activity activity, ArrayList<items_guide> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public items_guide getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot, not the entry, if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row is reused as it is; only a missing row is inflated.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.row_guide, parent, false);
        }
        items_guide item = getItem(position);
        ((TextView) row.findViewById(R.id.row_title)).setText(item.getName());
        Glide.with(activity).load(item.getIcon()).into((ImageView) row.findViewById(R.id.row_icon));
        // The listener is set on every bind and replaces the one from the row's previous position,
        // so a recycled row always opens its current entry.
        row.setOnClickListener(v -> {
            filemethod.vibrat_app(activity);
            // apply writes to disk in the background, but the in-memory preferences already hold
            // these values when DetailActivity_3 reads them.
            filemethod.prefs(activity).edit()
                    .putString("g_title", item.getName())
                    .putString("g_discr3", item.getDiscription_3())
                    .putString("g_image3", item.getImage3())
                    .apply();
            activity.startActivity(new Intent(activity, DetailActivity_3.class));
        });
        return row;
    }
}
