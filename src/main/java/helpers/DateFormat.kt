package helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A release day as the calendar groups it, e.g. "15 декабря". */
fun formatDate(date: Date): String = SimpleDateFormat("d MMMM", Locale("ru")).format(date)
