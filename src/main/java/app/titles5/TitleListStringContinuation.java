/*
 * Suspension frame for TitleListRepository.renameList. titleList, name and repository survive
 * suspension. invokeSuspend saves the resumed result, marks label's top bit and calls renameList
 * again with this frame.
 */
package app.titles5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import ru.bramemex.aniblast.domain.models.TitleList;

public final class TitleListStringContinuation extends ContinuationImpl {
  public final TitleListRepository outer;

  public TitleListStringContinuation(TitleListRepository titleListRepository, Continuation continuation) {
    super(continuation);
    this.outer = titleListRepository;
  }

  public TitleList titleList;
  public String name;
  public TitleListRepository repository;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.renameList(null, null, this);
  }
}
