package styleable;

import ru.bramemex.aniblast.R;

/**
 * CircularProgressView's attributes, by the indexes it reads: 0 the colour (WHITE, BLUE, CUSTOM),
 * 1 the custom colour, 2 shown, 3 the show mode (NONE, SCALE), 4 the overlay, 5 the size (SMALL,
 * LARGE), 6 the overlay's alpha.
 */
public final class CircularProgressStyleable {
    public static final int[] ATTRS = R.styleable.CircularProgressView;

    private CircularProgressStyleable() {
    }
}
