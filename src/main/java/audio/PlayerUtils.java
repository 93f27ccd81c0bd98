/*
 * Static helpers used across the app: thread pool sizing, SQL placeholder lists, a DRM key request
 * that follows redirects, a cached AudioManager, future creation from a resolver, theme and
 * typed-array lookups, Glide page loading, paging and date parsing helpers. Most methods stand
 * alone. startInContext and runTraced both route through executeRequest, and getAudioManager keeps
 * its result in a static field under the class lock.
 */
package audio;

import args.CoubListArgs;

import tracing.Logger;
import tracing.Loggers;
import tracing.PoolThreadFactory;
import tracing.TracedTask;

import common.CloseableKt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import tasks.ContextTask;

import com.bumptech.glide.n_2;
import com.bumptech.glide.q_2;

import lifecycle.LifecycleScope;
import lifecycle.MutableValue;
import app.view2.TagHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import functions.Callback2;
import kotlin.jvm.functions.Function2;

import org.jsoup.nodes.m_2;
import org.xmlpull.v1.XmlPullParser;

import ru.bramemex.aniblast.domain.models.ChapterPage;

import futures.Completer;
import futures.FutureHandle;
import futures.Resolver;
import futures.SettableResult;

import datasource.DownloadDaoImpl;
import datasource.RequestSpec;
import datasource.RequestSpecBuilder;
import datasource.SourceInputStream;
import datasource.UpstreamSource;

import app.coroutine.CursorColumns;
import helpers.SeriaSelectorAction;

import kotlinx.coroutines.flow.FlowCollector;
import app.paging.MainItems;
import app.paging.PagingEventHandler;

import app.media.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineUtils;

import converters.GenreListConverter;

import graphics.ComplexColor;

import media.BackgroundExecutors;
import media.ConditionLatch;
import media.MediaUtil;

import streams.StreamBytes;

import app.coroutines.context.CoroutineContext;

import timer.TaskExecutor;

import manga.pages.PageImageTarget;
import manga.pages.ThumbnailTarget;

import transform.PageTransformation;

import ui.widgets.GlideRequest;

import caching.CachePolicy;

import executors.ImageExecutors;

import parsing.Selection;

import lists.ListUtils;

import results.Failure;

import text.match.StringUtils;

import imageload.RemoteImageUrl;

import app.reader.items.HeadersProvider;

public abstract class PlayerUtils {
    /**
     * getAudioManager reads and writes this while holding the class lock.
     */
    public static AudioManager audioManager = null;
    public static Boolean cachedFlag = null;

    public static ExecutorService createThreadPool(boolean daemon) {
        PoolThreadFactory threadFactory = new PoolThreadFactory(daemon);
        // The pool size is clamped to 2..4: 8 cores give min(7, 4) = 4 threads, and 2 cores give
        // max(2, min(1, 4)) = 2.
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        Intrinsics.checkNotNullExpressionValue(executorServiceNewFixedThreadPool, "newFixedThreadPool(\n    …)),\n        factory\n    )");
        return executorServiceNewFixedThreadPool;
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        // A count of 3 yields "?,?,?"; a count of zero or less appends nothing.
        for (int index = 0; index < count; index++) {
            builder.append("?");
            if (index < count - 1) {
                builder.append(",");
            }
        }
    }

    public abstract float getLevel(Object obj);

    public static void checkNonNegative(int value) {
        // Zero is accepted, and the exception carries no message.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public abstract void setLevel(Object obj, float level);

    // Follows up to five 307/308 redirects via the Location header
    public static byte[] executeKeyRequestWithRedirects(UpstreamSource upstream, String str, byte[] body, Map<String, String> map) throws MediaDrmCallbackException {
        DownloadDaoImpl downloadDaoImplFrom = new DownloadDaoImpl(upstream);
        Uri uri = Uri.parse(str);
        CursorColumns.checkNotNull(uri, "The uri must be set.");
        // The spec carries the caller's body and headers; every redirect reuses it with only the
        // URI changed.
        RequestSpec requestSpec = new RequestSpec(uri, 0L, 2, body, map, 0L, -1L, null, 1, null);
        int redirectCount = 0;
        try {
            while (true) {
                SourceInputStream inputStream = new SourceInputStream(downloadDaoImplFrom, requestSpec);
                try {
                    // Reads the whole response into memory; the stream is closed in finally
                    // whether this returns or throws.
                    return StreamBytes.readAll(inputStream);
                } catch (HttpDataSource$InvalidResponseCodeException responseError) {
                    int responseCode = responseError.responseCode;
                    String str2 = null;
                    // A redirect is followed only for 307 or 308, with fewer than five already
                    // taken and a non-empty Location list, and it uses the first value. Any other
                    // response error is rethrown.
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map<String, List<String>> map2 = responseError.headerFields;
                        if (map2 != null) {
                            List<String> list = map2.get("Location");
                            if (list != null && !list.isEmpty()) {
                                str2 = list.get(0);
                            }
                        }
                    }
                    // Example: a sixth consecutive 307 arrives with redirectCount at 5, so str2
                    // stays null and the error is rethrown.
                    if (str2 == null) {
                        throw responseError;
                    }
                    redirectCount++;
                    RequestSpecBuilder builder = requestSpec.buildUpon();
                    builder.uri = Uri.parse(str2);
                    requestSpec = builder.build();
                } finally {
                    MediaUtil.closeQuietly(inputStream);
                }
            }
        } catch (Exception failure) {
            downloadDaoImplFrom.source.getLastUri();
            throw new MediaDrmCallbackException(failure);
        }
    }

    public static int resolveThemeAttr(int attr, int fallback, Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Returns the attribute id itself when it resolves to a resource in the theme, and the
        // fallback otherwise; the resolved resource id is not what is returned.
        return typedValue.resourceId != 0 ? attr : fallback;
    }

    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext;
        applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            audioManager = null;
        }
        AudioManager audioManager2 = audioManager;
        if (audioManager2 != null) {
            return audioManager2;
        }
        Looper looperMyLooper = Looper.myLooper();
        // On the main thread, or on a thread with no looper, the service is fetched inline.
        if (looperMyLooper == null || looperMyLooper == Looper.getMainLooper()) {
            AudioManager audioManager3 = (AudioManager) applicationContext.getSystemService("audio");
            audioManager = audioManager3;
            // getClass() on the result throws NullPointerException if the service lookup returned
            // null.
            audioManager3.getClass();
            return audioManager3;
        }
        // Off the main thread the manager is fetched on a background executor and awaited
        ConditionLatch latch = new ConditionLatch();
        BackgroundExecutors.get().execute(new ContextTask(applicationContext, 7, latch));
        latch.block();
        // The field is read after the latch opens, so the task run on the background executor has
        // to assign it before that happens.
        AudioManager audioManager4 = audioManager;
        audioManager4.getClass();
        return audioManager4;
    }

    public static FutureHandle executeRequest(Resolver resolver) {
        // Builds a completer and a handle that point at each other, then lets the resolver attach
        // to the completer. The tag defaults to the resolver's class and is replaced only by a
        // non-null value from attachCompleter.
        Completer completer = new Completer();
        completer.cancellationFuture = new SettableResult();
        FutureHandle handle = new FutureHandle(completer);
        completer.future = handle;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception failure) {
            // A resolver that throws fails the returned future instead of propagating the
            // exception to the caller.
            handle.delegate.setException(failure);
        }
        return handle;
    }

    public static LifecycleScope asLifecycleScope(TagHolder tagHolder) {
        Intrinsics.checkNotNullParameter(tagHolder, "<this>");
        return CursorColumns.lifecycleScope(tagHolder.getLifecycle());
    }

    public static ComplexColor inflateComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int index) {
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            int type = typedValue.type;
            // A type in 28..31 is wrapped straight from typedValue.data; any other type is
            // inflated from the referenced resource.
            if (type >= 28 && type <= 31) {
                return new ComplexColor(null, null, typedValue.data, 0);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            ComplexColor complexColor = null;
            try {
                complexColor = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception failure) {
                // Inflation errors are logged and fall through to the same default ComplexColor
                // used when the attribute is absent.
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", failure);
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new ComplexColor(null, null, 0, 0);
    }

    public static String getStringOrDefault(TypedArray typedArray, int index, int fallbackIndex) {
        String string = typedArray.getString(index);
        // index is preferred, and fallbackIndex is read only when index yields null.
        return string == null ? typedArray.getString(fallbackIndex) : string;
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // Only attributes in the android namespace are found.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static boolean isNotProvisionedError(Throwable th) {
        // Matches only on API 34, and only a NoSuchMethodError whose message names that
        // constructor.
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyError(Throwable th) {
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    public static FutureHandle startInContext(CoroutineContext coroutineContext, Function2 function2) {
        SeriaSelectorAction start = SeriaSelectorAction.DEFAULT;
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        Intrinsics.checkNotNullParameter(start, "start");
        // Always starts with SeriaSelectorAction.DEFAULT and runs through executeRequest,
        // returning its future.
        return executeRequest(new CoubListArgs(coroutineContext, start, function2, 3));
    }

    public static final GenreListConverter runTraced(CommonHelpers tracer, String label, TaskExecutor executor, Callback2 action) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        Logger sLogger = Loggers.shared;
        MutableValue wrapper = new MutableValue(0);
        // The handle from executeRequest is discarded; callers receive a new GenreListConverter
        // instead.
        PlayerUtils.executeRequest(new TracedTask(executor, tracer, label, action, wrapper));
        return new GenreListConverter();
    }

    public static final void loadHighResPage(FrameLayout view, ChapterPage page, PageImageTarget target, PageTransformation transformation) {
        Intrinsics.checkNotNullParameter(page, "page");
        q_2 glideW = com.bumptech.glide.d_2.W(view);
        glideW.getClass();
        glideW.n(new com.bumptech.glide.o_2(view));
        // The image model uses the high-resolution URL with the page's request headers, and the
        // transformation step below is applied only when one is given.
        Object imageModel = toImageModel(page.getImage().getHighUrl(), page.getRequestHeaders());
        GlideRequest startLoadGlideRequest = ((GlideRequest) com.bumptech.glide.d_2.W(view).t().Y(imageModel));
        if (transformation != null) {
            startLoadGlideRequest = startLoadGlideRequest.g0(transformation);
        }
        n_2 nextCombinedNode = startLoadGlideRequest.d0(CachePolicy.DEFAULT);
        nextCombinedNode.R(target, null, nextCombinedNode, ImageExecutors.CALLBACK);
    }

    public static final void loadLowResPage(FrameLayout view, ChapterPage page, ThumbnailTarget target) {
        Intrinsics.checkNotNullParameter(page, "page");
        // Unlike loadHighResPage, the low-resolution load applies no transformation and no cache
        // policy.
        Object imageModel = toImageModel(page.getImage().getLowUrl(), page.getRequestHeaders());
        n_2 nextCombinedNode = (GlideRequest) com.bumptech.glide.d_2.W(view).t().Y(imageModel);
        nextCombinedNode.R(target, null, nextCombinedNode, ImageExecutors.CALLBACK);
    }

    public static final MainItems copyWithOverride(MainItems mainItems, Function2 function2) {
        Intrinsics.checkNotNullParameter(mainItems, "<this>");
        // Only the stream is wrapped with function2. Load states and params are carried over, and
        // the event handler is replaced by the shared PagingEventHandler instance.
        return new MainItems(
                new FlowCollector(0,function2,mainItems.stream),
                mainItems.loadStates,
                mainItems.loadParams,
                PagingEventHandler.INSTANCE);
    }

    public static TypedArray obtainStyledAttrs(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // A null theme falls back to unthemed resources.obtainAttributes; otherwise no default
        // style attribute or resource is applied.
        return theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    public static final Long parseDateMillis(String dateString, String datePattern) {
        Object result;
        try {
            // Parsing uses the device's default locale, so locale-dependent pattern parts such as
            // month names follow it.
            Date date = new SimpleDateFormat(datePattern, Locale.getDefault()).parse(dateString);
            result = date != null ? Long.valueOf(date.getTime()) : null;
        } catch (Throwable th) {
            result = CoroutineUtils.createFailure(th);
        }
        // Parse exceptions become a Failure and then null, so the caller gets null both for
        // unparseable input and for a null date.
        if (result instanceof Failure) {
            result = null;
        }
        return (Long) result;
    }

    public static final Object toImageModel(String str, Map<String, String> map) {
        if (StringUtils.startsWith(str, "file://", false)) {
            return new File(StringUtils.removePrefix("file://", str));
        }
        return map != null ? new RemoteImageUrl(str, new HeadersProvider(map)) : str;
    }

    public static final m_2 firstElement(Selection selection) {
        List list = CloseableKt.selectElements(selection);
        // Returns null when selectElements yields no list; otherwise takes the first element via
        // firstOrNull.
        return list != null ? (m_2) ListUtils.firstOrNull(list) : null;
    }

    public static final String nullIfBlank(String str) {
         // Returns null for null or blank text; !! is a double negation, so the test is just
         // isBlank.
         return (str == null || !!StringUtils.isBlank(str)) ? null : str;
    }
}
