package xg

/** The shelf's name for the chapter caching. */
typealias DownloadHelper = model.CacheBookManager
