package app.lambdas;

import app.pages.RootPage;
import com.github.terrakok.cicerone.androidx.Creator;
import androidx.fragment.app.FragmentFactory;
import kotlin.jvm.internal.Intrinsics;

import manga.reader.ui.MangaReaderFragment;

import ru.bramemex.aniblast.domain.models.MangaInfo;

/**
 * Builds the manga reader's screen (ScreenNavigator.openMangaReader passes kind 15) for a chapter of
 * a manga in a tab. The chapter URL may be null: the reader then opens the manga's first chapter.
 * (It stood nowhere; written from its caller.)
 */
public final class ZalveLixArgs implements Creator {
    public final String chapterUrl;
    public final MangaInfo mangaInfo;
    public final RootPage rootPage;
    public final int kind;

    public ZalveLixArgs(String chapterUrl, MangaInfo mangaInfo, RootPage rootPage, int kind) {
        this.chapterUrl = chapterUrl;
        this.mangaInfo = mangaInfo;
        this.rootPage = rootPage;
        this.kind = kind;
    }

    @Override
    public final Object create(Object obj) {
        FragmentFactory navEntry = (FragmentFactory) obj;
        Intrinsics.checkNotNullParameter(navEntry, "it");
        MangaReaderFragment fragment = new MangaReaderFragment();
        // The arguments are set before the router gets the fragment, so its view model reads them.
        fragment.setChapterUrl(chapterUrl);
        fragment.setMangaInfo(mangaInfo);
        fragment.setRootPage(rootPage);
        return fragment;
    }
}
