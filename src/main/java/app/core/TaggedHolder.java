package app.core;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.async.ContinuationExecutors;
import app.async.PendingTask;
import app.async.TaskContinuation;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.binding.ViewBinder;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.bitmappool.AttributeKey;
import app.bitmappool.BitmapKeyPool;
import app.bitmappool.BitmapStrategy;
import app.bitmappool.PooledKey;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.callbacks.TaskCallback;
*/

import app.coroutines.EmitErrorStateCKt;
import app.coroutines.LoadMonetizationCoroutineKt;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.crash.CrashController;
import app.crash.CrashHandler;
*/

import app.dash.manifest.SwitchingProvider;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.db.AnimeInfoDao;
import app.db.AppDatabase;
import app.db.RoomStatement;
*/

import app.di.ComponentRefM;
import app.di.HolderR;
import app.di.HolderY;
import app.di.ProviderRefC;

import app.library.EventFilter; // (kind 26: the title search's two bindings, app.ui.screens.ScreenViewModelFactory's SourceBindings)

import flows.ColdFlow;
import flows.ConfiguredFlow;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.html.NodeHandler;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.imaging.BitmapUtils;
*/

import app.context.AppContextHolder;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.json.ObjectFactory;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.media.allocator.ManifestParser;
import app.media.events.EventInfo;
import app.media.flags.FlagArray;
import app.media.manifest.FilterableManifest;
import app.media.metadata.StreamEvent;
import app.media.source.SourceStream;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.options.ClientOptions;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.pager.PagerAdapter;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.pool.ObjectPool;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.provider.TaskProvider;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.services.ServiceClient;
import app.services.ServiceRegistry;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.settings.AppSettings;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.source.PoolSource;
*/

import app.store.EntryStore;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.support.Marker;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.tasks.CallbackRecord;
import app.tasks.FragmentManager2;
import app.tasks.TitlePageAction;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.text.WhitespaceUtils;
*/

import app.titleinfo.DependencyHolder;
import app.titles5.SiteResolver;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.view.traversal.InsetsDispatcher;
import app.view.traversal.SeriaSelectorEvent;
import app.view.traversal.WindowInsetsState;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.view2.BoundedCache;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.widget.InsetsFrame;
*/

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.work.impl.WorkDatabase;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
*/
import com.google.android.gms.internal.measurement.i1_2;
/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.gms.tasks.Task;
*/
import com.google.gson.JsonIOException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import org.jsoup.parser.E_2;
*/

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

/**
 * Multi-purpose holder: {@link #kind} selects the role of an instance and how
 * {@link #primary} and {@link #secondary} are interpreted.
 */
public class TaggedHolder implements holder.TitleSearchUseCase /* also ManifestParser, SeriaSelectorEvent, BitmapStrategy, Marker, TaskProvider, TaskContinuation, ObjectFactory, NodeHandler: the libraries' interfaces of the cases commented below */ {
   public int kind;
   public Object primary;
   public final Object secondary;

   /* second copy: Glide's AttributeStrategy, the bitmap pool's key strategy (kind 9); Glide is in the build; the int kinds' buffer: second copy: Media3's EventMessageEncoder (the byte buffer of the int kinds); Media3 is in the build
   public TaggedHolder(int kind) {
      this.kind = kind;
      if (kind == 9) {
         // Kind 9 is the bitmap strategy: primary hands out reusable lookup keys and secondary
         // holds the bitmaps. put, get, removeLast and toString depend on this pairing.
         this.primary = new BitmapKeyPool(0);
         this.secondary = new TaggedHolder2(10);
      } else if (kind == 12 || kind == 17 || kind == 19) {
         // these kinds keep both slots empty
         this.secondary = null;
      } else if (kind == 13) {
         this.secondary = new HashMap();
      } else {
         // Any other kind gets an in-memory buffer starting at 512 bytes that grows as needed. The
         // data stream in secondary wraps exactly this buffer, which encode relies on.
         this.primary = new ByteArrayOutputStream(512);
         this.secondary = new DataOutputStream((ByteArrayOutputStream)this.primary);
      }
   }
   */

   public TaggedHolder(SwitchingProvider provider, HolderR factory) {
      this.kind = 27;
      this.primary = provider;
      this.secondary = factory;
   }

   public TaggedHolder(SwitchingProvider provider, HolderY factory) {
      this.kind = 28;
      this.primary = provider;
      this.secondary = factory;
   }

   public TaggedHolder(ComponentRefM provider, DependencyHolder holder) {
      this.kind = 29;
      this.primary = provider;
      this.secondary = holder;
   }

   public TaggedHolder(ProviderRefC provider, AnimeInfoCache cache) {
      this.kind = 25;
      this.primary = provider;
      this.secondary = cache;
   }

   public TaggedHolder(AppContextHolder provider, AppContextHolder holder) {
      this.kind = 23;
      this.primary = provider;
      this.secondary = holder;
   }

   public TaggedHolder(EventFilter filter, EventFilter other) {
      this.kind = 26;
      this.primary = filter;
      this.secondary = other;
   }

   public TaggedHolder(SiteResolver resolver, TaggedHolder holder) {
      this.kind = 24;
      this.primary = resolver;
      this.secondary = holder;
   }

   /* second copy: androidx.fragment's FragmentLifecycleCallbacksDispatcher (kind 2, package-private in fragment 1.3.6) with viewpager2's lifecycle callback
   public TaggedHolder(FragmentManager2 fragmentManager) {
      this.kind = 2;
      this.primary = fragmentManager;
      this.secondary = new CopyOnWriteArrayList();
   }
   */

   /* second copy: Glide's ModelLoaderRegistry (kind 10)
   public TaggedHolder(ObjectPool pool) {
      this(new PoolSource(pool));
   }

   public TaggedHolder(PoolSource source) {
      this.kind = 10;
      this.secondary = new BoundedCache(6);
      this.primary = source;
   }
   */

   /**
    * Unlike the next constructor, this one takes secondary first; swapping the two arguments
    * silently swaps the slots.
    */
   public TaggedHolder(Object second, Object first, int kind) {
      this.kind = kind;
      this.secondary = second;
      this.primary = first;
   }

   public TaggedHolder(Object first, int kind, Object second) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /* second copy: WorkManager's PreferenceDao_Impl (kind 0), Room's generated code inside work-runtime
   public TaggedHolder(WorkDatabase database) {
      this.kind = 0;
      this.primary = database;
      // kind and primary are set before the adapter receives this holder.
      this.secondary = new InsertionAdapter(this, database, 1);
   }
   */

   public TaggedHolder(String name, Map map) {
      this(name, 6, map);
   }

   public TaggedHolder(EntryStore source) {
      this.kind = 20;
      this.secondary = Collections.synchronizedMap(new HashMap());
      this.primary = source;
   }

   /* second copy: Media3's AnalyticsListener.Events (kind 3)
   public TaggedHolder(FlagArray source, SparseArray array) {
      this.kind = 3;
      this.primary = source;
      // Only keys present in the flags are copied, in their index order, and the capacity matches
      // that count. Each such key must have an entry in the array, otherwise the null check below
      // throws.
      SparseArray sparseArray = new SparseArray(source.flags.size());

      for(int index = 0; index < source.flags.size(); ++index) {
         int key = source.keyAt(index);
         EventInfo info = (EventInfo)array.get(key);
         info.getClass();
         sparseArray.append(key, info);
      }

      this.secondary = sparseArray;
   }
   */

   /* second copy: androidx ViewPager's window-insets listener (kind 7)
   public TaggedHolder(InsetsFrame group) {
      this.kind = 7;
      this.secondary = group;
      this.primary = new Rect();
   }
   */

   public TaggedHolder(CardView card) {
      this.kind = 1;
      this.secondary = card;
   }

   /* an unserved SDK's inside: Play services' (kind 14's service client, the gservices flag cache); no job of the app calls them
   public TaggedHolder(Context context) {
      this.kind = 14;
      ClientOptions options = ClientOptions.DEFAULT;
      this.primary = new ServiceClient(context, options);

      ServiceRegistry registry;
      // The registry is created once under the class lock and holds the application context, not
      // the one passed in.
      synchronized(ServiceRegistry.class) {
         if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry(context.getApplicationContext());
         }

         registry = ServiceRegistry.instance;
      }

      this.secondary = registry;
   }
   */

   /**
    * Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
    */
   public static String formatKey(int width, int height, Bitmap.Config config) {
      StringBuilder sb = new StringBuilder("[");
      sb.append(width);
      sb.append("x");
      sb.append(height);
      sb.append("], ");
      sb.append(config);
      return sb.toString();
   }

   /* second copy: Glide's AttributeStrategy, the bitmap pool's key strategy (kind 9); Glide is in the build
   @Override
   public final void put(Bitmap bitmap) {
      BitmapKeyPool keyPool = (BitmapKeyPool)this.primary;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      // A key from the pool queue is reused when available and created only when the queue is
      // empty. All three fields are overwritten, so nothing from its last use remains.
      PooledKey pooled = (PooledKey)((Queue)keyPool.queue).poll();
      Object obj = pooled;
      if (pooled == null) {
         obj = keyPool.create();
      }

      AttributeKey key = (AttributeKey)obj;
      key.width = width;
      key.height = height;
      key.config = config;
      ((TaggedHolder2)this.secondary).addValue(key, bitmap);
   }
   */

   /* an unserved SDK's inside: Crashlytics' report tasks; no job of the app calls them
   @Override
   public final PendingTask getTask() {
      PendingTask task = ((TaskProvider)this.primary).getTask();
      TaskCallback callback = new TaskCallback(28, this);
      // Throws at once if the provider returns no task, before a continuation is chained.
      task.getClass();
      return task.continueWith(ContinuationExecutors.DEFAULT, callback);
   }
   */

   /* second copy: Glide's AttributeStrategy, the bitmap pool's key strategy (kind 9); Glide is in the build
   @Override
   public final Bitmap get(int width, int height, Bitmap.Config config) {
      // The lookup uses the same kind of recycled key as put, filled with the requested width,
      // height and config.
      BitmapKeyPool keyPool = (BitmapKeyPool)this.primary;
      PooledKey pooled = (PooledKey)((Queue)keyPool.queue).poll();
      Object obj = pooled;
      if (pooled == null) {
         obj = keyPool.create();
      }

      AttributeKey key = (AttributeKey)obj;
      key.width = width;
      key.height = height;
      key.config = config;
      return (Bitmap)((TaggedHolder2)this.secondary).pollValue(key);
   }

   @Override
   public final String describe(int width, int height, Bitmap.Config config) {
      return formatKey(width, height, config);
   }

   @Override
   public final int getSize(Bitmap bitmap) {
      return BitmapUtils.getByteSize(bitmap);
   }

   @Override
   public final String describe(Bitmap bitmap) {
      return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
   }
   */

   /* second copy: Media3's AnalyticsListener.Events (kind 3)
   public final boolean contains(int flag) {
      return ((FlagArray)this.primary).flags.get(flag);
   }
   */

   /* second copy: androidx ViewPager's window-insets listener (kind 7)
   @Override
   public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
      WindowInsetsState applied = InsetsDispatcher.applyInsets(view, insets);
      // Once the insets are consumed, children are not visited and the result passes through
      // unchanged.
      if (applied.impl.isConsumed()) {
         return applied;
      } else {
         // The shared Rect starts at the parent's insets and is overwritten on every call. Each
         // child result can only lower a side, so the reported insets are the per-side minimum:
         // left 24 with children returning 24 and 0 gives 0.
         Rect bounds = (Rect)this.primary;
         bounds.left = applied.getLeft();
         bounds.top = applied.getTop();
         bounds.right = applied.getRight();
         bounds.bottom = applied.getBottom();
         int childCount = ((InsetsFrame)this.secondary).getChildCount();

         for(int index = 0; index < childCount; ++index) {
            WindowInsetsState childInsets = InsetsDispatcher.dispatchInsets(((InsetsFrame)this.secondary).getChildAt(index), applied);
            bounds.left = Math.min(childInsets.getLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getTop(), bounds.top);
            bounds.right = Math.min(childInsets.getRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getBottom(), bounds.bottom);
         }

         return applied.replaceInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
      }
   }
   */

   /* second copy: Media3's FilteringManifestParser
   @Override
   public final Object parse(Uri uri, SourceStream stream) throws IOException {
      FilterableManifest manifest = (FilterableManifest)((ManifestParser)this.primary).parse(uri, stream);
      List keys = (List)this.secondary;
      Object result = manifest;
      // With no key list, or an empty one, the manifest is returned as parsed; otherwise a copy
      // limited to those keys is returned.
      if (keys != null) {
         List current = (List)this.secondary;
         result = manifest;
         if (!current.isEmpty()) {
            result = (FilterableManifest)manifest.copy((List)this.secondary);
         }
      }

      return result;
   }
   */

   /* an unserved SDK's inside: Crashlytics' report tasks; no job of the app calls them
   @Override
   public final PendingTask then(Object settings) {
      Object handler = this.secondary;
      PendingTask task;
      // With settings, the returned task finishes when both report collection and the upload on
      // the executor in primary finish. Null settings log a warning and yield a completed task
      // with a null result, so callers still get a task to chain on.
      if ((AppSettings)settings != null) {
         task = ViewBinder.whenAll((List)Arrays.asList(new Task[]{CrashController.collectReports((CrashController)((CrashHandler)handler).controller),
               ((CrashController)((CrashHandler)handler).controller).uploader.upload((Executor)this.primary)}));
      } else {
         Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", (Throwable)null);
         task = ViewBinder.completed((Object)null);
      }

      return task;
   }
   */

   /* second copy: Gson's ConstructorConstructor lambda (kind 6); Gson is in the build
   @Override
   public final Object construct() {
      // This factory never constructs anything: every call throws with the message held in
      // primary.
      throw new JsonIOException((String)this.primary);
   }
   */

   /* second copy: jsoup's Element.text() node visitor; jsoup is in the build
   @Override
   public final void tail(org.jsoup.nodes.s_2 node, int depth) {
      if (node instanceof org.jsoup.nodes.m_2 && ((org.jsoup.nodes.m_2)node).e.d) {
         if (node.r() instanceof org.jsoup.nodes.u_2) {
            if (!org.jsoup.nodes.u_2.F((StringBuilder)this.primary)) {
               ((StringBuilder)this.primary).append(' ');
               return;
            }
         }
      }

   }

   @Override
   public final void head(org.jsoup.nodes.s_2 node, int depth) {
      if (node instanceof org.jsoup.nodes.u_2) {
         org.jsoup.nodes.u_2 text = (org.jsoup.nodes.u_2)node;
         StringBuilder builder = (StringBuilder)this.primary;
         List elements = org.jsoup.nodes.m_2.i;
         String content = text.C();
         if (!org.jsoup.nodes.m_2.T(text.b) && !(text instanceof org.jsoup.nodes.d_2)) {
            WhitespaceUtils.appendNormalised(builder, content, org.jsoup.nodes.u_2.F(builder));
         } else {
            builder.append(content);
         }
      } else if (node instanceof org.jsoup.nodes.m_2) {
         org.jsoup.nodes.m_2 element = (org.jsoup.nodes.m_2)node;
         // A separating space is added only once something has been written and only when the
         // check on the builder fails, so the output never starts with such a space.
         if (((StringBuilder)this.primary).length() > 0) {
            E_2 tag = element.e;
            if ((tag.d || tag.b.equals("br")) && !org.jsoup.nodes.u_2.F((StringBuilder)this.primary)) {
               ((StringBuilder)this.primary).append(' ');
            }
         }
      }

   }
   */

   @Override
   public final String toString() {
      int currentKind = this.kind;
      // Only kind 9 describes its contents; every other kind uses the default Object text.
      if (currentKind != 9) {
         return super.toString();
      } else {
         StringBuilder builder = new StringBuilder("AttributeStrategy:\n  ");
         builder.append((TaggedHolder2)this.secondary);
         return builder.toString();
      }
   }

   /* second copy: androidx.fragment's FragmentLifecycleCallbacksDispatcher (kind 2, package-private in fragment 1.3.6) with viewpager2's lifecycle callback; queryLongPreference: second copy: WorkManager's PreferenceDao_Impl (kind 0), Room's generated code inside work-runtime
   public final void dispatchOnAttach(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      // Ancestors are told first, always with onlyRecursive set, so a parent only reaches its
      // records marked recursive for events of nested fragments.
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnAttach(fragment, true);
      }

      // The iterator walks a snapshot of the list, so records added or removed while dispatching,
      // as in dispatchOnViewCreated, do not affect this pass.
      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            // Nothing is invoked here; the call only throws if a record holds a null callback.
            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnCreate(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnCreate(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final Long queryLongPreference(String key) {
      RoomStatement statement = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
      statement.bindString(1, key);
      ((AppDatabase)this.primary).assertNotMainThread();
      Cursor cursor = O_2.B((AppDatabase)this.primary, statement, false);

      try {
         // No row, or a NULL long_value, yields null rather than zero. The cursor is closed and
         // the statement released even when reading throws.
         return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
      } finally {
         cursor.close();
         statement.release();
      }
   }
   */

   /* second copy: androidx.fragment's FragmentLifecycleCallbacksDispatcher (kind 2, package-private in fragment 1.3.6) with viewpager2's lifecycle callback
   public final void dispatchOnStart(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnStart(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnResume(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnResume(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnPause(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnPause(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnStop(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnStop(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }
   */

   public final boolean isCornerOverlapPrevented() {
      return ((CardView)this.secondary).getPreventCornerOverlap();
   }

   /* second copy: androidx.fragment's FragmentLifecycleCallbacksDispatcher (kind 2, package-private in fragment 1.3.6) with viewpager2's lifecycle callback; removeLast: second copy: Glide's AttributeStrategy, the bitmap pool's key strategy (kind 9); Glide is in the build
   public final void dispatchOnDestroyView(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnDestroyView(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnDestroy(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnDestroy(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnSaveInstanceState(TitlePageAction fragment, Bundle state, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnSaveInstanceState(fragment, state, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnDetach(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnDetach(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnViewCreated(TitlePageAction fragment, View view, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnViewCreated(fragment, view, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            // Records pass when onlyRecursive is false or the record is recursive. Only the
            // callback whose fragment is this exact fragment reacts.
            if (!onlyRecursive || record.recursive) {
               ObjectPool callback = record.callback;
               FragmentManager2 manager = (FragmentManager2)this.primary;
               if (fragment == (TitlePageAction)callback.fragment) {
                  // the callback fires once: unregister it, then attach the view to its container
                  TaggedHolder dispatcher = manager.lifecycleDispatcher;
                  dispatcher.getClass();
                  // The lock keeps the size, get and remove steps together, so the index stays
                  // valid against other code that changes this list under the same lock. Only the
                  // first record holding this exact callback is removed, compared by identity.
                  synchronized((CopyOnWriteArrayList)dispatcher.secondary) {
                     int size = ((CopyOnWriteArrayList)dispatcher.secondary).size();
                     int index = 0;

                     while(true) {
                        if (index >= size) {
                           break;
                        }

                        if (((CallbackRecord)((CopyOnWriteArrayList)dispatcher.secondary).get(index)).callback == callback) {
                           ((CopyOnWriteArrayList)dispatcher.secondary).remove(index);
                           break;
                        }

                        ++index;
                     }
                  }

                  PagerAdapter adapter = (PagerAdapter)callback.adapter;
                  FrameLayout container = (FrameLayout)callback.container;
                  adapter.getClass();
                  PagerAdapter.addViewToContainer(view, container);
               }
               continue;
            }
         }

         return;
      }
   }

   public final void dispatchOnActivityCreated(TitlePageAction fragment, boolean onlyRecursive) {
      FragmentManager2 manager = (FragmentManager2)this.primary;
      Context context = manager.host.context;
      TitlePageAction parent = manager.parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnActivityCreated(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   @Override
   public final Bitmap removeLast() {
      return (Bitmap)((TaggedHolder2)this.secondary).pollLeastRecent();
   }
   */

   /* second copy: androidx.fragment's FragmentLifecycleCallbacksDispatcher (kind 2, package-private in fragment 1.3.6) with viewpager2's lifecycle callback
   public final void dispatchOnPreAttach(TitlePageAction fragment, boolean onlyRecursive) {
      FragmentManager2 manager = (FragmentManager2)this.primary;
      Context context = manager.host.context;
      TitlePageAction parent = manager.parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnPreAttach(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }

   public final void dispatchOnPostDestroy(TitlePageAction fragment, boolean onlyRecursive) {
      TitlePageAction parent = ((FragmentManager2)this.primary).parent;
      if (parent != null) {
         parent.getManager().lifecycleDispatcher.dispatchOnPostDestroy(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(true) {
         while(iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord)iterator.next();
            if (onlyRecursive && !record.recursive) {
               continue;
            }

            record.callback.getClass();
         }

         return;
      }
   }
   */

   /** Returns the cached value for the key, querying the content provider on a cache miss. */
   /* an unserved SDK's inside: Play services' (kind 14's service client, the gservices flag cache); no job of the app calls them
   public final Object queryFlagValue() {
      i1_2 source = (i1_2)this.primary;
      String key = (String)this.secondary;
      ContentResolver resolver = ((Context)source.c).getContentResolver();
      Uri uri = e1_2.a;
      Object version;
      String value;
      // All cache state is read and reset under the class lock. The observer is registered only on
      // the first call, when the map is created. Later calls clear every map and swap the version
      // object only when the flag was set, resetting the flag in the same step.
      synchronized(e1_2.class) {
         if (e1_2.e == null) {
            e1_2.d.set(false);
            e1_2.e = new HashMap();
            e1_2.j = new Object();
            resolver.registerContentObserver(e1_2.a, true, new d1_2(0));
         } else if (e1_2.d.getAndSet(false)) {
            e1_2.e.clear();
            e1_2.f.clear();
            e1_2.g.clear();
            e1_2.h.clear();
            e1_2.i.clear();
            e1_2.j = new Object();
         }

         // The version object taken here marks the cache generation of this lookup. A result is
         // stored later only if no clear has replaced it meanwhile, so a value read before an
         // invalidation never lands in the fresh cache.
         version = e1_2.j;
         value = null;
         // A key mapped to null counts as a hit: it returns null without asking the provider
         // again.
         if (e1_2.e.containsKey(key)) {
            String cached = (String)e1_2.e.get(key);
            if (cached != null) {
               value = cached;
            }

            return value;
         }

         int length = e1_2.k.length;
      }

      // The query runs outside the lock, so other lookups are not held up by the provider. A null
      // cursor returns null and caches nothing, so the next call asks again.
      Cursor cursor = resolver.query(e1_2.a, (String[])null, (String)null, new String[]{key}, (String)null);
      if (cursor != null) {
         try {
            // An empty result is cached as null, so later calls for this key answer from the map.
            if (!cursor.moveToFirst()) {
               synchronized(e1_2.class) {
                  if (version == e1_2.j) {
                     e1_2.e.put(key, (Object)null);
                  }
               }
            } else {
               String string = cursor.getString(1);
               if (string != null && string.equals((Object)null)) {
                  string = null;
               }

               synchronized(e1_2.class) {
                  if (version == e1_2.j) {
                     e1_2.e.put(key, string);
                  }
               }

               if (string != null) {
                  value = string;
               }
            }
         } finally {
            cursor.close();
         }
      }

      return value;
   }
   */

   /* second copy: CardView's delegate (kind 1), which reaches CardView's private fields
   public final void updatePadding(int left, int top, int right, int bottom) {
      ((CardView)this.secondary).e.set(left, top, right, bottom);
      CardView card = (CardView)this.secondary;
      // Each side passed on is the new value plus the matching side of card.d: left 8 with 4 there
      // gives 12.
      CardView.a(card, left + card.d.left, top + card.d.top, right + card.d.right, bottom + card.d.bottom);
   }
   */

   /* second copy: WorkManager's PreferenceDao_Impl (kind 0), Room's generated code inside work-runtime
   public final void insertEntity(PreferenceEntity entity) {
      ((AppDatabase)this.primary).assertNotMainThread();
      ((AppDatabase)this.primary).beginTransaction();

      // If insert throws, the transaction is never marked successful, so endTransaction rolls it
      // back.
      try {
         ((AnimeInfoDao)this.secondary).insert(entity);
         ((AppDatabase)this.primary).setTransactionSuccessful();
      } finally {
         ((AppDatabase)this.primary).endTransaction();
      }

   }
   */

   // Kind 23, the ads' Yandex (primary) and myTarget (secondary) loaders: one slot's ad states.
   // (LoadMonetizationCoroutine and EmitErrorStateC are the Kotlin suspend functions the flow and its catch run.)
   public final ConfiguredFlow observe(MonetizationConfig config) {
      ColdFlow loader = new ColdFlow((collector, continuation) -> LoadMonetizationCoroutineKt.LoadMonetizationCoroutine(this, config, (FlowCollector) collector, (Continuation) continuation));
      return new ConfiguredFlow(loader, (collector, error, continuation) -> EmitErrorStateCKt.EmitErrorStateC((FlowCollector) collector, (Continuation) continuation));
   }

   /** Serializes the event as two zero-terminated strings, two longs and the raw payload. */
   /* second copy: Media3's EventMessageEncoder (the byte buffer of the int kinds); Media3 is in the build
   public final byte[] encode(StreamEvent event) {
      ((ByteArrayOutputStream)this.primary).reset();

      // The buffer in primary was just reset and the stream in secondary writes into it, so the
      // returned bytes hold this event alone. Calls sharing one holder must not overlap.
      try {
         DataOutputStream out = (DataOutputStream)this.secondary;
         // writeBytes keeps only the low eight bits of each char, so characters above 0xFF are
         // altered. A null scheme throws here, while a null value below is written as an empty
         // string, leaving only its zero byte.
         out.writeBytes(event.scheme);
         out.writeByte(0);
         String value = event.value;
         String text = value == null ? "" : value;
         DataOutputStream valueOut = (DataOutputStream)this.secondary;
         valueOut.writeBytes(text);
         valueOut.writeByte(0);
         ((DataOutputStream)this.secondary).writeLong(event.durationMs);
         ((DataOutputStream)this.secondary).writeLong(event.id);
         ((DataOutputStream)this.secondary).write(event.messageData);
         ((DataOutputStream)this.secondary).flush();
         // Size example: scheme "ab", a null value and a 3-byte payload give 2 + 1 + 1 + 8 + 8 + 3
         // = 23 bytes. Each long takes eight bytes, high byte first.
         return ((ByteArrayOutputStream)this.primary).toByteArray();
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }
   */
}
