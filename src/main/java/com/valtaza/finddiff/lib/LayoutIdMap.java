/*
 * Static lookup from a layout key string to its layout resource id, filled once when the class
 * loads.
 */
package com.valtaza.finddiff.lib;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
        layoutIds.put("layout/activity_df_game_0", R.layout.activity_df_game);
    }
}
