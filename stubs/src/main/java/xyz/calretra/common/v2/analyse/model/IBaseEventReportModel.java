// Stand-in for the maker's common library interface xyz.calretra.common.v2.analyse.model.IBaseEventReportModel
// (not served by any registry): one analytics record, its event code and its JSON.
package xyz.calretra.common.v2.analyse.model;

public interface IBaseEventReportModel {
    String getEventCode();

    String toJsonString();
}
