/*
 * Suspension frame for TitleListRepository.deleteList. titleList and repository hold its state
 * while suspended. On resume it stores the result, flags the top bit of label and calls deleteList
 * again with this frame.
 */
package app.titles5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import ru.bramemex.aniblast.domain.models.TitleList;

public final class TitleListContinuation extends ContinuationImpl {
  public final TitleListRepository outer;

  public TitleListContinuation(TitleListRepository titleListRepository, Continuation continuation) {
    super(continuation);
    this.outer = titleListRepository;
  }

  public TitleList titleList;
  public TitleListRepository repository;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.deleteList(null, this);
  }
}
