/*
 * Finds a fixed string in the finder's text, optionally ignoring case, scanning forward or
 * backward within the bound from getValidEndIndex.
 */
package text.search;

import app.files.StringUtils;

import check.Preconditions;

public class StringFinder extends AbstractFinder {
    private static final long serialVersionUID = 1L;
    private final CharSequence strToFind;
    private final boolean caseInsensitive;


    public StringFinder(CharSequence strToFind, boolean caseInsensitive) {
        // Empty search strings are rejected here.
        Preconditions.checkNotEmpty(strToFind);
        this.strToFind = strToFind;
        this.caseInsensitive = caseInsensitive;
    }

    @Override
    public int end(int start) {
        // A -1 start, meaning no match, stays -1.
        if(start<0){
            return -1;
        }
        return start+strToFind.length();
    }

    @Override
    public int start(int from) {
        final CharSequence text = Preconditions.checkNotNull(this.text, "Text to find must be not null!");
        final int searchLen = strToFind.length();
        if(from < 0){
            // Negative start positions are clamped to 0.
            from = 0;
        }
        final int endLimit = getValidEndIndex();
        if(negative){
            // The reverse scan moves down from from to endLimit exclusive; with endIndex -1 it
            // reaches index 0.
            for (int i = from; i > endLimit; i--) {
                if(StringUtils.regionMatches(text, i, strToFind, 0, searchLen, this.caseInsensitive)){
                    return i;
                }
            }
        }else{
            // 最后一个可能的起始位置之后
            final int lastStartLimit = endLimit - searchLen + 1;
            // With text length 10 and a 2-character search string the limit is 9, so the last
            // start tried is 8 and a match there ends exactly at the boundary.
            for (int i = from; i < lastStartLimit; i++) {
                if(StringUtils.regionMatches(text, i, strToFind, 0, searchLen, this.caseInsensitive)){
                    return i;
                }
            }
        }
        // -1 means no match was found.
        return -1;
    }

    @Override
    public Finder reset() {
        return FinderUtils.identity(this);
    }
}
