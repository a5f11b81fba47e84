// Stand-in for ScratchView (com.anupkumarpanwar:scratchview, served by no registry here): a View whose mask the user scratches off by touch.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Covers what lies under it with an opaque mask, an ARGB bitmap the size of the view. A finger
 * on the view erases a round brush stroke along its path. The stroke is cleared pixel by pixel
 * (getPixels/setPixels), not drawn with a PorterDuff CLEAR paint, so erasing and measuring also
 * work in Robolectric's LEGACY graphics mode, whose Canvas draws no pixels but whose Bitmap keeps
 * them.
 * After every touch event that erases, the revealed share (transparent mask pixels / all, read
 * on a grid of every SAMPLE_STEP-th pixel) goes to onRevealPercentChangedListener, a value from
 * 0 to 1. When it first reaches CLEARED_SHARE the mask counts as cleared and onRevealed is called,
 * once per mask; mask() covers the view again.
 */
public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealPercentChangedListener(ScratchView scratchView, float percent);

        void onRevealed(ScratchView scratchView);
    }

    /** The revealed share at which the mask counts as cleared: nearly all of it. */
    private static final float CLEARED_SHARE = 0.90f;
    private static final int MASK_COLOR = 0xFFB0B0B0;
    private static final float BRUSH_RADIUS_DP = 16f;
    private static final int SAMPLE_STEP = 4;

    private final float brushRadius;
    private Bitmap mask;
    private boolean scratchEnabled = true;
    private boolean revealed;
    private float lastX, lastY;
    private IRevealListener revealListener;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushRadius = BRUSH_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    /** While false, touches pass through the view and erase nothing. */
    public void setScratchEnabled(boolean enabled) {
        scratchEnabled = enabled;
    }

    /** Covers the whole view again; onRevealed can then fire once more. */
    public void mask() {
        if (mask != null) {
            mask.eraseColor(MASK_COLOR);
            invalidate();
        }
        revealed = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mask.eraseColor(MASK_COLOR);
        } else {
            mask = null;
        }
        revealed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mask != null) {
            canvas.drawBitmap(mask, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scratchEnabled || mask == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                erase(lastX, lastY, lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    scratchTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                scratchTo(event.getX(), event.getY());
                break;
            default:
                return true;
        }
        report();
        return true;
    }

    private void scratchTo(float x, float y) {
        erase(lastX, lastY, x, y);
        lastX = x;
        lastY = y;
    }

    /** Clears every mask pixel whose centre lies within the brush radius of the segment. */
    private void erase(float x0, float y0, float x1, float y1) {
        int left = Math.max(0, (int) Math.floor(Math.min(x0, x1) - brushRadius));
        int top = Math.max(0, (int) Math.floor(Math.min(y0, y1) - brushRadius));
        int right = Math.min(mask.getWidth(), (int) Math.ceil(Math.max(x0, x1) + brushRadius) + 1);
        int bottom = Math.min(mask.getHeight(), (int) Math.ceil(Math.max(y0, y1) + brushRadius) + 1);
        if (left >= right || top >= bottom) {
            return;
        }
        int w = right - left;
        int h = bottom - top;
        int[] pixels = new int[w * h];
        mask.getPixels(pixels, 0, w, left, top, w, h);
        float dx = x1 - x0;
        float dy = y1 - y0;
        float lengthSq = dx * dx + dy * dy;
        float radiusSq = brushRadius * brushRadius;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                float px = x + 0.5f - x0;
                float py = y + 0.5f - y0;
                // t: where the nearest point of the segment lies along it, from 0 to 1.
                float t = lengthSq == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / lengthSq));
                float ex = px - t * dx;
                float ey = py - t * dy;
                if (ex * ex + ey * ey <= radiusSq) {
                    pixels[(y - top) * w + (x - left)] = Color.TRANSPARENT;
                }
            }
        }
        mask.setPixels(pixels, 0, w, left, top, w, h);
        invalidate();
    }

    private void report() {
        if (revealListener == null) {
            return;
        }
        float share = revealedShare();
        revealListener.onRevealPercentChangedListener(this, share);
        if (!revealed && share >= CLEARED_SHARE) {
            revealed = true;
            revealListener.onRevealed(this);
        }
    }

    private float revealedShare() {
        int w = mask.getWidth();
        int[] row = new int[w];
        int all = 0;
        int clear = 0;
        for (int y = 0; y < mask.getHeight(); y += SAMPLE_STEP) {
            mask.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x += SAMPLE_STEP) {
                all++;
                if (Color.alpha(row[x]) == 0) {
                    clear++;
                }
            }
        }
        return (float) clear / all;
    }
}
