/*
 * Suspension frame for TitleListRepository.addTitlesToList. repository, set, first and second keep
 * its locals across suspension. invokeSuspend stores the result, flags the top bit of label and
 * calls the method again.
 */
package app.titles5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.Set;

public final class MultiSetContinuation extends ContinuationImpl {
  public final TitleListRepository outer;

  public MultiSetContinuation(TitleListRepository titleListRepository, Continuation continuation) {
    super(continuation);
    this.outer = titleListRepository;
  }

  public TitleListRepository repository;
  public Set set;
  public Object first;
  public Object second;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.addTitlesToList(null, null, null, null, this);
  }
}
