/*
 * Gson type token that keeps the Notifications type for JSON parsing.
 */
package ru.bramemex.aniblast.data.repository

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications

class NotificationsTypeToken : TypeToken<Notifications>()
