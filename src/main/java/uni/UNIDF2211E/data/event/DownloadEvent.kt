package uni.UNIDF2211E.data.event

import uni.UNIDF2211E.data.entities.Book

/** Posted on "cache_status" when the chapter download of [book] changes state ([status] 1 to 7). */
class DownloadEvent(val status: Int, val book: Book)
