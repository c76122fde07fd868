package app.di;

import app.di2.ApplicationComponent;

/**
 * The activity component (Hilt's ActivityCImpl) as the activities' injectors read it: the
 * application component it hangs off. app.di2.ServiceMapProvider is the concrete component.
 */
public abstract class ActivityComponent {
    public final ApplicationComponent singletonComponent;

    protected ActivityComponent(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
