/*
 * Maps a label-count response whose data key holds a list of LabelCount entries, one per tag with
 * its user count as in the sample below, on top of whatever DataErrorMes maps. The list stays null
 * when the key is missing, and toString prints only the list.
 */
package com.sq580.doctor.entity.sq580.label;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

/**
 * 标签详情数量的bean
 */

public class LabelCountData extends DataErrorMes {

    /**
     * data : [{"usercount":2,"tagid":"tag7b8cebcb91c6d7fd","tagname":"医生","desc":"","tagicon":"1"},{"usercount":2,"tagid":"tag9df72c79cc3a3845","tagname":"查","desc":"需要处理","tagicon":"1"},{"usercount":2,"tagid":"tagd9e6515c9ce41e3c","tagname":"护士","desc":"","tagicon":"1"},{"usercount":2,"tagid":"tagdd9ad30133bb19a5","tagname":"司机","desc":"","tagicon":"1"}]
     */

    @SerializedName("data")
    private List<LabelCount> data;

    public List<LabelCount> getData() {
        return data;
    }

    public void setData(List<LabelCount> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LabelCountData{" +
                "data=" + data +
                '}';
    }
}
