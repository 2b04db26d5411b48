/*
 * Sizes the dots from its height and centres them across its width each time onDraw runs.
 * setCurrentPage stores the page and invalidates so the new dark dot shows; totalPage is a plain
 * field, and changing it doesn't redraw by itself.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of totalPage dots; the current page's dot is dark, the others light grey.
 */
public class XCircleIndicator extends View {

    public int totalPage;

    public int currentPage;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative totalPage draws nothing.
        if (totalPage <= 0) {
            return;
        }
        float radius = getHeight() / 2f;
        float step = radius * 4;
        // Centres are four radii apart and the row is centred. Example: height 20, width 200 and 3
        // pages give radius 10, step 40 and first centre (200 − 80) / 2 = 60, so the centres fall
        // at 60, 100 and 140.
        float x = (getWidth() - step * (totalPage - 1)) / 2f;
        for (int i = 0; i < totalPage; i++) {
            // A currentPage outside 0 to totalPage − 1 leaves every dot light.
            mPaint.setColor(i == currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + step * i, radius, radius, mPaint);
        }
    }
}
