package app.view.traversal

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** The manga download service in the foreground (API 29 and later) under its notification id (MANGA_DOWNLOAD_NOTIFICATION_ID), as a data sync. */
object ForegroundCompat {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) =
        service.startForeground(2002, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
}
