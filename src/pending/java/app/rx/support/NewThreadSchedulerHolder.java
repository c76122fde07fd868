/*
 * Creates one tb.s_2 at class initialization for SchedulerPlugins to check.
 */
package app.rx.support;

import tb.s_2;

public abstract class NewThreadSchedulerHolder {

  public static final s_2 newThreadScheduler = new s_2();
}
