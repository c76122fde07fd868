/*
 * Holds two prebuilt ComposableContent constants, each wrapping an AppCardContent variant with a
 * fixed int key and a false flag.
 */
package app.settings2;

import content.ComposableContent;

public abstract class Brushes {
    public static final ComposableContent DEFAULT_A = new ComposableContent(-1941552739, AppCardContent.SecondaryVariant, false);

    public static final ComposableContent DEFAULT_B = new ComposableContent(555940948, AppCardContent.TertiaryVariant, false);

}
