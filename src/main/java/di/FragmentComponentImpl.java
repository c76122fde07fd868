package di;

import app.di2.ApplicationComponent;
import app.di2.ServiceMapProvider;

/**
 * The fragment component (Hilt's FragmentCImpl) as the fragments' injection reads it: the
 * application component and the activity component it hangs off. app.di2.EventListenerSet is the
 * concrete component; app.di.FragmentComponentImpl is the same type under another name.
 */
public abstract class FragmentComponentImpl {
    public final ApplicationComponent singletonComponent;
    public final ServiceMapProvider activityComponent;

    protected FragmentComponentImpl(ApplicationComponent singletonComponent, ServiceMapProvider activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
