package com.branelia.kingdoms.ui.map;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.kingdoms.rewards.GeoTileUtil;
import com.branelia.wuxia.R;

/**
 * The fief map (the host's map view): the tile of the player's location and the fiefs that the fief
 * screen's data model loaded into Game.fiefs, the current one marked. It lies under the fief
 * screen's buttons (R.id.fiefMapArea of its layout) and shows from the first load on, so it comes
 * and goes with the screen.
 */
public final class FiefMap {
    private final MainHost host = GameConfig.getController();
    private final ViewGroup area;
    private final TextView locationView;
    private final LinearLayout listView;
    private Location location;
    /** The tile key (GeoTileUtil) the map is centred on; 0 while unknown. */
    private long centre;

    public FiefMap() {
        area = (ViewGroup) host.findViewById(R.id.fiefMapArea);
        View view = host.inflateViewDetached(R.layout.fief_map, area);
        area.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        locationView = (TextView) view.findViewById(R.id.fiefLocation);
        listView = (LinearLayout) view.findViewById(R.id.fiefList);
        showCentre();
    }

    public void init() {
        clear();
        showCentre();
    }

    public void clear() {
        listView.removeAllViews();
    }

    /** Shows the fiefs of Game.fiefs, the given one marked as the player's. */
    public void load(FiefInfo fief, boolean focus) {
        area.setVisibility(View.VISIBLE);
        clear();
        for (FiefInfo f : Game.fiefs.getFiefList()) {
            TextView row = new TextView(host.getContext());
            String name = f.getDetail() == null ? String.valueOf(f.getId()) : f.getDetail().getName();
            if (fief != null && f.getId() == fief.getId()) {
                row.setText(String.format(host.getString(R.string.fief_row_own), name));
                row.setTextColor(host.getColor(R.color.fief_own));
            } else {
                row.setText(name);
                row.setTextColor(host.getColor(R.color.home_text));
            }
            listView.addView(row);
        }
    }

    /** Centres the map on a tile key. */
    public void focusOn(long location, boolean animate, boolean select) {
        centre = location;
        showCentre();
    }

    /** Loads the fiefs again; the fief screen shows them when they arrive. */
    public void refresh() {
        host.getFiefMap().getDataModel().load();
    }

    public void setLocation(Location location) {
        this.location = location;
        focusOn(GeoTileUtil.keyOfLocation(location), false, false);
    }

    public Location getLocation() {
        return location;
    }

    private void showCentre() {
        if (centre == 0) {
            locationView.setText(R.string.fief_no_location);
        } else {
            locationView.setText(String.format(host.getString(R.string.fief_location),
                    GeoTileUtil.tileCenterLat(centre) / 1000000d, GeoTileUtil.tileCenterLon(centre) / 1000000d,
                    GeoTileUtil.keyToString(centre)));
        }
    }
}
