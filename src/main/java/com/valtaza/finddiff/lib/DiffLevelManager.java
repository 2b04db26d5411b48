/*
 * Process-wide singleton holding the current level index, saved in the shared preferences file
 * named diffLevel so progress survives restarts, and mapping that index to DiffDataProvider's
 * image list.
 */
package com.valtaza.finddiff.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

import java.util.List;

/**
 * 差异关卡管理类
 */
@Keep
public class DiffLevelManager {
    private int curLevel = 0;

    private SPUtils spUtils = SPUtils.getInstance("diffLevel");

    private static DiffLevelManager sInstance;

    private DiffLevelManager() {
        // Restored once on first getInstance, 0 when nothing was saved.
        curLevel = spUtils.getInt("key_cur_level", 0);
    }

    public static synchronized DiffLevelManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffLevelManager();
        }
        return sInstance;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public DiffImage getCurLevelDiffImage() {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        if (diffImages == null || diffImages.size() == 0) {
            return null;
        }
       // An index past the end of the list, for example one saved while the list was longer,
       // yields null instead of an exception.
       if ( curLevel >= diffImages.size()){
           return null;
       }
        return diffImages.get(curLevel);
    }


    /**
     * 这个方法表示要进入下一关,所以curLevel会++
     */
    public DiffImage getNextLevelDiffImage() {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        if (diffImages == null || diffImages.size() == 0) {
            return null;
        }

        // Advances only while a later level exists; e.g. with 3 images and curLevel 2 it returns
        // null and curLevel stays 2.
        if (curLevel < diffImages.size() - 1) {
            curLevel++;
            spUtils.put("key_cur_level", curLevel);
            return diffImages.get(curLevel);
        }
        return null;
    }

    /**
     * 重置关卡
     */
    public void resetLevel() {
        curLevel = 0;
        spUtils.put("key_cur_level", curLevel);
    }
}
