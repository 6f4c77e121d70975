// Stand-in for the maker's common library interface xyz.calretra.common.v2.model.IDeepCopyModel (not
// served by any registry).
package xyz.calretra.common.v2.model;

public interface IDeepCopyModel<T> {
    T deepCopy();
}
