// Stand-in for the maker's common library class xyz.calretra.common.v2.tool.collection.CollectionFetch
// (not served by any registry): the first or all list items that match a key.
package xyz.calretra.common.v2.tool.collection;

import java.util.ArrayList;
import java.util.List;

public class CollectionFetch {
    public static <T, K> T fetchFirstFromList(List<T> list, K key, ICollectionFetchCompare<T, K> compare) {
        if (list != null) {
            for (T item : list) {
                if (compare.fetch(item, key)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static <T, K> List<T> fetchAllFromList(List<T> list, K key, ICollectionFetchCompare<T, K> compare) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (compare.fetch(item, key)) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
