/*
 * Watches a view's layout bounds and hands work to a carousel layout manager when they change.
 * Unchanged bounds do nothing. Changed bounds post a task holding the manager, so it runs on the
 * view's thread after the current layout call returns.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
        carouselLayoutManager.getClass();
        // React only when the view's bounds changed.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        // Posting defers the work rather than running it inside `onLayoutChange` itself.
        view.post(new com.vungle.ads.internal.session.a_2(carouselLayoutManager, 14));
    }
}
