/*
 * A suspend lambda that saves a title's info into the repository source that matches its type.
 * create copies the captured type, repository and info into a new instance for each run. invoke
 * builds one of these and runs its body at once, then returns Unit.
 */
package app.titles5;

import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;

import app.mapper.DomainMappersKt;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TitleType titleType;
    public final TitleListRepository repository;
    public final TitleInfo titleInfo;

  public TitleDispatchLambda(TitleType titleType, TitleListRepository titleListRepository, TitleInfo titleInfo, Continuation continuation) {
    super(2, continuation);
    this.titleType = titleType;
    this.repository = titleListRepository;
    this.titleInfo = titleInfo;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new TitleDispatchLambda(titleType, repository, titleInfo, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    TitleDispatchLambda dispatchLambda = (TitleDispatchLambda) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // The body's return value is discarded, so the caller always gets Unit.
    dispatchLambda.invokeSuspend(unit);
    return unit;
  }

 @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(obj);

    // Dispatch follows the enum's declaration position. 0 maps to AnimeInfo for the anime source,
    // 1 maps to MangaInfo for the manga source, and any other position saves nothing. Reordering
    // TitleType therefore changes the target.
    switch (titleType.ordinal()) {
      case 0:
        // animeSource is cast to AnimeInfoRepositoryImpl, so any other implementation throws
        // ClassCastException here.
        AnimeInfo animeInfo = DomainMappersKt.toAnimeInfo(titleInfo);
        ((AnimeInfoRepositoryImpl) repository.animeSource).updateAnimeInfo(animeInfo);
        break;
      case 1:
        // mangaSource must be a MangaRepositoryImpl, or the cast fails before saveManga runs.
        MangaInfo mangaInfo = DomainMappersKt.toMangaInfo(titleInfo);
        ((MangaRepositoryImpl) repository.mangaSource).saveManga(mangaInfo);
        break;
    }

    return Unit.INSTANCE;
  }
}
