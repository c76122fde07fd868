/*
 * Static initialization reads each holder's field, which forces each holder class to initialize
 * first. It then passes the value to requireNonNull with a fixed message. Any Throwable, including
 * a holder's own initialization error, is passed to wb.e_2.e, and the result is thrown.
 */
package app.rx.support;

import java.util.Objects;

import tb.v_2;

/**
 * Holds the shared scheduler instances, checking each one for null when the class is loaded.
 */
public abstract class SchedulerPlugins {

  public static final v_2 trampolineScheduler;

  /**
   * Refers to the same instance as IoSchedulerHolder.ioScheduler.
   */
  public static final tb.e_2 computationSchedulerRef;

  static {
    try {
      Objects.requireNonNull(NewThreadSchedulerHolder.newThreadScheduler, "Scheduler Supplier result can't be null");
    } catch (Throwable th) {
      throw wb.e_2.e(th);
    }
    try {
      Objects.requireNonNull(IoSchedulerHolder.ioScheduler, "Scheduler Supplier result can't be null");
    } catch (Throwable th2) {
      throw wb.e_2.e(th2);
    }
    tb.e_2 ioSchedulerRef = IoSchedulerHolder.ioScheduler;
    computationSchedulerRef = ioSchedulerRef;
    try {
      Objects.requireNonNull(ComputationSchedulerHolder.computationScheduler, "Scheduler Supplier result can't be null");
    } catch (Throwable th3) {
      throw wb.e_2.e(th3);
    }
    // Taken directly from tb.v_2.c; unlike the holder fields, it is not passed through
    // requireNonNull.
    trampolineScheduler = v_2.c;
    try {
      Objects.requireNonNull(SingleSchedulerHolder.singleScheduler, "Scheduler Supplier result can't be null");
    } catch (Throwable th4) {
      throw wb.e_2.e(th4);
    }
  }
}
