/*
 * Holds a carousel layout manager and a mode, and computes the leading offset from them. Mode 0
 * always gives 0. Any other mode gives the manager's `n` when `B0()` is true, and 0 otherwise.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutState {
    public CarouselLayoutManager layoutManager;
    public int mode;
    public final int initialMode;

    public CarouselLayoutState(int initialMode) {
        this.initialMode = initialMode;
    }

    public final int getLeadingOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // If the single-argument constructor was used, `layoutManager` is null and `mode`
                // is 0. That state returns 0 without touching the manager.
                return carouselLayoutManager.B0() ? carouselLayoutManager.n : 0;
        }
    }

    public CarouselLayoutState(CarouselLayoutManager carouselLayoutManager, int mode) {
        // `initialMode` is 0 when `mode` is 1 and 1 for any other value, including 0.
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }
}
