/*
 * Draws sixty white circles that fall and wrap from the bottom back to the top. Positions are
 * stored as fractions of the view's width and height, so the pattern fits any size. resume sets
 * running and asks for a redraw; each onDraw then moves every flake and schedules the next frame,
 * so the loop continues until pause clears the flag. While paused, draws leave the flakes where
 * they are.
 */
package com.MINEDOR.juyasb.others;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * The splash's snow: white flakes falling while the animation runs.
 */
public class bubbles extends View {

    private static final int FLAKES = 60;
    private final float[] x = new float[FLAKES], y = new float[FLAKES], speed = new float[FLAKES];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean running;

    public bubbles(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        for (int i = 0; i < FLAKES; i++) {
            x[i] = random.nextFloat();
            y[i] = random.nextFloat();
            // Speed is the fraction of the height moved per frame, from 0.002 to 0.006, so a flake
            // crosses the view in about 167 to 500 frames.
            speed[i] = 0.002f + random.nextFloat() * 0.004f;
        }
    }

    public void pause() {
        running = false;
    }

    public void resume() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < FLAKES; i++) {
            // The radius grows with speed, 3 + speed × 500, which gives 4 to 6 pixels, so faster
            // flakes look larger.
            canvas.drawCircle(x[i] * getWidth(), y[i] * getHeight(), 3 + speed[i] * 500, paint);
            if (running) {
                // The modulo wraps a flake that passes the bottom back to the top: 0.999 + 0.004 =
                // 1.003 becomes 0.003.
                y[i] = (y[i] + speed[i]) % 1f;
            }
        }
        if (running) {
            // The next frame is scheduled only while running, so pause stops the loop after the
            // current frame.
            postInvalidateOnAnimation();
        }
    }
}
