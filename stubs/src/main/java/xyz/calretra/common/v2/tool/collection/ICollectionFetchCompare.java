// Stand-in for the maker's common library interface xyz.calretra.common.v2.tool.collection.ICollectionFetchCompare
// (not served by any registry): tells whether a list item matches a key.
package xyz.calretra.common.v2.tool.collection;

public interface ICollectionFetchCompare<T, K> {
    boolean fetch(T item, K key);
}
