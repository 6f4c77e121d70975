package text.search;

/**
 * Finds a pattern in a text: start gives the first match from a position, end the position after it.
 */
public interface Finder {

    /**
     * @return the start of the next match at or after from (before it when searching backwards), or -1
     */
    int start(int from);

    /**
     * @return the end (exclusive) of the match starting at start, or -1 when start is negative
     */
    int end(int start);

    Finder reset();

    Finder setText(CharSequence text);
}
