package download

/** The shelf's name for the chapter caching, asked for a book's task. */
typealias DownloadManager = model.CacheBookManager
