/*
 * Maps mangaInfo rows to MangaInfoEntity objects, writes updates through an adapter bracketed by
 * calls on the database object, and converts Site to and from its constant name. The same seven
 * untyped fields also serve other roles. They act as declared-key sets plus a delegate for the
 * lookups a through g, as the properties checked by build, and as values filled by fromPackage
 * from the app's package info. A field's runtime type depends on which role an instance plays, so
 * every use casts it to the type that role expects.
 */
package app.db.queries;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import com.google.firebase.components.DependencyException;

import java.util.List;
import java.util.Set;

import app.adapters.DaoAdapter;
import app.adapters.DaoHelper;
import app.converters.StringListConverter;
import app.media.CommonHelpers;
import pelvedex.MangaInfoEntity;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * Reads and writes the mangaInfo table. The same untyped fields are also reused by the
 * dependency checks, the entry builder and the package info factory below.
 */
public final class MangaInfoDao_Impl implements N4.c_2 {
  /**
   * In DAO use a StringListConverter. For e it is the Set of allowed Deferred keys. In fromPackage
   * and build it carries the installer name string.
   */
  public Object __stringListConverter;

  /**
   * In DAO use a CommonHelpers. For a it is the Set of allowed Set keys. In fromPackage and build
   * it carries the package name.
   */
  public Object __commonHelpers;

  /**
   * The database object for the query and update methods. For b and f it is the Set of allowed
   * plain keys. In fromPackage and build it is the first string.
   */
  public Object __db;

  /**
   * The update adapter used by updateMangaInfo. For c and d it is the Set of allowed Provider
   * keys. In build it is the required registration status, stored through setRegistrationStatus.
   */
  public Object __updateAdapterOfMangaInfoEntity;

  /**
   * Created as a DaoHelper. For g it is the Set of allowed Provider-of-Set keys. In build it is
   * the required Long reported as expiresInSecs.
   */
  public Object __mangaInfoHelper;

  /**
   * Created as a SharedStatement. In b it is the Set handed to the N4.r_2 wrapper. In build it is
   * the required Long reported as tokenCreationEpochInSecs.
   */
  public Object __firstSharedStatement;

  /**
   * Created as a SharedStatement. For every lookup it is the delegate that receives the request
   * once the key check passes. In fromPackage it holds the PlatformProvider, and in build it is
   * the last argument.
   */
  public Object __secondSharedStatement;

  /**
   * Sets up the DAO role: the adapter and helper receive this instance and the database, and each
   * SharedStatement receives only the database.
   */
  public MangaInfoDao_Impl(final C1.I_2 __db) {
    this.__stringListConverter = new StringListConverter(10);
    this.__commonHelpers = new CommonHelpers();
    this.__db = __db;
    this.__updateAdapterOfMangaInfoEntity = new DaoAdapter(this, __db, 11);
    this.__mangaInfoHelper = new DaoHelper(this, __db, 5);
    this.__firstSharedStatement = new SharedStatement(__db, 21);
    this.__secondSharedStatement = new SharedStatement(__db, 22);
  }

  /**
   * Writes a Site as its constant name, for example MANGA_LIB becomes "MANGA_LIB". A null value
   * throws NullPointerException at the switch, and a constant not listed throws
   * IllegalArgumentException.
   */
  public static String __Site_enumToString(final MangaInfoDao_Impl dao, final Site _value) {
    switch (_value) {
      case SHIKIMORI: return "SHIKIMORI";
      case ANIME_GO: return "ANIME_GO";
      case MANGA_LIB: return "MANGA_LIB";
      case MANGA_POISK: return "MANGA_POISK";
      case MANGA_BUFF: return "MANGA_BUFF";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __Site_enumToString and case-sensitive: "manga_lib" throws
   * IllegalArgumentException, and a null string throws NullPointerException at the switch.
   */
  public static Site __Site_stringToEnum(final String _value) {
    switch (_value) {
      case "SHIKIMORI": return Site.SHIKIMORI;
      case "ANIME_GO": return Site.ANIME_GO;
      case "MANGA_LIB": return Site.MANGA_LIB;
      case "MANGA_POISK": return Site.MANGA_POISK;
      case "MANGA_BUFF": return Site.MANGA_BUFF;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Builds the result through the no-arg constructor, so it has no DAO collaborators. Throws
   * NameNotFoundException if the package manager cannot find this app's own package.
   */
  public static MangaInfoDao_Impl fromPackage(final Context context, final T4.v_2 idSource, final String first,
      final String second, final PlatformProvider platformProvider)
      throws PackageManager.NameNotFoundException {
    final String packageName = context.getPackageName();
    final String installerName = idSource.d();
    final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
    // The integer version code as a decimal string, for example 42 becomes "42".
    final String versionCode = Integer.toString(packageInfo.versionCode);
    final String versionName = packageInfo.versionName;
    // Falls back to "0.0" when the package info has no versionName.
    final String safeVersionName = versionName == null ? "0.0" : versionName;
    final MangaInfoDao_Impl info = new MangaInfoDao_Impl();
    info.__db = first;
    info.__updateAdapterOfMangaInfoEntity = second;
    info.__stringListConverter = installerName;
    info.__commonHelpers = packageName;
    info.__mangaInfoHelper = versionCode;
    info.__firstSharedStatement = safeVersionName;
    info.__secondSharedStatement = platformProvider;
    return info;
  }

  /**
   * Each lookup checks its key against the set declared for that kind of request and throws
   * DependencyException naming the kind if the key is absent. Otherwise it forwards the same key
   * to the delegate.
   */
  @Override
  public final Set a(final N4.q_2 key) {
    if (!((Set) __commonHelpers).contains(key)) {
      throw new DependencyException("Attempting to request an undeclared dependency Set<" + key + ">.");
    }
    return ((N4.c_2) __secondSharedStatement).a(key);
  }

  /**
   * Checks the key derived from type against the same set that f checks.
   */
  @Override
  public final Object b(final Class type) {
    if (!((Set) __db).contains(N4.q_2.a(type))) {
      final String message = "Attempting to request an undeclared dependency " + type + ".";
      throw new DependencyException(message);
    }
    final Object value = ((N4.c_2) __secondSharedStatement).b(type);
    // Only a request for h5.b_2 is intercepted, and every other type gets the delegate's value
    // unchanged. For h5.b_2, each call returns a new N4.r_2 around the delegate's publisher.
    if (!type.equals(h5.b_2.class)) {
      return value;
    }
    // The wrapper hands on only the event types in __firstSharedStatement.
    final h5.b_2 publisher = (h5.b_2) value;
    return new N4.r_2((Set) __firstSharedStatement, publisher);
  }

  /**
   * Provider requests have their own set, separate from the sets for plain, Set and Deferred
   * requests.
   */
  @Override
  public final k5.c_2 c(final N4.q_2 key) {
    if (!((Set) __updateAdapterOfMangaInfoEntity).contains(key)) {
      throw new DependencyException("Attempting to request an undeclared dependency Provider<" + key + ">.");
    }
    return ((N4.c_2) __secondSharedStatement).c(key);
  }

  /**
   * Class form of c, so it passes or fails exactly as c does for the key N4.q_2.a derives from
   * type.
   */
  @Override
  public final k5.c_2 d(final Class type) {
    return c(N4.q_2.a(type));
  }

  /**
   * Deferred requests are checked against the set held in __stringListConverter.
   */
  @Override
  public final k5.b_2 e(final N4.q_2 key) {
    if (!((Set) __stringListConverter).contains(key)) {
      throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + key + ">.");
    }
    return ((N4.c_2) __secondSharedStatement).e(key);
  }

  @Override
  public final Object f(final N4.q_2 key) {
    if (!((Set) __db).contains(key)) {
      throw new DependencyException("Attempting to request an undeclared dependency " + key + ".");
    }
    return ((N4.c_2) __secondSharedStatement).f(key);
  }

  /**
   * Provider-of-Set requests use a different set from the one a checks for plain Set requests.
   */
  @Override
  public final k5.c_2 g(final N4.q_2 key) {
    if (!((Set) __mangaInfoHelper).contains(key)) {
      throw new DependencyException("Attempting to request an undeclared dependency Provider<Set<" + key + ">>.");
    }
    return ((N4.c_2) __secondSharedStatement).g(key);
  }

  /**
   * Checks the three fields build treats as required and reports every missing one in a single
   * message. For example, when only __mangaInfoHelper is null the message is "Missing required
   * properties: expiresInSecs".
   */
  public final m5.a_2 build() {
    String missing;
    if (__updateAdapterOfMangaInfoEntity == null) {
      missing = " registrationStatus";
    } else {
      missing = "";
    }
    if (__mangaInfoHelper == null) {
      missing = missing.concat(" expiresInSecs");
    }
    if (__firstSharedStatement == null) {
      missing = Mb.I_2.p(missing, " tokenCreationEpochInSecs");
    }
    // An empty string means all three were set. The other four fields are not checked here and may
    // reach m5.a_2 as null.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new m5.a_2((String) __db, (m5.c_2) __updateAdapterOfMangaInfoEntity, (String) __stringListConverter,
        (String) __commonHelpers, (Long) __mangaInfoHelper, (Long) __firstSharedStatement,
        (String) __secondSharedStatement);
  }

  /**
   * Class form of e, mirroring how d relates to c.
   */
  public final k5.b_2 getDeferredOf(final Class type) {
    return e(N4.q_2.a(type));
  }

  /**
   * The adapter call and p sit inside try so that j on the database always runs after c, even when
   * the write throws. If the write fails, p is skipped.
   */
  public final void updateMangaInfo(final MangaInfoEntity manga) {
    ((C1.I_2) __db).b();
    ((C1.I_2) __db).c();
    try {
      ((C1.m_2) __updateAdapterOfMangaInfoEntity).j(manga);
      ((C1.I_2) __db).p();
    } finally {
      ((C1.I_2) __db).j();
    }
  }

  public final MangaInfoEntity getMangaInfoByUrl(final String mangaUrl) {
    final String _sql = "SELECT * FROM mangaInfo WHERE url = ?";
    final C1.N_2 _statement = C1.N_2.a(1, _sql);
    int _argIndex = 1;
    // A null url takes the P branch instead of c, so c never receives null.
    if (mangaUrl == null) {
      _statement.P(_argIndex);
    } else {
      _statement.c(_argIndex, mangaUrl);
    }
    ((C1.I_2) __db).b();
    final Cursor _cursor = com.google.android.gms.internal.play_billing.O_2.B((C1.I_2) __db, _statement, false);
    final MangaInfoEntity _result;
    try {
      final int _cursorIndexOfSite = app.coroutine.G_2.t(_cursor, "site");
      final int _cursorIndexOfUrl = app.coroutine.G_2.t(_cursor, "url");
      final int _cursorIndexOfFirstChapterUrl = app.coroutine.G_2.t(_cursor, "firstChapterUrl");
      final int _cursorIndexOfType = app.coroutine.G_2.t(_cursor, "type");
      final int _cursorIndexOfChapterAmount = app.coroutine.G_2.t(_cursor, "chapterAmount");
      final int _cursorIndexOfGenres = app.coroutine.G_2.t(_cursor, "genres");
      final int _cursorIndexOfAgeOfRestriction = app.coroutine.G_2.t(_cursor, "ageOfRestriction");
      final int _cursorIndexOfStatus = app.coroutine.G_2.t(_cursor, "status");
      final int _cursorIndexOfDateOfReleased = app.coroutine.G_2.t(_cursor, "dateOfReleased");
      final int _cursorIndexOfDescription = app.coroutine.G_2.t(_cursor, "description");
      final int _cursorIndexOfSeeAlso = app.coroutine.G_2.t(_cursor, "seeAlso");
      final int _cursorIndexOfLinkedMangas = app.coroutine.G_2.t(_cursor, "linkedMangas");
      final int _cursorIndexOfIsFavorite = app.coroutine.G_2.t(_cursor, "isFavorite");
      final int _cursorIndexOfFavoriteAddedAt = app.coroutine.G_2.t(_cursor, "favoriteAddedAt");
      final int _cursorIndexOfLowUrl = app.coroutine.G_2.t(_cursor, "lowUrl");
      final int _cursorIndexOfHighUrl = app.coroutine.G_2.t(_cursor, "highUrl");
      final int _cursorIndexOfTitle = app.coroutine.G_2.t(_cursor, "title");
      final int _cursorIndexOfAlternativeTitle = app.coroutine.G_2.t(_cursor, "alternativeTitle");
      final int _cursorIndexOfCurrentRating = app.coroutine.G_2.t(_cursor, "currentRating");
      final int _cursorIndexOfMaxRating = app.coroutine.G_2.t(_cursor, "maxRating");
      // Only the first matching row is mapped, and with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final Site _tmpSite;
        // Uses the strict converter, so an unknown or NULL site throws instead of being mapped.
        _tmpSite = __Site_stringToEnum(_cursor.getString(_cursorIndexOfSite));
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFirstChapterUrl;
        if (_cursor.isNull(_cursorIndexOfFirstChapterUrl)) {
          _tmpFirstChapterUrl = null;
        } else {
          _tmpFirstChapterUrl = _cursor.getString(_cursorIndexOfFirstChapterUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpChapterAmount;
        // chapterAmount keeps SQL NULL as a null Integer. In contrast, isFavorite and
        // favoriteAddedAt are read as primitives with no null check.
        if (_cursor.isNull(_cursorIndexOfChapterAmount)) {
          _tmpChapterAmount = null;
        } else {
          _tmpChapterAmount = _cursor.getInt(_cursorIndexOfChapterAmount);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGenres);
        }
        final List<String> _tmpGenres;
        // Genres are parsed from the raw column string, which is null when the column is NULL.
        _tmpGenres = StringListConverter.splitStrings(_tmp);
        final String _tmpAgeOfRestriction;
        if (_cursor.isNull(_cursorIndexOfAgeOfRestriction)) {
          _tmpAgeOfRestriction = null;
        } else {
          _tmpAgeOfRestriction = _cursor.getString(_cursorIndexOfAgeOfRestriction);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDateOfReleased;
        if (_cursor.isNull(_cursorIndexOfDateOfReleased)) {
          _tmpDateOfReleased = null;
        } else {
          _tmpDateOfReleased = _cursor.getString(_cursorIndexOfDateOfReleased);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSeeAlso)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSeeAlso);
        }
        final List _tmpSeeAlso;
        // seeAlso and linkedMangas are each parsed by parseSimpleTitleInfos from their own raw
        // column strings.
        _tmpSeeAlso = CommonHelpers.parseSimpleTitleInfos(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLinkedMangas)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLinkedMangas);
        }
        final List _tmpLinkedMangas;
        _tmpLinkedMangas = CommonHelpers.parseSimpleTitleInfos(_tmp_2);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any nonzero integer counts as favorite, for example 1 or 2 give true and 0 gives false.
        _tmpIsFavorite = _tmp_3 != 0;
        final long _tmpFavoriteAddedAt;
        _tmpFavoriteAddedAt = _cursor.getLong(_cursorIndexOfFavoriteAddedAt);
        final QualityImage _tmpImage;
        // Same image rule as the other readers: null only when both URL columns are NULL.
        if (_cursor.isNull(_cursorIndexOfLowUrl) && _cursor.isNull(_cursorIndexOfHighUrl)) {
          _tmpImage = null;
        } else {
          final String _tmpLowUrl;
          if (_cursor.isNull(_cursorIndexOfLowUrl)) {
            _tmpLowUrl = null;
          } else {
            _tmpLowUrl = _cursor.getString(_cursorIndexOfLowUrl);
          }
          final String _tmpHighUrl;
          if (_cursor.isNull(_cursorIndexOfHighUrl)) {
            _tmpHighUrl = null;
          } else {
            _tmpHighUrl = _cursor.getString(_cursorIndexOfHighUrl);
          }
          _tmpImage = new QualityImage(_tmpLowUrl,_tmpHighUrl);
        }
        final Names _tmpNames;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAlternativeTitle;
        if (_cursor.isNull(_cursorIndexOfAlternativeTitle)) {
          _tmpAlternativeTitle = null;
        } else {
          _tmpAlternativeTitle = _cursor.getString(_cursorIndexOfAlternativeTitle);
        }
        _tmpNames = new Names(_tmpTitle,_tmpAlternativeTitle);
        final Rating _tmpRating;
        final float _tmpCurrentRating;
        _tmpCurrentRating = _cursor.getFloat(_cursorIndexOfCurrentRating);
        final int _tmpMaxRating;
        _tmpMaxRating = _cursor.getInt(_cursorIndexOfMaxRating);
        _tmpRating = new Rating(_tmpCurrentRating,_tmpMaxRating);
        _result = new MangaInfoEntity(_tmpSite,_tmpUrl,_tmpFirstChapterUrl,_tmpImage,_tmpType,_tmpNames,_tmpChapterAmount,_tmpGenres,_tmpAgeOfRestriction,_tmpStatus,_tmpRating,_tmpDateOfReleased,_tmpDescription,_tmpSeeAlso,_tmpLinkedMangas,_tmpIsFavorite,_tmpFavoriteAddedAt);
      } else {
        _result = null;
      }
    } finally {
      // The cursor is closed before o is called on the statement, and both run even if mapping
      // throws.
      _cursor.close();
      _statement.o();
    }
    return _result;
  }

  /**
   * Rejects null with NullPointerException, so a value stored through this method always passes
   * build's registrationStatus check.
   */
  public final void setRegistrationStatus(final m5.c_2 registrationStatus) {
    if (registrationStatus == null) {
      throw new NullPointerException("Null registrationStatus");
    }
    this.__updateAdapterOfMangaInfoEntity = registrationStatus;
  }

  /**
   * Leaves every field null; fromPackage uses it and then fills the fields itself.
   */
  public MangaInfoDao_Impl() {
  }
}
