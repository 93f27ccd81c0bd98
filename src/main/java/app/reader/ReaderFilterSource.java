/*
 * Produces one of two flows, chosen by kind, which each constructor fixes. Kind 0 holds the
 * reader's settings reader, load queue, ad cache, title and manga, and produces a flow that runs
 * ReaderInitializerKt.initializeReader with this object. Kind 1 holds a site resolver, two filter
 * use cases, a feed and a title type, and produces a TitleLoadTask wrapped in x7.f_2. The five
 * fields are typed loosely so both layouts fit, and code reading them must cast by kind.
 */
package app.reader;

import android.os.Parcelable;

import app.chronology.TitleListItem2;
import app.calendar.flows.TitleFeed;
import app.calendar.flows.TitleLoadTask;
import app.chronology2.TitleContext;
import app.titles5.SiteResolver;
import app.titles5.TitleFilterState;
import kotlin.NoWhenBranchMatchedException;
import ru.bramemex.aniblast.domain.models.TitleType;
import app.monetization.AdsCache;
import app.monetization.ChapterLoader;
import app.titles5.SettingsReader;
import flow.FlowProducer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import ru.bramemex.aniblast.domain.models.MangaInfo;

// Shared by two producers; kind selects which constructor filled the fields.
public final class ReaderFilterSource implements FlowProducer
{
	public ReaderFilterSource(SettingsReader settingsUseCase, ChapterLoader loadQueue, AdsCache adLoader, String title, MangaInfo manga)
	{
		kind = 0;

		this.useCase = settingsUseCase;
		this.loadQueue = loadQueue;
		this.adLoader = adLoader;
		this.title = title;
		this.manga = manga;
	}
      
	@Override
	public final kotlinx.coroutines.flow.Flow produce()
	{
		switch(kind)
		{
			// ReaderInitializer is the reader's initializeReader (a cold flow of its results).
			case 0:
				return FlowKt.flow((collector, cont) -> ReaderInitializerKt.initializeReader((FlowCollector) collector, this, (Continuation) cont));

			default:
				var value1 = new TitleLoadTask(this, null);
				var result1 = new x7.f_2(value1);
				return result1;
		}
	}

	// (the anime and manga filters' use cases are TitleListItem2 and TitleContext, ProviderFactory cases 61 and 62)
	public ReaderFilterSource(SiteResolver currentSiteUseCase, TitleListItem2 animeFiltersUseCase, TitleContext mangaFiltersUseCase, TitleFeed feed, TitleType titleType)
	{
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
	 * Only valid for a kind 1 object: the manga field must hold a TitleType, ANIME picks the
	 * object in loadQueue and MANGA the one in adLoader. On a kind 0 object the field holds a
	 * MangaInfo and the cast fails; a null type fails at the switch.
	 */
	public static final TitleFilterState selectFilters(ReaderFilterSource instance)
	{
		TitleFilterState filters;

		TitleType type = (TitleType) instance.manga;

		switch (type)
		{
			case ANIME:
				filters = (TitleListItem2) instance.loadQueue;
				break;
				
			case MANGA:
				filters = (TitleContext) instance.adLoader;
				break;
				
			default:
				throw new NoWhenBranchMatchedException();
		}

		return filters;
	}
}
