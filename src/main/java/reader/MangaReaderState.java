/*
 * Holds the whole reader screen state in one object whose fourteen fields are all final. These
 * cover the chapter, manga info, config, loading and prefetch phases, the HUD and scroll flags,
 * the chapter list and two nested view states. New states come from the static copy, which takes a
 * bitmask choosing which fields to keep from an existing state and which to take from its
 * arguments. equals, hashCode and toString cover all fourteen fields in declaration order.
 */
package reader;

import java.util.List;

import app.calendar.flows.Utils;
import app.region.RegionList;
import app.text.StringBuilderUtils;
import java.util.Collections;
import text.TextValueBuilder;
import app.coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

public final class MangaReaderState {
  /**
   * The starting state is LOADING. It has no chapter URL, manga info or navigation, the HUD is
   * visible, all other flags are false, the chapter list is empty and prefetch is IDLE. The core
   * view state starts with empty text, and the content state is LoadingState2.INSTANCE.
   */
  public static final MangaReaderState INITIAL = new MangaReaderState(null, null, ReaderConfig.Companion.defaultReaderConfig(), LoadingState.LOADING, null, true, false, false, false, Collections.EMPTY_LIST, PrefetchStatus.IDLE, false, new MangaReaderCoreViewState(TextValueBuilder.fromString(""), null, true, false, true, 0, 0, -1), LoadingState2.INSTANCE);
  public final String currentChapterUrl;
  public final MangaInfo mangaInfo;
  public final ReaderConfig readerConfig;
  public final LoadingState loadingState;
  /**
   * Nullable: hashCode counts a null value as 0, and INITIAL starts with null.
   */
  public final RegionList viewerNavigation;
  public final boolean isHudVisible;
  public final boolean isScrolling;
  public final boolean isAutoScrollEnabled;
  public final boolean isChangePositionEnabled;
  /**
   * The list reference is stored exactly as passed, with no copy made here.
   */
  public final List<SeamlessChapter> chapters;
  public final PrefetchStatus prefetchStatus;
  public final boolean isSeamlessReadingEnabled;
  public final MangaReaderCoreViewState coreViewState;
  public final ContentState contentViewState;

  public MangaReaderState(String currentChapterUrl, MangaInfo mangaInfo, ReaderConfig readerConfig, LoadingState loadingState, RegionList viewerNavigation, boolean isHudVisible, boolean isScrolling, boolean isAutoScrollEnabled, boolean isChangePositionEnabled, List chapters, PrefetchStatus prefetchStatus, boolean isSeamlessReadingEnabled, MangaReaderCoreViewState coreViewState, ContentState contentViewState) {
    // The constructor rejects null for only these three fields; copy also rejects null chapters,
    // coreViewState and contentViewState.
    Intrinsics.checkNotNullParameter(readerConfig, "readerConfig");
    Intrinsics.checkNotNullParameter(loadingState, "loadingState");
    Intrinsics.checkNotNullParameter(prefetchStatus, "prefetchStatus");
    this.currentChapterUrl = currentChapterUrl;
    this.mangaInfo = mangaInfo;
    this.readerConfig = readerConfig;
    this.loadingState = loadingState;
    this.viewerNavigation = viewerNavigation;
    this.isHudVisible = isHudVisible;
    this.isScrolling = isScrolling;
    this.isAutoScrollEnabled = isAutoScrollEnabled;
    this.isChangePositionEnabled = isChangePositionEnabled;
    this.chapters = chapters;
    this.prefetchStatus = prefetchStatus;
    this.isSeamlessReadingEnabled = isSeamlessReadingEnabled;
    this.coreViewState = coreViewState;
    this.contentViewState = contentViewState;
  }

  // Each set bit of mask keeps the source state's value for the matching field.
  public static MangaReaderState copy(MangaReaderState mangaReaderState, String currentChapterUrl, MangaInfo mangaInfo, ReaderConfig readerConfig, LoadingState loadingState, RegionList viewerNavigation, boolean isHudVisible, boolean isScrolling, boolean isAutoScrollEnabled, boolean isChangePositionEnabled, List chapters, PrefetchStatus prefetchStatus, boolean isSeamlessReadingEnabled, MangaReaderCoreViewState coreViewState, ContentState contentViewState, int mask) {
    // Bits map in field order from 1 up to 8192. A mask of 16383 keeps all fourteen fields and
    // gives an equal state. A mask of 16375 (16383 minus 8) keeps every field except loadingState,
    // which comes from the argument.
    String currentChapterUrl2 = (mask & 1) != 0 ? mangaReaderState.currentChapterUrl : currentChapterUrl;
    MangaInfo mangaInfo2 = (mask & 2) != 0 ? mangaReaderState.mangaInfo : mangaInfo;
    ReaderConfig readerConfig2 = (mask & 4) != 0 ? mangaReaderState.readerConfig : readerConfig;
    LoadingState loadingState2 = (mask & 8) != 0 ? mangaReaderState.loadingState : loadingState;
    RegionList viewerNavigation2 = (mask & 16) != 0 ? mangaReaderState.viewerNavigation : viewerNavigation;
    boolean isHudVisible2 = (mask & 32) != 0 ? mangaReaderState.isHudVisible : isHudVisible;
    boolean isScrolling2 = (mask & 64) != 0 ? mangaReaderState.isScrolling : isScrolling;
    boolean isAutoScrollEnabled2 = (mask & 128) != 0 ? mangaReaderState.isAutoScrollEnabled : isAutoScrollEnabled;
    boolean isChangePositionEnabled2 = (mask & 256) != 0 ? mangaReaderState.isChangePositionEnabled : isChangePositionEnabled;
    List chapters2 = (mask & 512) != 0 ? mangaReaderState.chapters : chapters;
    PrefetchStatus prefetchStatus2 = (mask & 1024) != 0 ? mangaReaderState.prefetchStatus : prefetchStatus;
    boolean isSeamlessReadingEnabled2 = (mask & 2048) != 0 ? mangaReaderState.isSeamlessReadingEnabled : isSeamlessReadingEnabled;
    MangaReaderCoreViewState coreViewState2 = (mask & 4096) != 0 ? mangaReaderState.coreViewState : coreViewState;
    ContentState contentViewState2 = (mask & 8192) != 0 ? mangaReaderState.contentViewState : contentViewState;
    // This throws for a null source state even when mask is 0 and no field above was read from it.
    mangaReaderState.getClass();
    // These checks run on the merged values. An argument may therefore be null when its bit is
    // set, because the source value replaces it.
    Intrinsics.checkNotNullParameter(readerConfig2, "readerConfig");
    Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
    Intrinsics.checkNotNullParameter(chapters2, "chapters");
    Intrinsics.checkNotNullParameter(prefetchStatus2, "prefetchStatus");
    Intrinsics.checkNotNullParameter(coreViewState2, "coreViewState");
    Intrinsics.checkNotNullParameter(contentViewState2, "contentViewState");
    return new MangaReaderState(currentChapterUrl2, mangaInfo2, readerConfig2, loadingState2, viewerNavigation2, isHudVisible2, isScrolling2, isAutoScrollEnabled2, isChangePositionEnabled2, chapters2, prefetchStatus2, isSeamlessReadingEnabled2, coreViewState2, contentViewState2);
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MangaReaderState)) {
      return false;
    }
    final MangaReaderState other = (MangaReaderState) o;
    String otherChapterUrl = other.currentChapterUrl;
    if (!Intrinsics.areEqual(this.currentChapterUrl, otherChapterUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mangaInfo, other.mangaInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.readerConfig, other.readerConfig)) {
      return false;
    }
    // loadingState and prefetchStatus are enums, so a reference comparison is enough.
    if (this.loadingState != other.loadingState) {
      return false;
    }
    if (!Intrinsics.areEqual(this.viewerNavigation, other.viewerNavigation)) {
      return false;
    }
    if (this.isHudVisible != other.isHudVisible) {
      return false;
    }
    if (this.isScrolling != other.isScrolling) {
      return false;
    }
    if (this.isAutoScrollEnabled != other.isAutoScrollEnabled) {
      return false;
    }
    if (this.isChangePositionEnabled != other.isChangePositionEnabled) {
      return false;
    }
    if (!Intrinsics.areEqual(this.chapters, other.chapters)) {
      return false;
    }
    if (this.prefetchStatus != other.prefetchStatus) {
      return false;
    }
    if (this.isSeamlessReadingEnabled != other.isSeamlessReadingEnabled) {
      return false;
    }
    if (!Intrinsics.areEqual(this.coreViewState, other.coreViewState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentViewState, other.contentViewState)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String chapterUrl = this.currentChapterUrl;
    // A null URL contributes 0, so for INITIAL this step gives 0 * 31 = 0 before mangaInfo is
    // added.
    int hash = (chapterUrl == null ? 0 : chapterUrl.hashCode()) * 31;
    MangaInfo mangaInfo = this.mangaInfo;
    int hash1 = (hash + (mangaInfo == null ? 0 : mangaInfo.hashCode())) * 31;
    int hash2 = (this.readerConfig.hashCode() + hash1) * 31;
    int hash3 = (this.loadingState.hashCode() + hash2) * 31;
    RegionList viewerNavigation = this.viewerNavigation;
    // viewerNavigation is nullable like the first two fields, so null adds 0 instead of calling
    // hashCode.
    int hash4 = (hash3 + (viewerNavigation != null ? viewerNavigation.hashCode() : 0)) * 31;
    int hashHudVisible = Utils.hashBoolean(this.isHudVisible, hash4, 31);
    int hashScrolling = Utils.hashBoolean(this.isScrolling, hashHudVisible, 31);
    int hashAutoScroll = Utils.hashBoolean(this.isAutoScrollEnabled, hashScrolling, 31);
    int hashChangePosition = Utils.hashBoolean(this.isChangePositionEnabled, hashAutoScroll, 31);
    int hashChapters = StringBuilderUtils.hashList(this.chapters, hashChangePosition, 31);
    int hash5 = (this.prefetchStatus.hashCode() + hashChapters) * 31;
    int hashSeamless = Utils.hashBoolean(this.isSeamlessReadingEnabled, hash5, 31);
    int hash6 = (this.coreViewState.hashCode() + hashSeamless) * 31;
    // The last field is added with no trailing multiply, the same pattern the other classes here
    // use for their final field.
    return this.contentViewState.hashCode() + hash6;
  }

  @Override
  public final String toString() {
    return "MangaReaderState(currentChapterUrl=" + this.currentChapterUrl + ", mangaInfo=" + this.mangaInfo + ", readerConfig=" + this.readerConfig + ", loadingState=" + this.loadingState + ", viewerNavigation=" + this.viewerNavigation + ", isHudVisible=" + this.isHudVisible + ", isScrolling=" + this.isScrolling + ", isAutoScrollEnabled=" + this.isAutoScrollEnabled + ", isChangePositionEnabled=" + this.isChangePositionEnabled + ", chapters=" + this.chapters + ", prefetchStatus=" + this.prefetchStatus + ", isSeamlessReadingEnabled=" + this.isSeamlessReadingEnabled + ", coreViewState=" + this.coreViewState + ", contentViewState=" + this.contentViewState + ")";
  }
}
