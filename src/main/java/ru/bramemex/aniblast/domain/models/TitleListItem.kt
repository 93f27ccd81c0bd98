/*
 * Common Parcelable supertype for the entries shown in a title list.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcelable

sealed interface TitleListItem : Parcelable
