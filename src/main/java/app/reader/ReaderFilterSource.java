package app.reader;

import android.os.Parcelable;

import app.anime.AnimeFiltersUseCase;
import app.calendar.flows.TitleFeed;
import app.calendar.flows.TitleLoadTask;
import app.manga.MangaFiltersUseCase;
import app.monetization.AdsCache;
import app.monetization.ChapterLoader;
import app.titles5.SettingsReader;
import app.titles5.SiteResolver;
import app.titles5.TitleFilterState;
import flow.FlowProducer;
import kotlin.NoWhenBranchMatchedException;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.TitleType;
import x7.B0_2;

// Shared by two producers; kind selects which constructor filled the fields.
public final class ReaderFilterSource implements FlowProducer
{
	public ReaderFilterSource(SettingsReader settingsUseCase, ChapterLoader loadQueue, AdsCache adLoader, String title, MangaInfo manga)
	{
		// For kind 0 the fields hold reader dependencies, and produce starts ReaderInitializer.
		kind = 0;

		this.useCase = settingsUseCase;
		this.loadQueue = loadQueue;
		this.adLoader = adLoader;
		this.title = title;
		this.manga = manga;
	}
      
	@Override
	public final x7.k_2 produce()
	{
		switch(kind)
		{
			case 0:
				var value = new ReaderInitializer(this, null);
				var result = new B0_2(value);
				return result;

			// Any kind other than 0 lands here.
			default:
				var value1 = new TitleLoadTask(this, null);
				var result1 = new x7.f_2(value1);
				return result1;
		}
	}

	public ReaderFilterSource(SiteResolver currentSiteUseCase, AnimeFiltersUseCase animeFiltersUseCase, MangaFiltersUseCase mangaFiltersUseCase, TitleFeed feed, TitleType titleType)
	{
		// For kind 1 the same fields hold the site and filter use cases, the feed and the title
		// type, and produce starts TitleLoadTask.
		kind = 1;

		this.useCase = currentSiteUseCase;
		this.loadQueue = animeFiltersUseCase;
		this.adLoader = mangaFiltersUseCase;
		this.title = feed;
		this.manga = titleType;
	}

	public final int kind;
	
	public final Object useCase;
	public final Object loadQueue;
	public final Object adLoader;
	public final Object title;
	public final Parcelable manga;
	
	/**
	 * Valid only for kind 1. On kind 0, manga holds a MangaInfo, and the cast to TitleType fails.
	 */
	public static final TitleFilterState selectFilters(ReaderFilterSource instance)
	{
		TitleFilterState filters;

		TitleType type = (TitleType) instance.manga;

		// A null type throws NullPointerException in the switch. Unlisted values throw
		// NoWhenBranchMatchedException.
		switch (type)
		{
			case ANIME:
				filters = (AnimeFiltersUseCase) instance.loadQueue;
				break;
				
			case MANGA:
				filters = (MangaFiltersUseCase) instance.adLoader;
				break;
				
			default:
				throw new NoWhenBranchMatchedException();
		}

		return filters;
	}
}
