/*
 * Continuation for Store.sync: invokeSuspend stores the resumed value in result, sets the top bit
 * of label and calls sync again with this same object, so the fields set on it stay available to
 * sync.
 */
package app.async;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationState extends Kb.c_2 {
  public Map current;
  public StoreKey key;
  public Iterator iterator;
  public final Store owner;
  public Object remaining;
  public Object result;
  public ud.a_2 sink;
  public Map collected;
  public int label;

  public ContinuationState(Store owner, Kb.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of the suspended state machine.
    label |= 0x80000000;
    return owner.sync(this);
  }
}
