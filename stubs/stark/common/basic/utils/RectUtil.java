// Stand-in for the maker's framework (stark.common.basic): rectangles around a centre.
package stark.common.basic.utils;

import android.graphics.RectF;

public class RectUtil {

    public static RectF getRectFCenterIn(float centerX, float centerY, float width, float height) {
        return new RectF(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
    }

    /**
     * The same centre, grown where needed to at least width x height.
     */
    public static RectF rectLargeThanWH(RectF rect, float width, float height) {
        return getRectFCenterIn(rect.centerX(), rect.centerY(), Math.max(rect.width(), width),
                Math.max(rect.height(), height));
    }
}
