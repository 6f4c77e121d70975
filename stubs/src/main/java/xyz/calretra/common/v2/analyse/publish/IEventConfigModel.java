// Stand-in for the maker's common library interface xyz.calretra.common.v2.analyse.publish.IEventConfigModel
// (not served by any registry): where the events of one code go (an empty code: every event).
package xyz.calretra.common.v2.analyse.publish;

public interface IEventConfigModel {
    String getEventCode();

    String getReportUrl();
}
