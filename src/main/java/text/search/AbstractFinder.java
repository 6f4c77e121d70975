/*
 * Base for text finders that holds the text, an end boundary and a search direction; the setters
 * return this so calls chain. Subclasses implement start and end and bound their search with
 * getValidEndIndex.
 */
package text.search;

import java.io.Serializable;

import check.Preconditions;

public abstract class AbstractFinder implements Finder, Serializable {

    private static final long serialVersionUID = 1L;

    public CharSequence text;
    /**
     * 结束位置，-1表示直到最末端
     */
    public int endIndex = -1;
    /**
     * 是否反向查找
     */
    public boolean negative;

    /**
     * 获取有效的结束位置<br>
     * 对于反向查找，如果endIndex为-1，返回-1，表示结束位置到头
     *
     * @return 结束位置
     */
    public int getValidEndIndex(){
        // In reverse mode -1 is kept and acts as an exclusive lower bound, letting the scan reach
        // index 0.
        if(negative && -1 == this.endIndex){
            return -1;
        }
        int end;
        // text must be set before this, since its length is read.
        if(this.endIndex < 0){
            //-1为末尾，-2为倒数第二个，以此类推，由于结束位置作为边界判定，取值长度为endIndex +1
            end = this.endIndex + this.text.length() +1;
        }else{
            // Non-negative values are capped at the text length: 15 on a text of length 10 gives
            // 10, while -1 gives 10 and -2 gives 9.
            end = Math.min(this.endIndex, this.text.length());
        }
        return end;
    }

    public AbstractFinder setEndIndex(int endIndex) {
        this.endIndex = endIndex;
        return this;
    }

    public AbstractFinder setNegative(boolean negative) {
        this.negative = negative;
        return this;
    }

    public AbstractFinder setText(CharSequence text) {
        this.text = Preconditions.checkNotNull(text, "Text must be not null!");
        return this;
    }

    public abstract int end(int start);

    public abstract int start(int from);

    /**
     * Returns this same instance.
     */
    public Finder reset() {
        return FinderUtils.identity(this);
    }
}
