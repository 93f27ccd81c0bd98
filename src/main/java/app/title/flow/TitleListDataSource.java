/*
 * Produces the title list flow for one title type, in one of two setups chosen by the constructor.
 * Kind 0 holds the favourites collaborators, and produce wraps a TitleDataLoader. Kind 1 holds a
 * set of repositories, and produce wraps an ObserveTitleAction. Either loader is given this object
 * and reads its fields, including the category registry and the filters store that both kinds
 * hold.
 */
package app.title.flow;

import app.core.TaggedHolder2;
import app.favorites.ConcurrentRegistry;
import app.filters.FavoriteFiltersStore;
import app.flow.collectors.ObserveTitleAction;
import kotlin.jvm.internal.Intrinsics;
import app.pages.RootPage;
import app.titleinfo.DependencyHolder;
import app.titles5.SettingsReader;
import app.titles5.TitleListRepository;

import flow.FlowProducer;

import repositories.TitleRepository;

import ru.bramemex.aniblast.domain.models.TitleType;

import kotlinx.coroutines.flow.Flow;
import flow.FlowWrapper; // (streams.FlowWrapper)

public class TitleListDataSource implements FlowProducer {

    /**
     * dataSource, preferences and settingsProvider are typed Object because their types differ by
     * kind: DependencyHolder, SettingsReader and RootPage for kind 0, and TaggedHolder2,
     * TitleListRepository and TitleRepository for kind 1.
     */
    public final Object dataSource;
    public final Object preferences;
    public final ConcurrentRegistry selectedCategoryHolder;
    public final FavoriteFiltersStore filtersHolder;
    public final TitleType titleType;
    public final Object settingsProvider;
    public final int kind;

    public TitleListDataSource(DependencyHolder dependencyHolder, SettingsReader settingsReader, ConcurrentRegistry concurrentRegistry, FavoriteFiltersStore favoriteFiltersStore, TitleType titleType, RootPage rootPage) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(settingsReader, "settingsUseCase");
        Intrinsics.checkNotNullParameter(concurrentRegistry, "selectedCategoryHolder");
        Intrinsics.checkNotNullParameter(favoriteFiltersStore, "filtersHolder");
        this.dataSource = dependencyHolder;
        this.preferences = settingsReader;
        this.selectedCategoryHolder = concurrentRegistry;
        this.filtersHolder = favoriteFiltersStore;
        this.titleType = titleType;
        this.settingsProvider = rootPage;
    }

    public TitleListDataSource(FavoriteFiltersStore favoriteFiltersStore, TaggedHolder2 taggedHolder2, TitleListRepository titleListRepository, ConcurrentRegistry concurrentRegistry, TitleRepository titleRepository, TitleType titleType) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(favoriteFiltersStore, "filtersHolder");
        Intrinsics.checkNotNullParameter(concurrentRegistry, "selectedCategoryHolder");
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        this.filtersHolder = favoriteFiltersStore;
        this.dataSource = taggedHolder2;
        this.preferences = titleListRepository;
        this.selectedCategoryHolder = concurrentRegistry;
        this.settingsProvider = titleRepository;
        this.titleType = titleType;
    }

    /** Kind 1's favourites source and user lists' repository (app.paging.FlowLambda's kinds 4 and 5 read them). */
    public final TaggedHolder2 getTitleUseCase() {
        // This is a cast, so call it only on a kind 1 instance.
        return (TaggedHolder2) this.dataSource;
    }

    public final TitleListRepository getTitleListRepository() {
        // This also casts and holds only for kind 1.
        return (TitleListRepository) this.preferences;
    }

    @Override // flow.FlowProducer
    public final Flow produce() {
        // Any kind other than 0 takes the kind 1 path, and each call builds a new wrapper around a
        // new loader.
        switch (this.kind) {
            case 0:
                return new FlowWrapper(new TitleDataLoader(this, null));
            default:
                return new FlowWrapper(new ObserveTitleAction(this, null));
        }
    }
}
