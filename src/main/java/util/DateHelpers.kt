package util

import java.util.Date

/** The release time in milliseconds as a date. */
fun parseDate(millis: Long): Date = Date(millis)
