/*
 * Creates one tb.j_2 at class initialization and shares it through computationScheduler.
 */
package app.rx.support;

import tb.j_2;

public abstract class ComputationSchedulerHolder {

  public static final j_2 computationScheduler = new j_2();
}
