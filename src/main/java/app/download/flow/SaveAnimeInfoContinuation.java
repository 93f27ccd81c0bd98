/*
 * Suspend block that saves an AnimeInfo through the StreamResolver held in a mode 0
 * ActionHandler's context, by passing it to updateAnimeInfo on that resolver's repository. The
 * body runs straight through without suspending. create copies the handler and the info into a new
 * instance for each start.
 */
package app.download.flow;

import X6.x_2;

import app.library.AnimeInfoRepositoryImpl;

import app.chronology.StreamResolver;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import kotlin.jvm.functions.Function2;

public final class SaveAnimeInfoContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

  public SaveAnimeInfoContinuation(ActionHandler actionHandler, AnimeInfo animeInfo, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.reducer = actionHandler;
    this.animeInfo = animeInfo;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object coroutine_suspended = c7.a_2.COROUTINE_SUSPENDED;

    J1.b_2.D0($result);
    // context holds a StreamResolver only when the handler was built with the repository and
    // resolver constructor; a mode 1 handler makes this cast fail.
    StreamResolver streamResolver = (StreamResolver) this.reducer.context;
    streamResolver.getClass();
    AnimeInfo animeInfo = this.animeInfo;
    f_2.s(animeInfo, "animeInfo");
    ((AnimeInfoRepositoryImpl) streamResolver.repository).updateAnimeInfo(animeInfo);
    return x_2.a;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    return new SaveAnimeInfoContinuation(this.reducer, this.animeInfo, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    kotlin.coroutines.Continuation p1 = (kotlin.coroutines.Continuation) obj2;
    SaveAnimeInfoContinuation saveAnimeInfoContinuation = (SaveAnimeInfoContinuation) create(obj, p1);
    Object unit = x_2.a;
    // The body runs at once on the new instance, and invoke returns the same value it passed in,
    // not the body's result.
    saveAnimeInfoContinuation.invokeSuspend(unit);
    return unit;
  }

  public final ActionHandler reducer;
  public final AnimeInfo animeInfo;
}
