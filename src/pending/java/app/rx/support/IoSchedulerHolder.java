/*
 * Creates one tb.e_2 at class initialization; SchedulerPlugins reads it and exposes it again.
 */
package app.rx.support;

public abstract class IoSchedulerHolder {

  public static final tb.e_2 ioScheduler = new tb.e_2();
}
