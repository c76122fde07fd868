/*
 * Single-method provider that returns a SettingsController from provide.
 */
package app.queue;

import settings.SettingsController;

public interface Supplier {
    SettingsController provide();
}
