/*
 * Builds the feed item shown after a chapter ends. createItem starts from a plain ChapterEndItem,
 * finds the chapter in the reader state by URL, and swaps in a MyTarget or Yandex ad item when
 * that chapter's monetization state holds loaded ad content. Every item gets the same layout size,
 * view type flag, isLast value and a fresh listener bound to the action provider, plus an id from
 * longHash with a seed per item kind.
 */
package app.reader.items;

import android.view.ViewGroup;

import java.text.DecimalFormat;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.advertising.models.MonetizationData;
import ru.bramemex.aniblast.advertising.models.MonetizationState;
import ru.bramemex.aniblast.advertising.models.MyTargetAd;
import ru.bramemex.aniblast.advertising.models.YandexAd;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType;

import app.reader.ReaderActionDispatcher;
import app.chapter.adapter.ChapterEndItem;
import app.chapter.adapter.ChapterEndYandexAdItem;
import app.chapter.adapter.NativeAdChapterItem;
import reader.MangaReaderState;
import reader.SeamlessChapter;

/**
 * Создаёт элемент ленты для конца главы — с рекламой, если она загружена, или без неё.
 */
public final class ReaderItemFactory {

    public final ReaderActionDispatcher actionProvider;

    /**
     * Groups digits in threes; it is passed only to the MyTarget ad item.
     */
    public final DecimalFormat pageFormat;

    public ReaderItemFactory(final ReaderActionDispatcher actionProvider) {
        i5.f_2.s(actionProvider, "mangaReaderActionProvider");
        this.actionProvider = actionProvider;
        this.pageFormat = new DecimalFormat("###,###,###,###");
    }

    /**
     * @param state      состояние читалки
     * @param chapterUrl URL главы
     * @return элемент ленты для конца главы
     */
    public Y5.a_2 createItem(final MangaReaderState state, final String chapterUrl, final boolean isLast) {
        i5.f_2.s(chapterUrl, "chapterUrl");
        final ReaderActionListener listener = new ReaderActionListener(0, actionProvider);
        final boolean isPages = state.readerConfig.getViewType() == ReaderType.PAGES;
        int pageSettings;
        // WEBCOMICS items wrap their content height while PAGES items fill the parent; any other
        // view type throws NoWhenBranchMatchedException.
        switch (state.readerConfig.getViewType()) {
            case WEBCOMICS:
                pageSettings = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case PAGES:
                pageSettings = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Default result when no ad applies; each item kind uses its own longHash seed, so ids for
        // the same URL differ between kinds.
        Y5.a_2 uiItem = new ChapterEndItem(
                longHash(6131516221308793069L, chapterUrl),
                chapterUrl,
                pageSettings,
                isPages,
                isLast,
                listener
        );

        SeamlessChapter seamlessChapter = null;
        // The first chapter whose URL equals chapterUrl wins, and the loop stops there.
        for (SeamlessChapter chapter : state.chapters) {
            if (i5.f_2.c(chapter.chapter.getUrl(), chapterUrl)) {
                seamlessChapter = chapter;
                break;
            }
        }

        // A missing chapter or a null adState is treated like Loading, so the plain end item is
        // kept.
        MonetizationState chapterAdState = seamlessChapter != null && seamlessChapter.adState != null
                ? seamlessChapter.adState
                : MonetizationState.Loading.INSTANCE;
        if (i5.f_2.c(chapterAdState, MonetizationState.Loading.INSTANCE) || i5.f_2.c(chapterAdState, MonetizationState.Error.INSTANCE)) {
            // Loading и Error: остаётся страница конца главы без рекламы
        } else if (chapterAdState instanceof MonetizationState.Content) {

            MonetizationState.Content content = (MonetizationState.Content) chapterAdState;
            MonetizationData data = content.getData();

            // Content whose data is neither MyTargetAd nor YandexAd leaves the plain
            // ChapterEndItem in place.
            if (data instanceof MyTargetAd) {
                MyTargetAd ad = (MyTargetAd) data;
                uiItem = new NativeAdChapterItem(
                        longHash(4611686018427387847L, chapterUrl),
                        chapterUrl,
                        ad.getAd(),
                        pageFormat,
                        pageSettings,
                        isPages,
                        isLast,
                        listener
                );
            }

            if (data instanceof YandexAd) {
                YandexAd ad = (YandexAd) data;
                uiItem = new ChapterEndYandexAdItem(
                        longHash(-3372029247567570619L, chapterUrl),
                        chapterUrl,
                        ad.getAd(),
                        pageSettings,
                        isPages,
                        isLast,
                        listener
                );
            }
        } else {
            // Any MonetizationState other than Loading, Error and Content fails here instead of
            // being silently ignored.
            throw new NoWhenBranchMatchedException();
        }

        return uiItem;
    }

    // Полиномиальный хеш строки с начальным значением seed; служит идентификатором элемента.
    private static long longHash(final long seed, final String value) {
        // Each step is hash = char + 31 * hash in wrapping long arithmetic; for the value ab the
        // result is 98 + 31 * (97 + 31 * seed) = 3105 + 961 * seed, and an empty value returns the
        // seed unchanged.
        long hash = seed;
        final int length = value.length();
        for (int i = 0; i < length; i++) {
            hash = value.charAt(i) + 31 * hash;
        }
        return hash;
    }

}
