package app.download.flow;

import X6.x_2;

import app.library.AnimeInfoRepositoryImpl;

import app.chronology.StreamResolver;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.AnimeInfo;

/**
 * Saves one AnimeInfo through the StreamResolver held by an ActionHandler. It completes without
 * suspending.
 */
public final class SaveAnimeInfoContinuation extends d7.i_2 implements k7.p_2 {

  public SaveAnimeInfoContinuation(ActionHandler actionHandler, AnimeInfo animeInfo, b7.e_2 continuation) {
    super(2, continuation);
    this.reducer = actionHandler;
    this.animeInfo = animeInfo;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    c7.a_2 coroutine_suspended = c7.a_2.COROUTINE_SUSPENDED;

    J1.b_2.D0($result);
    // The cast holds only for an ActionHandler built with the mode-0 constructor. getClass()
    // throws NullPointerException when context is null.
    StreamResolver streamResolver = (StreamResolver) this.reducer.context;
    streamResolver.getClass();
    AnimeInfo animeInfo = this.animeInfo;
    f_2.s(animeInfo, "animeInfo");
    ((AnimeInfoRepositoryImpl) streamResolver.repository).updateAnimeInfo(animeInfo);
    return x_2.a;
  }

  @Override
  public final b7.e_2 create(Object obj, b7.e_2 continuation) {
    // A fresh instance per call keeps each run's handler and info separate.
    return new SaveAnimeInfoContinuation(this.reducer, this.animeInfo, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Builds a new copy, runs it to completion at once, and always returns Unit.
    b7.e_2 p1 = (b7.e_2) obj2;
    SaveAnimeInfoContinuation saveAnimeInfoContinuation = (SaveAnimeInfoContinuation) create((app.coroutine.D_2) obj, p1);
    x_2 unit = x_2.a;
    saveAnimeInfoContinuation.invokeSuspend(unit);
    return unit;
  }

  public final ActionHandler reducer;
  public final AnimeInfo animeInfo;
}
