/*
 * Creates one tb.k_2 at class initialization for SchedulerPlugins to check.
 */
package app.rx.support;

import tb.k_2;

public abstract class SingleSchedulerHolder {

  public static final k_2 singleScheduler = new k_2();
}
