package uni.UNIDF2211E.data.event

/** Tells the reader that the height of its page changed. */
class PageHeightEvent
