/*
 * Abstract base for reader controllers, generic over a data type, that hold one shared
 * ReaderDataSource.
 */
package app.reader

abstract class BaseReaderController<DATA>(
    val dataSource: ReaderDataSource,
)
