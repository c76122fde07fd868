package app.di;

import app.di2.ApplicationComponent;
import app.di2.ServiceMapProvider;

/** The fragment component under the name some fragment bases read it by; see di.FragmentComponentImpl. */
public abstract class FragmentComponentImpl extends di.FragmentComponentImpl {
    protected FragmentComponentImpl(ApplicationComponent singletonComponent, ServiceMapProvider activityComponent) {
        super(singletonComponent, activityComponent);
    }
}
