package wh

/** The reader's chapter as the app.reader data source hands it out: a laid-out text chapter. */
typealias Chapter = uni.UNIDF2211E.ui.book.read.page.TextChapter
