/*
 * Draws divider lines across a carousel RecyclerView. For every entry in `dividers`, it picks a
 * paint colour and draws one straight line. The line is vertical when the layout manager's `A0()`
 * is true and horizontal otherwise. Its extent comes from the manager's CarouselLayoutState, whose
 * `mode` decides which padding-style offsets are taken off the ends. With an empty list, nothing
 * is drawn.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorBlend;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDividerDecoration extends I_2 {
    public final Paint paint;
    public final List<CarouselDivider> dividers = new ArrayList<>();

    public CarouselDividerDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // These starting values are overwritten on every draw pass, where the stroke width is read
        // from a dimension resource.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override // androidx.recyclerview.widget.I_2
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // The stroke width is read again on each draw, so it follows the current resources.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165483));
        for (CarouselDivider divider : this.dividers) {
            divider.getClass();
            ThreadLocal threadLocal = ColorBlend.threadLocal;
            // The blend weight is fixed at 0.0, so `inverse` is 1.0. Each channel works out to the
            // channel of -65281 times 1.0 plus the channel of -16776961 times 0.0. The paint
            // therefore ends up the colour of -65281 for every divider.
            float inverse = 1.0f - 0.0f;
            float alpha = (Color.alpha(-16776961) * 0.0f) + (Color.alpha(-65281) * inverse);
            float red = (Color.red(-16776961) * 0.0f) + (Color.red(-65281) * inverse);
            float green = (Color.green(-16776961) * 0.0f) + (Color.green(-65281) * inverse);
            float blue = (Color.blue(-16776961) * 0.0f) + (Color.blue(-65281) * inverse);
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Every line is drawn at coordinate 0 on its cross axis, and only its span along the
            // main axis changes with the mode.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).A0()) {
                CarouselLayoutState carouselLayoutState = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int top;
                // In mode 0 the vertical span starts at 0. In other modes it starts at `G()`.
                switch (carouselLayoutState.mode) {
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = carouselLayoutState.layoutManager.G();
                        break;
                }
                CarouselLayoutState carouselLayoutState2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int bottom;
                // In mode 0 the bottom is `o`. In other modes `D()` is taken off `o`.
                switch (carouselLayoutState2.mode) {
                    case 0:
                        bottom = carouselLayoutState2.layoutManager.o;
                        break;
                    default:
                        L_2 layoutManager = carouselLayoutState2.layoutManager;
                        bottom = layoutManager.o - layoutManager.D();
                        break;
                }
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                CarouselLayoutState carouselLayoutState3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int left;
                // In mode 0 the left end is `E()`. In other modes it is 0.
                switch (carouselLayoutState3.mode) {
                    case 0:
                        left = carouselLayoutState3.layoutManager.E();
                        break;
                    default:
                        left = 0;
                        break;
                }
                CarouselLayoutState carouselLayoutState4 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int right;
                // In mode 0 the right end is `n` minus `F()`. In other modes it is `n`.
                switch (carouselLayoutState4.mode) {
                    case 0:
                        L_2 layoutManager = carouselLayoutState4.layoutManager;
                        right = layoutManager.n - layoutManager.F();
                        break;
                    default:
                        right = carouselLayoutState4.layoutManager.n;
                        break;
                }
                canvas.drawLine(left, 0.0f, right, 0.0f, paint);
            }
        }
    }
}
