/*
 * Gson type token that keeps the Site type for JSON parsing.
 */
package ru.bramemex.aniblast.data.database_migrations

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.Site

class SiteTypeToken : TypeToken<Site>()
