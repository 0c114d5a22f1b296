/*
 * Supplies the rows of a server list. setData copies the given servers into the adapter's own
 * list. getView builds a TextView for a row, or reuses one, labels it with the server's id and
 * name, and tags it with its ServerInfo. getItemId returns the server's id rather than the row
 * position. Neither setData nor clear calls notifyDataSetChanged, so the caller must refresh the
 * list view after changing the data.
 */
package com.branelia.kingdoms.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branelia.kingdoms.battle.ServerInfo;
import com.branelia.kingdoms.ui.ServerItemSelector;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the login screen's server list: "<id>区 <name>", each handing its server to the selector
 * when clicked.
 */
public final class ServerListAdapter extends BaseAdapter {
    private final List<ServerInfo> servers = new ArrayList<ServerInfo>();
    private final ServerItemSelector selector;

    public ServerListAdapter(ServerItemSelector selector) {
        this.selector = selector;
    }

    /** Copies the list, so clear() never empties the caller's list. */
    public void setData(List<ServerInfo> list) {
        servers.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            servers.addAll(list);
        }
    }

    public void clear() {
        servers.clear();
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return servers.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row already has its padding, text size, colour and click listener, so only the
        // text and tag change per position. The cast expects every convertView to be a TextView
        // made here.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(parent.getContext());
            // Converts 10dp to pixels for the display density, for example 20 px at density 2.0.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    parent.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(parent.getResources().getColor(R.color.home_text, null));
            row.setOnClickListener(selector);
        }
        ServerInfo server = servers.get(position);
        row.setText(server.getId() + "区  " + server.getName());
        // One selector listens to every row, so the tag is how a click knows which server was
        // chosen.
        row.setTag(server);
        return row;
    }
}
