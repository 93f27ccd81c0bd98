/*
 * Groups the anime, manga and character lists of a GraphQL response and makes them parcelable.
 * Each list is written as its size followed by every element's own writeToParcel output, in the
 * order animes, mangas, characters. createFromParcel reads the same sequence and hands each record
 * to the element type's CREATOR. Both animes and mangas hold ShikiFullAnimeInfo.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShikiFullAnimeInfoGraphqlResponse(
    @SerializedName("animes")
    val animes: List<ShikiFullAnimeInfo>,
    @SerializedName("mangas")
    val mangas: List<ShikiFullAnimeInfo>,
    @SerializedName("characters")
    val characters: List<Character>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Elements are written back to back with no separator or type tag. The size prefix is the
        // only way the reader knows where one list ends.
        parcel.writeInt(animes.size)
        for (anime in animes) {
            anime.writeToParcel(parcel, flags)
        }

        parcel.writeInt(mangas.size)
        for (manga in mangas) {
            manga.writeToParcel(parcel, flags)
        }

        parcel.writeInt(characters.size)
        for (character in characters) {
            character.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShikiFullAnimeInfoGraphqlResponse> {
        override fun createFromParcel(parcel: Parcel): ShikiFullAnimeInfoGraphqlResponse {
            val animeSize = parcel.readInt()
            // For example, a written size of 2 makes this loop consume two ShikiFullAnimeInfo
            // records. A size of 0 gives an empty list.
            val animes = buildList {
                for (i in 0 until animeSize) {
                    add(ShikiFullAnimeInfo.CREATOR.createFromParcel(parcel))
                }
            }

            val mangasSize = parcel.readInt()
            val mangas = buildList {
                for (i in 0 until mangasSize) {
                    add(ShikiFullAnimeInfo.CREATOR.createFromParcel(parcel))
                }
            }

            // The character count can be read correctly only after every manga record has been
            // consumed, which is why the lists must be read in the written order.
            val charactersSize = parcel.readInt()
            val characters = buildList {
                for (i in 0 until charactersSize) {
                    add(Character.CREATOR.createFromParcel(parcel))
                }
            }

            return ShikiFullAnimeInfoGraphqlResponse(
                animes, mangas, characters
            )
        }

        override fun newArray(size: Int): Array<ShikiFullAnimeInfoGraphqlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
