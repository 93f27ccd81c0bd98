/*
 * Suspension frame for TitleListRepository.createList. titleType, name and repository keep its
 * locals across suspension. On resume it records the result, sets the top bit of label and calls
 * createList again with this frame.
 */
package app.titles5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleTypeStringContinuation extends ContinuationImpl {
  public final TitleListRepository outer;

  public TitleTypeStringContinuation(TitleListRepository titleListRepository, Continuation continuation) {
    super(continuation);
    this.outer = titleListRepository;
  }

  public TitleType titleType;
  public String name;
  public TitleListRepository repository;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.createList(null, null, this);
  }
}
