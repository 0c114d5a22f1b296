package com.branelia.kingdoms.ui.map;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branelia.kingdoms.TileRules;
import com.branelia.kingdoms.battle.BattleCity;
import com.branelia.kingdoms.battle.CityDetail;
import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.kingdoms.rewards.GeoTileUtil;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.kingdoms.ui.alert.ManorFiefDialog;
import com.branelia.wuxia.R;

/**
 * The fief map (the host's map view): the tile of the player's location and the fiefs that the fief
 * screen's data model loaded into Game.fiefs, the current one marked, each a tile that opens its manor. It lies under the fief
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

    /** Shows the fiefs of Game.fiefs as tiles, the given one marked as the player's; a tile opens its manor. */
    public void load(FiefInfo fief, boolean focus) {
        area.setVisibility(View.VISIBLE);
        clear();
        for (final FiefInfo tile : Game.fiefs.getFiefList()) {
            TextView row = new TextView(host.getContext());
            CityDetail detail = tile.getDetail();
            String name = detail == null ? String.valueOf(tile.getId()) : detail.getName();
            if (fief != null && tile.getId() == fief.getId()) {
                row.setText(String.format(host.getString(R.string.fief_row_own), name));
                row.setTextColor(host.getColor(R.color.fief_own));
            } else {
                row.setText(detail == null || detail.getState() == 0 ? name + " (空地)" : name + " " + detail.getDescription());
                row.setTextColor(host.getColor(R.color.home_text));
            }
            row.setPadding(0, 12, 0, 12);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(tile.getDetail());
                }
            });
            listView.addView(row);
        }
    }

    /**
     * Opens the manor dialog of a tile: a March over its fief whose defender is the holder (a free
     * fief is its own manor), whose roster is the holder and whose power is the fief's garrison.
     */
    static void open(CityDetail fief) {
        final March march = new March();
        march.setBattleId(fief.getId());
        march.setOrigin(GameData.origins.find(0));
        march.setPower(fief.getGarrison());
        march.setDefenderType(fief.getState() == 0 ? (int) fief.getId() : fief.getState());
        march.setAttackerRoster(new Unit(new Gift().setUnitId(fief.getState()).setName(fief.getDescription())));
        // Each tap opens a new dialog, whose owner the player's own manor reads only from a changed alliance.
        Game.alliances.setDirty(true);
        if (!TileRules.isBattleTile(GeoTileUtil.tileKeyOfMicro(march.getLongitude(), march.getLatitude()))) {
            new ManorFiefDialog().setManor(march);
            return;
        }
        // A battle tile's March carries its battle's state and attacker, which 协攻/协守 follow.
        new GameTask() {
            private BattleCity battle;

            @Override
            protected void runInBackground() throws GameException {
                battle = GameClient.getInstance().fetchBattleInfo(march.getBattleId()).getBattleInfo().getCity();
            }

            @Override
            protected void onSuccess() {
                march.setState(battle.getState());
                march.setAttackerType(battle.getAttackerId());
                new ManorFiefDialog().setManor(march);
            }

            @Override
            protected String getTitle() {
                return "加载数据";
            }

            @Override
            protected String getFailureTitle() {
                return "加载数据失败";
            }
        }.start();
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
