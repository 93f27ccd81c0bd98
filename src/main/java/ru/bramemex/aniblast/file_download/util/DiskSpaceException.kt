package ru.bramemex.aniblast.file_download.util

import java.io.IOException

/** Not enough free space on the disk for a download. */
class DiskSpaceException(message: String? = null) : IOException(message)
