package level;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;

import java.util.List;

/**
 * Level mode's level index and the saved progress ("key_cur_level" in the "diffLevel" prefs);
 * randomIndex is endless mode's level.
 */
public final class LevelManager {

    private static final String KEY_CUR_LEVEL = "key_cur_level";

    private static LevelManager sInstance;

    public SPUtils spUtils = SPUtils.getInstance("diffLevel");

    public int currentIndex;

    public int randomIndex;

    private LevelManager() {
        currentIndex = spUtils.getInt(KEY_CUR_LEVEL, 0);
    }

    public static synchronized LevelManager getInstance() {
        if (sInstance == null) {
            sInstance = new LevelManager();
        }
        return sInstance;
    }

    /**
     * Moves to the next level and saves it as the progress; null, with nothing changed, on the last.
     */
    public DiffImage getNextImage() {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        if (diffImages == null || currentIndex >= diffImages.size() - 1) {
            return null;
        }
        currentIndex++;
        spUtils.put(KEY_CUR_LEVEL, currentIndex);
        return diffImages.get(currentIndex);
    }

    public void unlockNextLevel() {
        getNextImage();
    }
}
