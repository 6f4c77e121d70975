/*
 * Records one serial entry: an id generated at construction, an optional tag, and start and end
 * times in which -1 means unset. setStartTime restarts the record by clearing the end time, and
 * deepCopy builds a new model that carries the same id and values.
 */
package app.ads;

import xyz.calretra.common.v2.model.IDeepCopyModel;
import xyz.calretra.common.v2.tool.str.SerialUtil;

/**
 * 类说明：SerialModel
 *  用来传递流水内容，并保存流水记录的模型类。
 */
public class SerialModel implements IDeepCopyModel {


    public final String serialId;  // 标识符
    public long startTime = -1;    //开始时间戳
    public long endTime = -1;      // 结束时间戳

    public String tag;

    public SerialModel() {
        this.serialId = SerialUtil.generateStartSerialID();
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 重新开始(置空结束时间，覆盖开始时间).
     * @param startTime 开始时间
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        this.endTime = -1;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTag() {
        return tag;
    }

    public String getSerialId() {
        return serialId;
    }

    public long getDuration() {
        // Duration is 0 until both times are set; for example, a start of 1000 and an end of 4500
        // give 3500.
        if(startTime == -1 || endTime == -1) {
            return 0;
        }
        return endTime - startTime;
    }



    @Override
    public SerialModel deepCopy() {
        return new SerialModel(this);
    }

    /**
     * Copies the id instead of generating a new one, so a copy keeps the serial id of its source.
     */
    public SerialModel(SerialModel serialModel) {
        this.serialId = serialModel.serialId;
        this.startTime = serialModel.getStartTime();
        this.endTime = serialModel.getEndTime();
        this.tag = serialModel.getTag();
    }
}
