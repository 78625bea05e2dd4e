/*
 * Stand-in for the camera library's MaskView (me.pqpo.smartcameralib): the scan window drawn over
 * the preview, a rectangle of the set size, centred and then moved by the set offset.
 */
package me.pqpo.smartcameralib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class MaskView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maskRadius;
    private int maskWidth, maskHeight, offsetX, offsetY;
    private boolean showScanLine;
    private int scanLineStartColor, scanLineEndColor, scanSpeed, scanGradientSpread;

    public MaskView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setMaskLineColor(int color) {
        linePaint.setColor(color);
    }

    public void setMaskLineWidth(int width) {
        linePaint.setStrokeWidth(width);
    }

    public void setMaskRadius(int radius) {
        maskRadius = radius;
    }

    public void setShowScanLine(boolean show) {
        showScanLine = show;
    }

    public void setScanLineGradient(int startColor, int endColor) {
        scanLineStartColor = startColor;
        scanLineEndColor = endColor;
    }

    public void setScanSpeed(int speed) {
        scanSpeed = speed;
    }

    public void setScanGradientSpread(int spread) {
        scanGradientSpread = spread;
    }

    public void setMaskSize(int width, int height) {
        maskWidth = width;
        maskHeight = height;
        invalidate();
    }

    public void setMaskOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    /** The scan window in this view's coordinates; empty before a size is set. */
    Rect getMaskRect() {
        int left = (getWidth() - maskWidth) / 2 + offsetX;
        int top = (getHeight() - maskHeight) / 2 + offsetY;
        return new Rect(left, top, left + maskWidth, top + maskHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(new RectF(getMaskRect()), maskRadius, maskRadius, linePaint);
    }
}
