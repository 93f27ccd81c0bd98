package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The sites the catalogues are read from. baseUrl has no trailing slash (callers append "/path");
 * parserName is the name shown in the site selector and written into title-page deep links.
 */
enum class Site(val baseUrl: String, val titleType: TitleType, val parserName: String) : Parcelable {
    SHIKIMORI("https://shikimori.one", TitleType.ANIME, "Shikimori"),
    ANIME_GO("https://animego.org", TitleType.ANIME, "AnimeGO"),
    MANGA_LIB("https://mangalib.me", TitleType.MANGA, "MangaLib"),
    MANGA_POISK("https://mangapoisk.me", TitleType.MANGA, "MangaPoisk"),
    MANGA_BUFF("https://mangabuff.ru", TitleType.MANGA, "MangaBuff"),
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Site> = object : Parcelable.Creator<Site> {
            override fun createFromParcel(parcel: Parcel): Site = Site.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Site?> = arrayOfNulls(size)
        }

        fun createFromParcel(parcel: Parcel): Site = CREATOR.createFromParcel(parcel)

        fun getAnimeSites(): List<Site> = entries.filter { it.titleType == TitleType.ANIME }

        fun getMangaSites(): List<Site> = entries.filter { it.titleType == TitleType.MANGA }
    }
}
