// Stand-in for the maker's common library interface xyz.calretra.common.v2.analyse.model.IStringEventEnum
// (not served by any registry): an analytics event named by its code.
package xyz.calretra.common.v2.analyse.model;

public interface IStringEventEnum {
    String getEventCode();
}
