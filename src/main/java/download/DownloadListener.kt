package download

/** What DownloadUtils reports while it writes a download to its file. */
interface DownloadListener {
    /** Percent written so far, 0 to 100; called when it changes. */
    fun onProgress(progress: Int)

    /** The size the server announced, before the first byte is written (-1 if unknown). */
    fun onContentLength(totalBytes: Long)

    /** The file could not be written; the download then ends without onNext. */
    fun onFail(errorMessage: String)
}
