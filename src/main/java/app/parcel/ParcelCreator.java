package app.parcel;

/* import of a case below that stays commented (an unserved SDK's inside)
import records.BundleWrapper;
import records.ContentItem;
import records.EventRecord;
import records.MetadataRecord;
import records.RecordInfo;

import serialization.ParcelWriter;
import androidx.recyclerview.widget.C_2;

import connection.ChannelInfo;
import connection.ErrorInfo;
import connection.Feature;
import connection.SettingsInfo;
import connection.VersionInfo;
import locationstats.MethodInfo;
import locationstats.StatsInfo;
import locationupdates.DownloadCallback;
import locationupdates.RequestUpdate;
import locationupdates.StopWatch;
import locationupdates.Timer;
import results.IntentInfo;
import results.ResultInfo;
import results.TagList;
import results.WrapperInfo;
*/

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/* import of a case below that stays commented (an unserved SDK's inside)
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
*/

import java.util.ArrayList;
import java.util.List;

/**
 * A single creator serves many parcelable types. The int given at construction picks both what
 * createFromParcel reads and what newArray allocates. Types 0 to 28 each have their own branch,
 * and any other value goes to the ResultInfo branch in both methods.
 */
public final class ParcelCreator /* implements Parcelable.Creator: every type it reads is Play services', commented below */ {

   // Selects which parcelable type this creator reads and allocates.
   public final int type;

   public ParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Writes an EventRecord as fields 2 to 5, the same ids the type 23 branch reads back. Field 1
    * is not written. The value returned by beginHeader must be handed to finishHeader after the
    * last field, so any new field goes between the two calls.
    */
   /* an unserved SDK's inside: Play services' SafeParcelable readers and writers (measurement, location, sign-in, common: all its types); no job of the app calls them (the filter state's creator is parcel.ParcelCreator)
   public static void writeRecord(EventRecord record, Parcel parcel, int flags) {
      int start = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, record.label);
      ParcelWriter.writeParcelable(parcel, 3, record.payload, flags);
      ParcelWriter.writeString(parcel, 4, record.source);
      // The size argument matches the primitive written right after it: 8 for the long here, and 4
      // before each writeInt elsewhere.
      ParcelWriter.writeFieldHeader(parcel, 5, 8);
      parcel.writeLong(record.timestamp);
      ParcelWriter.finishHeader(parcel, start);
   }

   */
   /**
    * Writes fields 1 to 4 and 6 to 8, using the ids and types the type 24 branch reads back. Field
    * 5 is never written here, so a record read back from this output has null for it.
    */
   /* (continued)
   public static void writeMetadata(MetadataRecord record, Parcel parcel) {
      int start = ParcelWriter.beginHeader(parcel, 20293);
      int id = record.id;
      ParcelWriter.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(id);
      ParcelWriter.writeString(parcel, 2, record.title);
      ParcelWriter.writeFieldHeader(parcel, 3, 8);
      parcel.writeLong(record.timestamp);
      // duration and score are only written when they are non-null. The type 24 reader starts both
      // at null, so leaving the field out is how null survives the round trip. This also keeps
      // null distinct from a stored zero.
      Long duration = record.duration;
      if(duration != null) {
         ParcelWriter.writeFieldHeader(parcel, 4, 8);
         parcel.writeLong(duration.longValue());
      }

      ParcelWriter.writeString(parcel, 6, record.subtitle);
      ParcelWriter.writeString(parcel, 7, record.summary);
      Double score = record.score;
      if(score != null) {
         ParcelWriter.writeFieldHeader(parcel, 8, 8);
         parcel.writeDouble(score.doubleValue());
      }

      ParcelWriter.finishHeader(parcel, start);
   }

   */
   /**
    * Writes the layout the type 6 branch reads, ids 1 to 8 and 10 to 15. Id 9 is skipped on both
    * sides, and the reader has no case for it.
    */
   /* (continued)
   public static void writeConfig(DownloadOnceContinuation config, Parcel parcel, int flags) {
      int start = ParcelWriter.beginHeader(parcel, 20293);
      int version = config.version;
      ParcelWriter.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(version);
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(config.priority);
      ParcelWriter.writeFieldHeader(parcel, 3, 4);
      parcel.writeInt(config.retryCount);
      ParcelWriter.writeString(parcel, 4, config.url);
      ParcelWriter.writeBinder(parcel, 5, config.binder);
      ParcelWriter.writeParcelableArray(parcel, 6, config.scopes, flags);
      ParcelWriter.writeBundle(parcel, 7, config.extras);
      ParcelWriter.writeParcelable(parcel, 8, config.account, flags);
      ParcelWriter.writeParcelableArray(parcel, 10, config.features, flags);
      ParcelWriter.writeParcelableArray(parcel, 11, config.featuresRequested, flags);
      ParcelWriter.writeFieldHeader(parcel, 12, 4);
      // Booleans are written as 4-byte ints, 1 for true and 0 for false. The same applies to
      // enabled below.
      parcel.writeInt(config.sync ? 1 : 0);
      ParcelWriter.writeFieldHeader(parcel, 13, 4);
      parcel.writeInt(config.mode);
      int enabled = config.enabled ? 1 : 0;
      ParcelWriter.writeFieldHeader(parcel, 14, 4);
      parcel.writeInt(enabled);
      ParcelWriter.writeString(parcel, 15, config.tag);
      ParcelWriter.finishHeader(parcel, start);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Every branch has the same shape: it takes an end position, then reads headers and values
      // until the data position reaches that end. Fields may come in any order. A repeated id
      // overwrites the earlier value, so the last one wins. An id that never appears leaves its
      // local at the value set before the loop. Ids a branch does not list fall to its default
      // case instead of a field.
      switch(this.type) {
      case 0: {
         int end = C_2.w(parcel);
         // field9 defaults to -1 rather than 0, so a parcel without field 9 yields -1.
         int field9 = -1;
         String field6 = null;
         String field7 = null;
         long field4 = 0L;
         long field5 = 0L;
         int field1 = 0;
         int field2 = 0;
         int field3 = 0;
         int field8 = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id. For
            // example, a header of 0x00080005 selects case 5. The whole header, not just the id,
            // is still passed to each read call.
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               field2 = C_2.r(parcel, header);
               break;
            case 3:
               field3 = C_2.r(parcel, header);
               break;
            case 4:
               field4 = C_2.s(parcel, header);
               break;
            case 5:
               field5 = C_2.s(parcel, header);
               break;
            case 6:
               field6 = C_2.g(parcel, header);
               break;
            case 7:
               field7 = C_2.g(parcel, header);
               break;
            case 8:
               field8 = C_2.r(parcel, header);
               break;
            case 9:
               field9 = C_2.r(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new TimingInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9);
      }
      case 1: {
         int end = C_2.w(parcel);
         int version = 0;
         Account account = null;
         int field3 = 0;
         GoogleSignInAccount signInAccount = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = C_2.r(parcel, header);
               break;
            case 2:
               account = (Account)C_2.f(parcel, header, Account.CREATOR);
               break;
            case 3:
               field3 = C_2.r(parcel, header);
               break;
            case 4:
               signInAccount = (GoogleSignInAccount)C_2.f(parcel, header, GoogleSignInAccount.CREATOR);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new AccountInfo(version, account, field3, signInAccount);
      }
      case 2: {
         int end = C_2.w(parcel);
         IBinder binder = null;
         ErrorInfo error = null;
         int version = 0;
         boolean field4 = false;
         boolean field5 = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = C_2.r(parcel, header);
               break;
            case 2:
               binder = C_2.q(parcel, header);
               break;
            case 3:
               error = (ErrorInfo)C_2.f(parcel, header, ErrorInfo.CREATOR);
               break;
            case 4:
               field4 = C_2.p(parcel, header);
               break;
            case 5:
               field5 = C_2.p(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new GartaLinEvent(version, binder, error, field4, field5);
      }
      case 3: {
         int end = C_2.w(parcel);
         int field1 = 0;
         boolean field2 = false;
         boolean field3 = false;
         int field4 = 0;
         int field5 = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               field2 = C_2.p(parcel, header);
               break;
            case 3:
               field3 = C_2.p(parcel, header);
               break;
            case 4:
               field4 = C_2.r(parcel, header);
               break;
            case 5:
               field5 = C_2.r(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new ModeInfo(field1, field2, field3, field4, field5);
      }
      case 4: {
         int end = C_2.w(parcel);
         Bundle extras = null;
         Feature[] features = null;
         int code = 0;
         MangaRowMapper rowMapper = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               extras = C_2.e(parcel, header);
               break;
            case 2:
               features = (Feature[])C_2.h(parcel, header, Feature.CREATOR);
               break;
            case 3:
               code = C_2.r(parcel, header);
               break;
            case 4:
               rowMapper = (MangaRowMapper)C_2.f(parcel, header, MangaRowMapper.CREATOR);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         // ResultBundle is built with its no-argument constructor and then filled in, so absent
         // fields stay null, or 0 for code.
         ResultBundle result = new ResultBundle();
         result.extras = extras;
         result.features = features;
         result.code = code;
         result.rowMapper = rowMapper;
         return result;
      }
      case 5: {
         int end = C_2.w(parcel);
         ModeInfo modeInfo = null;
         int[] field4 = null;
         int[] field6 = null;
         boolean field2 = false;
         boolean field3 = false;
         int field5 = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               modeInfo = (ModeInfo)C_2.f(parcel, header, ModeInfo.CREATOR);
               break;
            case 2:
               field2 = C_2.p(parcel, header);
               break;
            case 3:
               field3 = C_2.p(parcel, header);
               break;
            // A zero-size field gives null, not an empty array. Otherwise the data position is set
            // to just past the field's size after the array is read, so the next header starts in
            // the right place whatever createIntArray consumed. For example, if the array starts
            // at position 100 with size 24, the next header is read at 124.
            case 4: {
               int size = C_2.t(parcel, header);
               int position = parcel.dataPosition();
               if(size == 0) {
                  field4 = null;
               } else {
                  field4 = parcel.createIntArray();
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            case 5:
               field5 = C_2.r(parcel, header);
               break;
            case 6: {
               int size = C_2.t(parcel, header);
               int position = parcel.dataPosition();
               if(size == 0) {
                  field6 = null;
               } else {
                  field6 = parcel.createIntArray();
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new MangaRowMapper(modeInfo, field2, field3, field4, field5, field6);
      }
      case 6: {
         int end = C_2.w(parcel);
         // When field 6 or field 10 is missing, the shared default arrays from
         // DownloadOnceContinuation are passed on. extras starts as a new Bundle, so a parcel
         // without field 7 still gives a non-null, empty Bundle.
         Scope[] scopes = DownloadOnceContinuation.defaultScopes;
         Bundle extras = new Bundle();
         Feature[] features = DownloadOnceContinuation.defaultFeatures;
         String url = null;
         IBinder binder = null;
         Account account = null;
         String tag = null;
         // featuresRequested is copied from features before the loop, so it keeps the default
         // features array even when field 10 arrives later. If neither field 10 nor field 11 is
         // present, both constructor arguments are the same array object.
         Feature[] featuresRequested = features;
         int version = 0;
         int priority = 0;
         int retryCount = 0;
         boolean sync = false;
         int mode = 0;
         boolean enabled = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = C_2.r(parcel, header);
               break;
            case 2:
               priority = C_2.r(parcel, header);
               break;
            case 3:
               retryCount = C_2.r(parcel, header);
               break;
            case 4:
               url = C_2.g(parcel, header);
               break;
            case 5:
               binder = C_2.q(parcel, header);
               break;
            case 6:
               scopes = (Scope[])C_2.h(parcel, header, Scope.CREATOR);
               break;
            case 7:
               extras = C_2.e(parcel, header);
               break;
            case 8:
               account = (Account)C_2.f(parcel, header, Account.CREATOR);
               break;
            case 10:
               features = (Feature[])C_2.h(parcel, header, Feature.CREATOR);
               break;
            case 11:
               featuresRequested = (Feature[])C_2.h(parcel, header, Feature.CREATOR);
               break;
            case 12:
               sync = C_2.p(parcel, header);
               break;
            case 13:
               mode = C_2.r(parcel, header);
               break;
            case 14:
               enabled = C_2.p(parcel, header);
               break;
            case 15:
               tag = C_2.g(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new DownloadOnceContinuation(version, priority, retryCount, url, binder, scopes, extras, account, features, featuresRequested, sync, mode, enabled, tag);
      }
      case 7: {
         int end = C_2.w(parcel);
         int field1 = 0;
         int field2 = 0;
         PendingIntent pendingIntent = null;
         String message = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               field2 = C_2.r(parcel, header);
               break;
            case 3:
               pendingIntent = (PendingIntent)C_2.f(parcel, header, PendingIntent.CREATOR);
               break;
            case 4:
               message = C_2.g(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new ErrorInfo(field1, field2, pendingIntent, message);
      }
      case 8: {
         int end = C_2.w(parcel);
         String name = null;
         int field2 = 0;
         // field3 defaults to -1 when id 3 is absent.
         long field3 = -1L;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               name = C_2.g(parcel, header);
               break;
            case 2:
               field2 = C_2.r(parcel, header);
               break;
            case 3:
               field3 = C_2.s(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new Feature(name, field2, field3);
      }
      case 9: {
         int end = C_2.w(parcel);
         String field1 = null;
         IBinder binder = null;
         boolean field2 = false;
         boolean field3 = false;
         boolean field5 = false;
         boolean field6 = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.g(parcel, header);
               break;
            case 2:
               field2 = C_2.p(parcel, header);
               break;
            case 3:
               field3 = C_2.p(parcel, header);
               break;
            case 4:
               binder = C_2.q(parcel, header);
               break;
            case 5:
               field5 = C_2.p(parcel, header);
               break;
            case 6:
               field6 = C_2.p(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new SettingsInfo(field1, field2, field3, binder, field5, field6);
      }
      case 10: {
         int end = C_2.w(parcel);
         boolean field1 = false;
         String field2 = null;
         int field3 = 0;
         int field4 = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.p(parcel, header);
               break;
            case 2:
               field2 = C_2.g(parcel, header);
               break;
            case 3:
               field3 = C_2.r(parcel, header);
               break;
            case 4:
               field4 = C_2.r(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         // The constructor takes the fields in a different order from their ids: field1 is passed
         // last.
         return new VersionInfo(field2, field3, field4, field1);
      }
      case 11: {
         int end = C_2.w(parcel);
         String field1 = null;
         IBinder binder = null;
         boolean field3 = false;
         boolean field4 = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.g(parcel, header);
               break;
            case 2:
               binder = C_2.q(parcel, header);
               break;
            case 3:
               field3 = C_2.p(parcel, header);
               break;
            case 4:
               field4 = C_2.p(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new ChannelInfo(field1, binder, field3, field4);
      }
      case 12: {
         int end = C_2.w(parcel);
         // When field 5 is absent, the default list object itself is passed on, not a copy.
         List entries = StopWatch.defaultRequests;
         LocationRequest request = null;
         String field6 = null;
         String field10 = null;
         String field13 = null;
         // field14 defaults to Long.MAX_VALUE and entries to the shared StopWatch.defaultRequests
         // list. Ids 2 to 4 have no case here.
         long field14 = Long.MAX_VALUE;
         boolean field7 = false;
         boolean field8 = false;
         boolean field9 = false;
         boolean field11 = false;
         boolean field12 = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               request = (LocationRequest)C_2.f(parcel, header, LocationRequest.CREATOR);
               break;
            case 5:
               entries = C_2.i(parcel, header, RequestEntry.CREATOR);
               break;
            case 6:
               field6 = C_2.g(parcel, header);
               break;
            case 7:
               field7 = C_2.p(parcel, header);
               break;
            case 8:
               field8 = C_2.p(parcel, header);
               break;
            case 9:
               field9 = C_2.p(parcel, header);
               break;
            case 10:
               field10 = C_2.g(parcel, header);
               break;
            case 11:
               field11 = C_2.p(parcel, header);
               break;
            case 12:
               field12 = C_2.p(parcel, header);
               break;
            case 13:
               field13 = C_2.g(parcel, header);
               break;
            case 14:
               field14 = C_2.s(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new StopWatch(request, entries, field6, field7, field8, field9, field10, field11, field12, field13, field14);
      }
      case 13: {
         int end = C_2.w(parcel);
         // field1 defaults to 1, not 0, so a parcel without field 1 still yields 1.
         int field1 = 1;
         StopWatch stopWatch = null;
         IBinder field3 = null;
         PendingIntent pendingIntent = null;
         IBinder field5 = null;
         IBinder field6 = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               stopWatch = (StopWatch)C_2.f(parcel, header, StopWatch.CREATOR);
               break;
            case 3:
               field3 = C_2.q(parcel, header);
               break;
            case 4:
               pendingIntent = (PendingIntent)C_2.f(parcel, header, PendingIntent.CREATOR);
               break;
            case 5:
               field5 = C_2.q(parcel, header);
               break;
            case 6:
               field6 = C_2.q(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new RequestUpdate(field1, stopWatch, field3, pendingIntent, field5, field6);
      }
      case 14: {
         int end = C_2.w(parcel);
         // When fields 1 and 2 are missing, the shared defaults from Timer are used.
         StatsInfo stats = Timer.defaultEntries;
         List results = Timer.defaultResults;
         String field3 = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               stats = (StatsInfo)C_2.f(parcel, header, StatsInfo.CREATOR);
               break;
            case 2:
               results = C_2.i(parcel, header, RequestEntry.CREATOR);
               break;
            case 3:
               field3 = C_2.g(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new Timer(stats, results, field3);
      }
      case 15: {
         int end = C_2.w(parcel);
         // field1 defaults to 1 when the field is missing.
         int field1 = 1;
         Timer timer = null;
         IBinder field3 = null;
         IBinder field4 = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               timer = (Timer)C_2.f(parcel, header, Timer.CREATOR);
               break;
            case 3:
               field3 = C_2.q(parcel, header);
               break;
            case 4:
               field4 = C_2.q(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new DownloadCallback(field1, timer, field3, field4);
      }
      case 16: {
         int end = C_2.w(parcel);
         // field4 defaults to 1000, and field1 and field2 default to 1, when those ids are absent.
         int field4 = 1000;
         int field1 = 1;
         int field2 = 1;
         long field3 = 0L;
         MethodInfo[] field5 = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               field2 = C_2.r(parcel, header);
               break;
            case 3:
               field3 = C_2.s(parcel, header);
               break;
            case 4:
               field4 = C_2.r(parcel, header);
               break;
            case 5:
               field5 = (MethodInfo[])C_2.h(parcel, header, MethodInfo.CREATOR);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         // All fields are assigned after the no-argument constructor runs. Each default chosen
         // above therefore replaces whatever the constructor set, even when the field was absent.
         LocationAvailability availability = new LocationAvailability();
         availability.e = field4;
         availability.b = field1;
         availability.c = field2;
         availability.d = field3;
         availability.f = field5;
         return availability;
      }
      case 17: {
         int end = C_2.w(parcel);
         // These defaults apply only to fields missing from the parcel.
         int field1 = 102;
         long field2 = 3600000L;
         long field3 = 600000L;
         boolean field4 = false;
         long field5 = Long.MAX_VALUE;
         int field6 = Integer.MAX_VALUE;
         float field7 = 0.0F;
         long field8 = 0L;
         boolean field9 = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               field2 = C_2.s(parcel, header);
               break;
            case 3:
               field3 = C_2.s(parcel, header);
               break;
            case 4:
               field4 = C_2.p(parcel, header);
               break;
            case 5:
               field5 = C_2.s(parcel, header);
               break;
            case 6:
               field6 = C_2.r(parcel, header);
               break;
            case 7:
               C_2.C(parcel, header, 4);
               field7 = parcel.readFloat();
               break;
            case 8:
               field8 = C_2.s(parcel, header);
               break;
            case 9:
               field9 = C_2.p(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         // As with type 16, the values read here or their defaults overwrite the members after
         // construction.
         LocationRequest request = new LocationRequest(0);
         request.b = field1;
         request.c = field2;
         request.d = field3;
         request.e = field4;
         request.f = field5;
         request.g = field6;
         request.h = field7;
         request.i = field8;
         request.j = field9;
         return request;
      }
      case 18: {
         int end = C_2.w(parcel);
         // Only id 1 is read. Without it, LocationResult.c is passed on unchanged.
         List locations = LocationResult.c;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if((char)header != 1) {
               C_2.v(parcel, header);
            } else {
               locations = C_2.i(parcel, header, Location.CREATOR);
            }
         }
         C_2.j(parcel, end);
         return new LocationResult(locations);
      }
      case 19: {
         int end = C_2.w(parcel);
         // field1 and field2 default to 1, and field3 and field4 to -1, when missing.
         int field1 = 1;
         int field2 = 1;
         long field3 = -1L;
         long field4 = -1L;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               field2 = C_2.r(parcel, header);
               break;
            case 3:
               field3 = C_2.s(parcel, header);
               break;
            case 4:
               field4 = C_2.s(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new MethodInfo(field1, field2, field3, field4);
      }
      case 20: {
         int end = C_2.w(parcel);
         // field1 starts true, field2 at 50, and field4 and field5 at their type's maximum, when
         // those ids are absent.
         boolean field1 = true;
         int field5 = Integer.MAX_VALUE;
         float field3 = 0.0F;
         long field4 = Long.MAX_VALUE;
         long field2 = 50L;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.p(parcel, header);
               break;
            case 2:
               field2 = C_2.s(parcel, header);
               break;
            case 3:
               C_2.C(parcel, header, 4);
               field3 = parcel.readFloat();
               break;
            case 4:
               field4 = C_2.s(parcel, header);
               break;
            case 5:
               field5 = C_2.r(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new StatsInfo(field1, field2, field3, field4, field5);
      }
      // Id 1 has no case in this branch. The three EventRecord fields stay null when their ids are
      // missing.
      case 21: {
         int end = C_2.w(parcel);
         String field2 = null;
         String field3 = null;
         MetadataRecord metadata = null;
         String field7 = null;
         EventRecord field8 = null;
         EventRecord field10 = null;
         EventRecord field12 = null;
         long field5 = 0L;
         long field9 = 0L;
         long field11 = 0L;
         boolean field6 = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               field2 = C_2.g(parcel, header);
               break;
            case 3:
               field3 = C_2.g(parcel, header);
               break;
            case 4:
               metadata = (MetadataRecord)C_2.f(parcel, header, MetadataRecord.CREATOR);
               break;
            case 5:
               field5 = C_2.s(parcel, header);
               break;
            case 6:
               field6 = C_2.p(parcel, header);
               break;
            case 7:
               field7 = C_2.g(parcel, header);
               break;
            case 8:
               field8 = (EventRecord)C_2.f(parcel, header, EventRecord.CREATOR);
               break;
            case 9:
               field9 = C_2.s(parcel, header);
               break;
            case 10:
               field10 = (EventRecord)C_2.f(parcel, header, EventRecord.CREATOR);
               break;
            case 11:
               field11 = C_2.s(parcel, header);
               break;
            case 12:
               field12 = (EventRecord)C_2.f(parcel, header, EventRecord.CREATOR);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new RecordInfo(field2, field3, metadata, field5, field6, field7, field8, field9, field10, field11, field12);
      }
      case 22: {
         int end = C_2.w(parcel);
         Bundle bundle = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only id 2 is read. bundle stays null if that id never appears.
            if((char)header != 2) {
               C_2.v(parcel, header);
            } else {
               bundle = C_2.e(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new BundleWrapper(bundle);
      }
      case 23: {
         int end = C_2.w(parcel);
         String label = null;
         BundleWrapper payload = null;
         String source = null;
         long timestamp = 0L;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               label = C_2.g(parcel, header);
               break;
            case 3:
               payload = (BundleWrapper)C_2.f(parcel, header, BundleWrapper.CREATOR);
               break;
            case 4:
               source = C_2.g(parcel, header);
               break;
            case 5:
               timestamp = C_2.s(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new EventRecord(label, payload, source, timestamp);
      }
      case 24: {
         int end = C_2.w(parcel);
         String title = null;
         Long duration = null;
         // field5 is read here as a Float, but writeMetadata never writes id 5. A record produced
         // by that method therefore always comes back with null in this slot.
         Float field5 = null;
         String subtitle = null;
         String summary = null;
         Double score = null;
         long timestamp = 0L;
         int id = 0;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               id = C_2.r(parcel, header);
               break;
            case 2:
               title = C_2.g(parcel, header);
               break;
            case 3:
               timestamp = C_2.s(parcel, header);
               break;
            // duration, field5 and score are boxed so that a zero-size field can be told apart
            // from a stored zero. In that case the value stays null.
            case 4: {
               int size = C_2.t(parcel, header);
               if(size == 0) {
                  duration = null;
               } else {
                  C_2.z(parcel, size, 8);
                  duration = parcel.readLong();
               }
               break;
            }
            case 5: {
               int size = C_2.t(parcel, header);
               if(size == 0) {
                  field5 = null;
               } else {
                  C_2.z(parcel, size, 4);
                  field5 = parcel.readFloat();
               }
               break;
            }
            case 6:
               subtitle = C_2.g(parcel, header);
               break;
            case 7:
               summary = C_2.g(parcel, header);
               break;
            case 8: {
               int size = C_2.t(parcel, header);
               if(size == 0) {
                  score = null;
               } else {
                  C_2.z(parcel, size, 8);
                  score = parcel.readDouble();
               }
               break;
            }
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new MetadataRecord(id, title, timestamp, duration, field5, subtitle, summary, score);
      }
      case 25: {
         int end = C_2.w(parcel);
         boolean field9 = true;
         boolean field16 = true;
         String field2 = null;
         String field3 = null;
         String field4 = null;
         String field5 = null;
         String field8 = null;
         String field12 = null;
         String field19 = null;
         Boolean field21 = null;
         ArrayList<String> field23 = null;
         String field24 = null;
         // field25 defaults to an empty string while the other strings default to null. field11
         // defaults to -2147483648, which is Integer.MIN_VALUE widened to long. field9 and field16
         // start true, so a parcel without them yields true. Ids 1, 17 and 20 have no case here.
         String field25 = "";
         long field11 = -2147483648L;
         long field6 = 0L;
         long field7 = 0L;
         long field13 = 0L;
         long field14 = 0L;
         long field22 = 0L;
         boolean field10 = false;
         int field15 = 0;
         boolean field18 = false;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               field2 = C_2.g(parcel, header);
               break;
            case 3:
               field3 = C_2.g(parcel, header);
               break;
            case 4:
               field4 = C_2.g(parcel, header);
               break;
            case 5:
               field5 = C_2.g(parcel, header);
               break;
            case 6:
               field6 = C_2.s(parcel, header);
               break;
            case 7:
               field7 = C_2.s(parcel, header);
               break;
            case 8:
               field8 = C_2.g(parcel, header);
               break;
            case 9:
               field9 = C_2.p(parcel, header);
               break;
            case 10:
               field10 = C_2.p(parcel, header);
               break;
            case 11:
               field11 = C_2.s(parcel, header);
               break;
            case 12:
               field12 = C_2.g(parcel, header);
               break;
            case 13:
               field13 = C_2.s(parcel, header);
               break;
            case 14:
               field14 = C_2.s(parcel, header);
               break;
            case 15:
               field15 = C_2.r(parcel, header);
               break;
            case 16:
               field16 = C_2.p(parcel, header);
               break;
            case 18:
               field18 = C_2.p(parcel, header);
               break;
            case 19:
               field19 = C_2.g(parcel, header);
               break;
            // field21 has three states. It is null when the field has size zero; otherwise it is
            // true for any nonzero int and false for 0.
            case 21: {
               int size = C_2.t(parcel, header);
               if(size == 0) {
                  field21 = null;
               } else {
                  C_2.z(parcel, size, 4);
                  field21 = parcel.readInt() != 0;
               }
               break;
            }
            case 22:
               field22 = C_2.s(parcel, header);
               break;
            // Same handling as the int array fields: a zero size gives null, and otherwise the
            // position is set to just past the field's size after the list is read.
            case 23: {
               int size = C_2.t(parcel, header);
               int position = parcel.dataPosition();
               if(size == 0) {
                  field23 = null;
               } else {
                  field23 = parcel.createStringArrayList();
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            case 24:
               field24 = C_2.g(parcel, header);
               break;
            case 25:
               field25 = C_2.g(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         // The arguments follow ascending id order, with the ids that have no case left out.
         return new ContentItem(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24,
               field25);
      }
      case 26: {
         int end = C_2.w(parcel);
         int field1 = 0;
         int field2 = 0;
         Intent intent = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               field2 = C_2.r(parcel, header);
               break;
            case 3:
               intent = (Intent)C_2.f(parcel, header, Intent.CREATOR);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new IntentInfo(field1, field2, intent);
      }
      case 27: {
         int end = C_2.w(parcel);
         ArrayList<String> tags = null;
         String field2 = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1: {
               // A zero-size field leaves tags null rather than an empty list. Otherwise the
               // position is set past the field's size after the list is read, so field 2 is found
               // whatever the list read consumed.
               int size = C_2.t(parcel, header);
               int position = parcel.dataPosition();
               if(size == 0) {
                  tags = null;
               } else {
                  tags = parcel.createStringArrayList();
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            case 2:
               field2 = C_2.g(parcel, header);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new TagList(tags, field2);
      }
      case 28: {
         int end = C_2.w(parcel);
         int field1 = 0;
         AccountInfo accountInfo = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               accountInfo = (AccountInfo)C_2.f(parcel, header, AccountInfo.CREATOR);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new WrapperInfo(field1, accountInfo);
      }
      // This branch handles type 29 and every value not listed above, including negative ones.
      default: {
         int end = C_2.w(parcel);
         int field1 = 0;
         ErrorInfo error = null;
         GartaLinEvent event = null;
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               field1 = C_2.r(parcel, header);
               break;
            case 2:
               error = (ErrorInfo)C_2.f(parcel, header, ErrorInfo.CREATOR);
               break;
            case 3:
               event = (GartaLinEvent)C_2.f(parcel, header, GartaLinEvent.CREATOR);
               break;
            default:
               C_2.v(parcel, header);
            }
         }
         C_2.j(parcel, end);
         return new ResultInfo(field1, error, event);
      }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // The type numbering here must match createFromParcel. A creator that builds one type but
      // allocates arrays of another would fail when typed arrays are created.
      switch(this.type) {
      case 0:
         return new TimingInfo[size];
      case 1:
         return new AccountInfo[size];
      case 2:
         return new GartaLinEvent[size];
      case 3:
         return new ModeInfo[size];
      case 4:
         return new ResultBundle[size];
      case 5:
         return new MangaRowMapper[size];
      case 6:
         return new DownloadOnceContinuation[size];
      case 7:
         return new ErrorInfo[size];
      case 8:
         return new Feature[size];
      case 9:
         return new SettingsInfo[size];
      case 10:
         return new VersionInfo[size];
      case 11:
         return new ChannelInfo[size];
      case 12:
         return new StopWatch[size];
      case 13:
         return new RequestUpdate[size];
      case 14:
         return new Timer[size];
      case 15:
         return new DownloadCallback[size];
      case 16:
         return new LocationAvailability[size];
      case 17:
         return new LocationRequest[size];
      case 18:
         return new LocationResult[size];
      case 19:
         return new MethodInfo[size];
      case 20:
         return new StatsInfo[size];
      case 21:
         return new RecordInfo[size];
      case 22:
         return new BundleWrapper[size];
      case 23:
         return new EventRecord[size];
      case 24:
         return new MetadataRecord[size];
      case 25:
         return new ContentItem[size];
      case 26:
         return new IntentInfo[size];
      case 27:
         return new TagList[size];
      case 28:
         return new WrapperInfo[size];
      default:
         return new ResultInfo[size];
      }
   }
   */
}
