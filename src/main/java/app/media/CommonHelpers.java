/*
 * Gathers static helpers and one class that answers many small interfaces with fixed or minimal
 * behaviour. The most involved path is buildOptions, which sorts and prunes byte options and then
 * has buildTrie recursively flatten them into an int array; Options receives that array along with
 * a copy of the original options. The media code splits into three parts. Codec setup has
 * createAdapter call createCodec, then configure and start the codec; metadata decoding has
 * createDecoder and supportsFormat share one list of MIME types; and load-error policy decides
 * fallbacks and retry delays. The DRM methods do nothing, return a constant or throw, and load()
 * fills TimeSync's static fields once under two locks.
 */
package app.media;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaDrmException;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource$CleartextNotPermittedException;
import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.exoplayer.upstream.Loader$UnexpectedLoaderException;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.data.source.ChapterPageListConverter$to$1;
import ru.bramemex.aniblast.data.source.EpisodesCountConverter$to$1;
import ru.bramemex.aniblast.data.source.QualityImageConverter$to$1;
import ru.bramemex.aniblast.data.source.RatingConverter$to$1;
import ru.bramemex.aniblast.data.source.SimpleTitleInfoConverter$to$1;
import ru.bramemex.aniblast.domain.models.AnimeVideo;
import ru.bramemex.aniblast.domain.models.CharacterInfo;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto;

import app.audio.AudioTrackFactory;
import app.audio.TrackConfig;

import app.audiocompat.AudioTrackApi34;


import app.buffers.ByteBuffer;
import app.buffers.ByteOption;
import app.buffers.Options;

import app.caching.CacheStrategy;

import app.calendar.flows.Utils;

import app.calls.ExecutorCallFactory;

import app.captions.FormatFilter;

import app.cardshape.RoundedRectDrawable;
import app.cardshape.ShadowPadding;

import app.character.CharacterState;
import app.character.ContentState;
import app.character.ErrorState;
import app.character.LoadingState;

import app.checks.Guards;

import app.codec.CodecAdapter;
import app.codec.CodecAdapterFactory;
import app.codec.CodecInfo;
import app.codec.DirectCodecAdapter;
import app.codec.LoudnessController;

import app.collections.ArrayCollection;
import app.collections.CollectionOps;
import app.collections.EmptyItemList;
import app.collections.ListSorting;
import app.collections.MutableCollectionOps;

import app.compare.ValueComparison;

import app.core.TaggedHolder;

import app.crypto.CryptoSettings;

import app.db.queries.CodecConfig;

import app.div.listeners.ViewLongClickListener;

import app.drm.DrmBridge;
import app.drm.DrmEventListener;
import app.drm.LicenseRequest;
import app.drm.ProvisioningRequest;

import app.format.AudioAttributesInfo;
import app.format.MediaFormatInfo;
import app.format.PlayerListener;

import app.functions.Action0;
import app.functions.Action1;

import app.hooks.StateCallback;

import app.icy.StreamTitleDecoder;

import app.id3.TagDecoder;

import app.imaging.BitmapDecodeFormat;

import app.json.ApiLogger;

import app.lifecycle.EventRegistry;
import app.lifecycle.EventReportFragment;
import app.lifecycle.LifecycleCallbacksDispatcher;
import app.lifecycle.LifecycleEvent;
import app.lifecycle.ObservableLifecycle;
import app.view2.TagHolder;

import app.loaderrors.LoadErrorDetails;

import app.loading.FallbackOptions;
import app.loading.FallbackSelection;
import app.loading.LoadResult;
import app.loading.LoadTask;

import app.media.allocator.DisposableFactory;

import app.menu.MenuCallback;
import app.menu.MenuModel;

import app.messages.MessageBuilder;

import app.metadata.DecoderFactory;

import model.watch.WatchStatus;

import app.ntp.TimeSync;

import app.offline.ComponentFactory;

import app.pages.RootPage;

import app.paging.LoadStatesHolder;

import app.reflect.PropertyRef;

import app.similarity.TextDiff;

import app.splice.SpliceDecoder;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperConfig;
import app.sqlite.OpenHelperFactory;
import app.sqlite.framework.FrameworkOpenHelper;

import app.state.ErrorPolicy;
import app.state.ProviderLambda;

import app.coroutines.CoroutineUtils;
import app.support.RatingColors;

import app.tables.TableDecoder;

import text.match.NumberParser;
import text.match.StringUtils;

import app.titles5.SiteResolver;

import app.tracks.ResultFactory;
import app.tracks.TrackExtras;
import app.tracks.TrackInfo;
import app.tracks.TrackResult;

import app.ui.helpers.ClickActionListener;
import app.ui.helpers.OutlineRounding;
import app.ui.helpers.ScaleOnTouchListener;

import app.ui.items.SimpleTitleInfoClickListener;

import app.util.PlatformInfo;

import app.video.FrameHook;

import favoritelist.FavoriteListFragment;

import ui.widgets.GlideRequest;
import ui.widgets.GlideRequests;

import app.snackbar.AudioTrackApi29;

/**
 * One instance stands in for every listed interface; most methods are empty, return their argument
 * or a constant, or throw, so what a caller gets depends on which interface it uses.
 */
public class CommonHelpers implements MenuCallback, StateCallback, PlayerListener, ResultFactory, CodecAdapterFactory, FrameHook, LoadTask, DecoderFactory, FormatFilter, DrmBridge, ComponentFactory, OpenHelperFactory, ErrorPolicy, AudioTrackFactory, LoadStatesHolder {

public static CommonHelpers instance;

// Writes the trie node for options [fromIndex, toIndex) that share their first byteIndex bytes.
public static void buildTrie(long nodeOffset, ByteBuffer byteBuffer, int byteIndex, ArrayList trieOptions, int fromIndex, int toIndex, ArrayList trieValues) {

    // Requires a non-empty range [fromIndex, toIndex) of sorted, pruned options, each at least
    // byteIndex bytes long; nodeOffset is the int position in the final trie where byteBuffer's
    // first int will land, so nodeOffset + byteBuffer.size / 4 is this node's own position.
    if (fromIndex >= toIndex) {
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    for (int index = fromIndex;
         index < toIndex; index++) {
        if (((ByteOption) trieOptions.get(index)).size() < byteIndex) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    ByteOption firstOption = (ByteOption) trieOptions.get(fromIndex);

    ByteOption lastOption = (ByteOption) trieOptions.get(toIndex - 1);

    // Stays -1 unless one option ends exactly at byteIndex, in which case that option's value goes
    // into the node header as the match for this prefix.
    int valueIndex = -1;

    // Sorting puts an option that ends here before its longer siblings, so only the first can end
    // at byteIndex; it is consumed and the range shrinks by one.
    if (byteIndex == firstOption.size()) {

        valueIndex = ((Number) trieValues.get(fromIndex)).intValue();

        fromIndex++;

        firstOption = (ByteOption) trieOptions.get(fromIndex);

    }

    // Because the range is sorted, comparing only the first and last option at byteIndex shows
    // whether all share that byte: if they differ a select node is written, otherwise a scan node.
    if (firstOption.getByte(byteIndex) != lastOption.getByte(byteIndex)) {

        // Select node: one branch per distinct byte.
        int afterFirstIndex = 1;

        // Counts distinct bytes at byteIndex; comparing neighbours is enough because equal bytes
        // sit together in the sorted range.
        for (int index = fromIndex + 1; index < toIndex;
             index++) {

            if (((ByteOption) trieOptions.get(index - 1)).getByte(byteIndex) != ((ByteOption) trieOptions.get(index)).getByte(byteIndex)) {

                afterFirstIndex++;

            }

        }

        long bufferByteSize = byteBuffer.size;

        // A select node is [branchCount, valueIndex, branchCount bytes, branchCount targets], so
        // its children start 2 + 2 * branchCount ints after the node; with 2 branches and the node
        // at position 4, children start at 10.
        long baseOffset = nodeOffset + (bufferByteSize / 4L) + 2L + ((long) afterFirstIndex * 2L);

        byteBuffer.writeInt(afterFirstIndex);

        byteBuffer.writeInt(valueIndex);

        int optIndex;

        for (optIndex = fromIndex;
             optIndex < toIndex; optIndex++) {

            byte trieByte = ((ByteOption) trieOptions.get(optIndex)).getByte(byteIndex);

            // Writes each distinct byte once, in ascending order, matching the order of the
            // targets written below.
            if (optIndex == fromIndex || trieByte != ((ByteOption) trieOptions.get(optIndex - 1)).getByte(byteIndex)) {

                byteBuffer.writeInt(trieByte & 255);

            }

        }

        // Child nodes go into a separate buffer so their positions can be computed while this
        // node's targets are still being written; the buffer is appended after the targets.
        ByteBuffer subBuffer = new ByteBuffer();

        for (int optIndexOuter = fromIndex;
             optIndexOuter < toIndex; ) {

            byte currentByte = ((ByteOption) trieOptions.get(optIndexOuter)).getByte(byteIndex);

            int j = optIndexOuter + 1;

            // Advances j past every option sharing currentByte, so [optIndexOuter, j) forms one
            // branch.
            for (;
                    j < toIndex && currentByte == ((ByteOption) trieOptions.get(j)).getByte(byteIndex);
                    j++) {
            }

            // A branch holding one option that ends right after this byte needs no child, and its
            // target is that option's non-negative value. Otherwise the target is the negated
            // absolute position of the child node, which starts at baseOffset plus whatever
            // earlier siblings already wrote to subBuffer.
            if (optIndexOuter + 1 == j && byteIndex + 1 == ((ByteOption) trieOptions.get(optIndexOuter)).size()) {

                byteBuffer.writeInt(((Number) trieValues.get(optIndexOuter)).intValue());

            } else {

                byteBuffer.writeInt(((int) (((subBuffer.size / 4L) + baseOffset)) * -1));

                buildTrie(baseOffset, subBuffer, byteIndex + 1, trieOptions, optIndexOuter, j, trieValues);

            }

            optIndexOuter = j;

        }

        // Appends the children directly after the target list, where baseOffset assumed they
        // begin.
        byteBuffer.writeAll(subBuffer);

    } else {

        // Scan node: all options share the next bytes.
        int bytesInCommon = Math.min(firstOption.size(), lastOption.size());

        // Counts shared bytes from byteIndex onward, capped by the shorter of the first and last
        // option; first "abc" and last "abd" at byteIndex 0 give 2.
        int prefixLength = 0;

        for (int index = byteIndex; index < bytesInCommon && firstOption.getByte(index) == lastOption.getByte(index); index++) {

            prefixLength++;

        }

        long bufferByteSize = byteBuffer.size;

        // A scan node is [-prefixLength, valueIndex, prefixLength bytes, one target], so its
        // single child starts 3 + prefixLength ints after the node; the length is written negated,
        // while a select node writes a positive branch count.
        long baseOffset = nodeOffset + (bufferByteSize / 4L) + 2L + prefixLength + 1;

        byteBuffer.writeInt(-prefixLength);

        byteBuffer.writeInt(valueIndex);

        int prefixEnd = byteIndex + prefixLength;

        while (byteIndex < prefixEnd) {

            byteBuffer.writeInt(firstOption.getByte(byteIndex) & 255);

            byteIndex++;

        }

        // With one option left, first and last are the same option, so the prefix runs to its last
        // byte and its value becomes the single target.
        if (fromIndex + 1 == toIndex) {

            if (prefixEnd != ((ByteOption) trieOptions.get(fromIndex)).size()) {

                throw new IllegalStateException("Check failed.".toString());

            }

            byteBuffer.writeInt(((Number) trieValues.get(fromIndex)).intValue());

        } else {

            // Otherwise the options diverge, or one of them ends, at prefixEnd, so the child is
            // built from there; subBuffer is still empty, so the target written is -baseOffset.
            ByteBuffer subBuffer = new ByteBuffer();

            byteBuffer.writeInt(((int) (((subBuffer.size / 4L) + baseOffset)) * -1));

            buildTrie(baseOffset, subBuffer, prefixEnd, trieOptions, fromIndex, toIndex, trieValues);

            byteBuffer.writeAll(subBuffer);

        }

    }

}

public static MediaCodec createCodec(CodecConfig codecConfig) throws IOException {

    // Only the codec's creation falls inside this trace section, which is labelled with the codec
    // name.
    String name = ((CodecInfo) codecConfig.codecInfo).name;

    Trace.beginSection("createCodec:" + name);

    MediaCodec mediaCodec = MediaCodec.createByCodecName(name);

    Trace.endSection();

    return mediaCodec;

}

/**
 * Wall-clock milliseconds since the epoch, so the value moves when the system clock is changed.
 */
public static long now() {

    return System.currentTimeMillis();

}

public static void dispatchLifecycleEvent(Activity activity, LifecycleEvent event) {

    CommonUtils.checkParam(activity, "activity");

    CommonUtils.checkParam(event, "event");

    // Events are forwarded only when the activity's lifecycle is an EventRegistry; for any other
    // activity the call has no effect.
    if (activity instanceof TagHolder) {

        ObservableLifecycle lifecycle = ((TagHolder) activity).getLifecycle();

        if (lifecycle instanceof EventRegistry) {

            ((EventRegistry) lifecycle).handleEvent(event);

        }

    }

}

public static String listToJson(List list) {

    // A null list maps to null rather than a JSON string; each call creates a new ApiLogger.
    if (list == null) {

        return null;

    }

    return new ApiLogger().toJson(list);

}

public static RoundedRectDrawable getCardBackground(TaggedHolder taggedHolder) {

    // Assumes the holder's background is a RoundedRectDrawable; any other type fails with
    // ClassCastException.
    return (RoundedRectDrawable) (Drawable) taggedHolder.background;

}

public static FallbackSelection getFallbackSelection(FallbackOptions fallbackOptions, LoadErrorDetails loadErrorDetails) {

    IOException iOException = (IOException) loadErrorDetails.exception;

    // Only HTTP failures with status 403, 404, 410, 416, 500 or 503 get a fallback; any other
    // exception type or status code returns null.
    if (!(iOException instanceof HttpDataSource$InvalidResponseCodeException)) {

        return null;

    }

    int responseCode = ((HttpDataSource$InvalidResponseCodeException) iOException).e;

    if (responseCode != 410 && responseCode != 404 && responseCode != 403 && responseCode != 416 && responseCode != 500 && responseCode != 503) {

        return null;

    }

    // Fallback type 1 is preferred and carries 300000 ms (5 minutes); type 2 is tried only when
    // type 1 is unavailable and carries 60000 ms (1 minute).
    if (fallbackOptions.isFallbackAvailable(1)) {

        return new FallbackSelection(1, 300000L);

    }

    if (fallbackOptions.isFallbackAvailable(2)) {

        return new FallbackSelection(2, 60000L);

    }

    return null;

}

public static long getRetryDelayMs(LoadErrorDetails loadErrorDetails) {

    IOException iOException = (IOException) loadErrorDetails.exception;

    // These exception types get the sentinel -9223372036854775807 instead of a delay, without
    // looking at their causes.
    if (iOException instanceof ParserException

            || iOException instanceof FileNotFoundException

            || iOException instanceof HttpDataSource$CleartextNotPermittedException

            || iOException instanceof Loader$UnexpectedLoaderException) {

        return -9223372036854775807L;

    }

    Throwable cause = iOException;

    int reasonCode = DataSourceException.c;

    // Walks the cause chain, starting with the exception itself; a DataSourceException with reason
    // code 2008 anywhere in it also gets the sentinel.
    while (true) {

        if (cause == null) {

            // Once the chain ends, the delay grows by one second per prior error and is capped at
            // 5000 ms: errorCount 1 gives 0, 3 gives 2000, and 7 or more gives 5000.
            return Math.min((loadErrorDetails.errorCount - 1) * 1000, 5000);

        }

        if ((cause instanceof DataSourceException)

                && ((DataSourceException) cause).b == 2008) {

            return -9223372036854775807L;

        }

        cause = cause.getCause();

    }

}

// (findMatchingTitle, isSimilar and normalize moved to app.titles5.TitleMatcher)

public static void initLifecycleDispatch(Activity activity) {

    CommonUtils.checkParam(activity, "activity");

    // On API 29 and above, events also come through activity lifecycle callbacks; the report
    // fragment below is added on every API level.
    if (Build.VERSION.SDK_INT >= 29) {

        activity.registerActivityLifecycleCallbacks(new LifecycleCallbacksDispatcher());

    }

    FragmentManager fragmentManager = activity.getFragmentManager();

    // The tag lookup stops a repeated call from adding a second report fragment;
    // executePendingTransactions attaches it now instead of whenever the committed transaction
    // would run.
    if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        EventReportFragment reportFragment = new EventReportFragment(0);

        fragmentTransaction.add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();

        fragmentManager.executePendingTransactions();

    }

}

// (filterByStatus moved to app.media.WatchStatusFilter, the favourites' watched filter)

// (collectGenres moved to app.media.WatchStatusFilter, the favourite filters' genres)





public static FavoriteListFragment newFavoriteList(TitleType titleType, RootPage rootPage) {

    CommonUtils.checkParam(titleType, "titleType");

    CommonUtils.checkParam(rootPage, "rootPage");

    FavoriteListFragment favoriteListFragment = new FavoriteListFragment();

    PropertyRef[] properties = FavoriteListFragment.PROPERTIES;

    // Arguments are stored through the fragment's property delegates, with PROPERTIES entries 1
    // and 2 as the handles for titleType and rootPage.
    favoriteListFragment.titleTypeDelegate.setValue(favoriteListFragment, properties[1], titleType);

    favoriteListFragment.rootPageDelegate.setValue(favoriteListFragment, properties[2], rootPage);

    return favoriteListFragment;

}

// Builds the option trie: sorts the options, keeps each one's original index and drops unreachable ones.
public static Options buildOptions(ByteOption... byteOptionArr) {

    int length = byteOptionArr.length;

    // With no options the trie is just {0, -1}: a select node with zero branches and no value.
    if (length == 0) {

        ByteOption[] byteOptionArr2 = new ByteOption[0];

        int[] iArr = {0, -1};

        return new Options(byteOptionArr2, iArr);

    }

    // Sorts a copy so the trie is built in byte order while byteOptionArr keeps the caller's
    // order, which the stored values index into.
    ArrayCollection arrayCollection = new ArrayCollection(byteOptionArr, false);

    ArrayList arrayList = new ArrayList(arrayCollection);

    ListSorting.sort(arrayList);

    int length2 = byteOptionArr.length;

    // indexList starts as one -1 per option and is then filled, slot by slot in sorted order, with
    // each option's index in the caller's array.
    ArrayList arrayList2 = new ArrayList(length2);

    for (ByteOption byteOption : byteOptionArr) {

        arrayList2.add(Integer.valueOf(-1));

    }

    Integer[] integers = (Integer[]) arrayList2.toArray(new Integer[0]);

    ArrayList indexList = O_2.y(Arrays.copyOf(integers, integers.length));

    int length3 = byteOptionArr.length;

    int optionIndex = 0;

    int originalIndex = 0;

    while (optionIndex < length3) {

        ByteOption byteOption2 = byteOptionArr[optionIndex];

        int nextIndex = originalIndex + 1;

        int size = arrayList.size();

        int size1 = arrayList.size();

        if (size < 0) {

            String message = Utils.joinWithNumber("fromIndex (0) is greater than toIndex (", size, ").");

            throw new IllegalArgumentException(message);

        }

        if (size > size1) {

            String message = MessageBuilder.build("toIndex (", size, ") is greater than size (", size1, ").");

            throw new IndexOutOfBoundsException(message);

        }

        // Binary search for the option's position in the sorted list.
        int high = size - 1;

        int low = 0;

        int mid;

        while (true) {

            if (low > high) {

                low++;

                mid = -low;

                break;

            }

            // The unsigned shift halves the sum even if low + high overflows int.
            mid = low + high >>> 1;

            int comparison = ValueComparison.compareValues((Comparable) arrayList.get(mid), byteOption2);

            if (comparison < 0) {

                low = mid + 1;

                continue;

            }

            if (comparison <= 0) {

                break;

            }

            high = mid - 1;

        }

        // Each option is present in the sorted list, so the search ends on its slot; input ["b",
        // "a"] sorts to ["a", "b"] and leaves indexList as [1, 0].
        indexList.set(mid, originalIndex);

        optionIndex++;

        originalIndex = nextIndex;

    }

    // An empty option sorts first, so checking index 0 covers the whole list.
    if (((ByteOption) arrayList.get(0)).size() <= 0) {

        String message = "the empty byte string is not a supported option".toString();

        throw new IllegalArgumentException(message);

    }

    int outer = 0;

    // Options that extend an earlier option sit right after it in sorted order, so the inner loop
    // can stop at the first option that doesn't start with prefix.
    while (outer < arrayList.size()) {

        ByteOption prefix = (ByteOption) arrayList.get(outer);

        int next = outer + 1;

        int inner = next;

        while (inner < arrayList.size()) {

            ByteOption byteOption3 = (ByteOption) arrayList.get(inner);

            CommonUtils.checkParam(prefix, "prefix");

            if (!byteOption3.startsWith(prefix, prefix.size())) {

                break;

            }

            // Sharing the whole prefix at equal length means identical bytes, which is rejected.
            if (byteOption3.size() == prefix.size()) {

                String message2 = ("duplicate option: " + byteOption3).toString();

                throw new IllegalArgumentException(message2);

            }

            // An extension whose caller index is higher than its prefix's is removed from both
            // lists, keeping them aligned: ["ab", "abc"] drops "abc", while ["abc", "ab"] keeps
            // both.
            if (((Number) indexList.get(inner)).intValue() > ((Number) indexList.get(outer)).intValue()) {

                arrayList.remove(inner);

                indexList.remove(inner);

            } else {

                inner++;

            }

        }

        outer = next;

    }

    ByteBuffer byteBuffer = new ByteBuffer();

    // For options "ab" and "ac" (indexes 0 and 1) this writes a root scan node [-1, -1, 97, -4]
    // and, at position 4, a select node [2, -1, 98, 99, 0, 1], giving ten ints.
    buildTrie(0L, byteBuffer, 0, arrayList, 0, arrayList.size(), indexList);

    // The buffer holds 4-byte ints, so size / 4 is the int count.
    int[] trie = new int[(int) (byteBuffer.size / 4)];

    int position = 0;

    while (!byteBuffer.exhausted()) {

        trie[position] = byteBuffer.readInt();

        position++;

    }

    // Options gets every option in caller order, pruned ones included, so each value in the trie
    // stays a valid index into it.
    Object[] objArrCopyOf = Arrays.copyOf(byteOptionArr, byteOptionArr.length);

    CommonUtils.checkValue(objArrCopyOf, "copyOf(...)");

    return new Options((ByteOption[]) objArrCopyOf, trie);

}

// toViewState(CharacterState) stands in app.character.CharacterState, the class it belongs to.

public static List chapterPagesFromJson(String str) {

    // All five converters here share one shape: null in gives null out, and the converter object's
    // getType() supplies the target type passed to fromJson.
    if (str == null) {

        return null;

    }

    return (List) new ApiLogger().fromJson(str, new ChapterPageListConverter$to$1().getType());

}

public static EpisodesCount episodesCountFromJson(String str) {

    if (str == null) {

        return null;

    }

    return (EpisodesCount) new ApiLogger().fromJson(str, new EpisodesCountConverter$to$1().getType());

}

public static QualityImage qualityImageFromJson(String str) {

    if (str == null) {

        return null;

    }

    return (QualityImage) new ApiLogger().fromJson(str, new QualityImageConverter$to$1().getType());

}

public static Rating ratingFromJson(String str) {

    if (str == null) {

        return null;

    }

    return (Rating) new ApiLogger().fromJson(str, new RatingConverter$to$1().getType());

}

public static List titleInfoListFromJson(String str) {

    if (str == null) {

        return null;

    }

    return (List) new ApiLogger().fromJson(str, new SimpleTitleInfoConverter$to$1().getType());

}

@Override
public OpenHelper create(OpenHelperConfig openHelperConfig) {

    String name = openHelperConfig.name;

    OpenHelperCallback callback = openHelperConfig.callback;

    Context context = openHelperConfig.context;

    boolean useNoBackupDirectory = openHelperConfig.useNoBackupDirectory;

    boolean allowDataLossOnRecovery = openHelperConfig.allowDataLossOnRecovery;

    // The constructor takes context before name, unlike the order the fields are read above.
    return new FrameworkOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);

}

public com.bumptech.glide.d_2 createDecoder(MediaFormatInfo mediaFormatInfo) {

    String mimeType = mediaFormatInfo.sampleMimeType;

    // A null MIME type falls through to the same exception as an unknown one. This list must match
    // supportsFormat, or a format accepted there would throw here.
    if (mimeType != null) {

        switch (mimeType) {

            case "application/id3":

                return new TagDecoder(null);

            case "application/x-emsg":

                // emsg and AIT both use TableDecoder, told apart only by the constructor argument
                // 1 or 0.
                return new TableDecoder(1);

            case "application/vnd.dvb.ait":

                return new TableDecoder(0);

            case "application/x-scte35":

                return new SpliceDecoder();

            case "application/x-icy":

                return new StreamTitleDecoder();

            default:

                break;

        }

    }

    throw new IllegalArgumentException(Utils.join("Attempted to create decoder for unsupported MIME type: ", mimeType));

}

public List createTasks(Executor executor) {

    // Returns a one-element immutable list wrapping the given executor.
    return Collections.singletonList(new ExecutorCallFactory(executor));

}

public List noComponents() {

    return Collections.emptyList();

}

public AudioTrack buildAudioTrack(TrackConfig trackConfig, AudioAttributesInfo audioAttributesInfo, int audioSessionId, Context context) {

    int sdkInt = Build.VERSION.SDK_INT;

    String deviceInfo = PlatformInfo.deviceInfo;

    AudioFormat audioFormat = new AudioFormat.Builder().setSampleRate(trackConfig.sampleRate).setChannelMask(trackConfig.channelMask).setEncoding(trackConfig.encoding).build();

    // In tunneling mode fixed attributes replace the caller's, so audioAttributesInfo is not read
    // at all.
    AudioAttributes attributes = trackConfig.tunneling ? new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) audioAttributesInfo.getPlatformAttributes().attributes;

    AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(trackConfig.bufferSize).setSessionId(audioSessionId);

    // The offload and context setters go through API-specific helpers, called only on SDK 29+ and
    // 34+ respectively; a null context is simply skipped.
    if (sdkInt >= 29) {

        AudioTrackApi29.setOffloadedPlayback(builder, trackConfig.offload);

    }

    if (sdkInt >= 34 && context != null) {

        AudioTrackApi34.setContext(builder, context);

    }

    return builder.build();

}

public KeyListener wrapKeyListener(KeyListener keyListener) {

    return keyListener;

}

public int getMinimumRetryCount(int dataType) {

    // Data type 7 gets a minimum of 6; every other type gets 3.
    return dataType == 7 ? 6 : 3;

}

public boolean isReady() {

    Guards.check(null);

    throw null;

}

public void dispose() {

}

@Override
public void onCloseMenu(MenuModel menuModel, boolean allMenusAreClosing) {

}

@Override
public void acquire() {

}

@Override
public Map queryKeyStatus(byte[] sessionId) {

    throw new IllegalStateException();

}

@Override
public ProvisioningRequest getProvisioningRequest() {

    throw new IllegalStateException();

}

@Override
public boolean onOpenSubMenu(MenuModel menuModel) {

    return false;

}

public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {

    return inputConnection;

}

@Override
public void cancelLoad() {

}

public void setEnabled(boolean enabled) {

}

@Override
public CharSequence provideSummary(Preference preference) {

    EditTextPreference editTextPreference = (EditTextPreference) preference;

    boolean isEmpty = TextUtils.isEmpty(editTextPreference.getText());

    // TextUtils.isEmpty is true for null as well as "", so an unset value shows a fixed string
    // resource instead of a blank summary.
    if (isEmpty) {

        return editTextPreference.b.getString(2131952199);

    }

    return editTextPreference.getText();

}

public void setMaxElevation(TaggedHolder taggedHolder, float maxElevation) {

    RoundedRectDrawable drawable = getCardBackground(taggedHolder);

    boolean useCompatPadding = ((CardView) taggedHolder.cardView).getUseCompatPadding();

    boolean preventsOverlap = taggedHolder.preventsCornerOverlap();

    // The drawable is changed and invalidated only when elevation, compat padding or corner
    // overlap differ from what it already holds, which avoids needless redraws.
    if (maxElevation != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventsOverlap) {

        drawable.padding = maxElevation;

        drawable.insetForPadding = useCompatPadding;

        drawable.insetForRadius = preventsOverlap;

        drawable.updateBounds(null);

        drawable.invalidateSelf();

    }

    // Without compat padding no shadow space is reserved. With it, both paddings are rounded up to
    // whole pixels (4.2 becomes 5); the vertical value is passed first and third and the
    // horizontal value second and fourth.
    if (!((CardView) taggedHolder.cardView).getUseCompatPadding()) {

        taggedHolder.setShadowPadding(0, 0, 0, 0);

    } else {

        RoundedRectDrawable background = getCardBackground(taggedHolder);

        float padding = background.padding;

        float radius = background.radius;

        int verticalPadding = (int) Math.ceil(ShadowPadding.verticalPadding(padding, radius, taggedHolder.preventsCornerOverlap()));

        int horizontalPadding = (int) Math.ceil(ShadowPadding.horizontalPadding(padding, radius, taggedHolder.preventsCornerOverlap()));

        taggedHolder.setShadowPadding(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding);

    }

}

/**
 * next() always returns false, so there is never a current element and both time getters throw.
 */
@Override
public long getStartTimeUs() {

    throw new NoSuchElementException();

}

public void clearState() {

}

@Override
public void handleMessage(int messageType, Object message) {

}

/**
 * Must list the same five MIME types as createDecoder; a null type returns false.
 */
public boolean supportsFormat(MediaFormatInfo mediaFormatInfo) {

    String mimeType = mediaFormatInfo.sampleMimeType;

    return "application/id3".equals(mimeType)
            || "application/x-emsg".equals(mimeType)
            || "application/x-scte35".equals(mimeType)
            || "application/x-icy".equals(mimeType)
            || "application/vnd.dvb.ait".equals(mimeType);

}

@Override
public void reset() {

}

@Override
public void setEventListener(DrmEventListener drmEventListener) {

}

@Override
public void load() {

    // LOAD_LOCK lets only one caller fetch at a time, and the initialized check under VALUE_LOCK
    // makes any later caller return without fetching again.
    synchronized (TimeSync.LOAD_LOCK) {

        Object valueLock = TimeSync.VALUE_LOCK;

        synchronized (valueLock) {

            if (TimeSync.initialized) {

                return;

            }

        }

        // The fetch runs while holding only LOAD_LOCK, so VALUE_LOCK stays free for its whole
        // duration.
        long timeOffsetMs = TimeSync.fetchTimeOffsetMs();

        synchronized (valueLock) {

            SystemClock.elapsedRealtime();

            // Offset and flag are set together under VALUE_LOCK, so a reader holding that lock
            // never sees initialized as true without the offset.
            TimeSync.timeOffsetMs = timeOffsetMs;

            TimeSync.initialized = true;

        }

    }

}

@Override
public CryptoSettings createCryptoSettings(byte[] sessionId) {

    throw new IllegalStateException();

}

@Override
public byte[] openSession() throws MediaDrmException {

    // Opening a session always fails with MediaDrmException, while most other session calls throw
    // IllegalStateException.
    throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");

}

@Override
public boolean next() {

    return false;

}

@Override
public long getEndTimeUs() {

    throw new NoSuchElementException();

}

@Override
public void restoreKeys(byte[] sessionId, byte[] keySetId) {

    throw new IllegalStateException();

}

@Override
public void closeSession(byte[] sessionId) {

}

@Override
public LoadResult createResult(TrackInfo trackInfo, TrackExtras trackExtras) {

    return new TrackResult(trackInfo, trackExtras);

}

@Override
public void release() {

}

@Override
public byte[] provideKeyResponse(byte[] scope, byte[] response) {

    throw new IllegalStateException();

}

@Override
public void provideProvisioningResponse(byte[] response) {

    throw new IllegalStateException();

}

@Override
public LicenseRequest getLicenseRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {

    throw new IllegalStateException();

}

@Override
public int getCryptoType() {

    return 1;

}

@Override
public LoadResult createDefaultResult() {

    // The default result uses TrackInfo.DEFAULT with no extras.
    return new TrackResult(TrackInfo.DEFAULT, null);

}

@Override
public void maybeThrowError() {

}

@Override
public CodecAdapter createAdapter(CodecConfig codecConfig) throws IOException {

    // Declared outside the try so the catch can release a codec that was created but then failed
    // to configure or start.
    MediaCodec mediaCodec = null;

    try {

        mediaCodec = createCodec(codecConfig);

        // Configuring and starting each get their own trace section, after the one createCodec
        // opens and closes.
        Trace.beginSection("configureCodec");

        Surface surface = (Surface) codecConfig.surface;

        // Configures in detached-surface mode when no output surface is given.
        int flags = surface == null
                && ((CodecInfo) codecConfig.codecInfo).detachedSurfaceSupported
                && Build.VERSION.SDK_INT >= 35
                ? 8 : 0;

        mediaCodec.configure(
                (MediaFormat) codecConfig.mediaFormat,
                surface,
                (MediaCrypto) codecConfig.crypto,
                flags
        );

        Trace.endSection();

        Trace.beginSection("startCodec");

        mediaCodec.start();

        Trace.endSection();

        // On success the started codec is handed to the adapter, which owns it from here on.
        return new DirectCodecAdapter(mediaCodec, (LoudnessController) codecConfig.loudnessController);

    } catch (IOException | RuntimeException e) {

        // Releasing before rethrowing frees the codec when configure or start fails; if creation
        // itself threw, mediaCodec is still null and there is nothing to release.
        if (mediaCodec != null) {

            mediaCodec.release();

        }

        throw e;

    }

}

@Override
public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {

    throw new IllegalStateException();

}

}
