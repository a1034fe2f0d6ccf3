/*
 * Groups a base entry with two lists, basicInfo and project, either read by Gson from the keys
 * base, basicInfo and project or passed in through the constructor.
 */
package com.sq580.doctor.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseArchiveDetailMsg implements Serializable{

    @SerializedName("base")
    private BaseArchiveName base;
    /**
     * Java serialization of this object succeeds only if these element types and the list objects
     * themselves are Serializable.
     */
    @SerializedName("basicInfo")
    private List<ArchiveItemDetailMsg> basicInfo;
    @SerializedName("project")
    private List<ArchiveDetailMsg> project;

    /**
     * Stores the given references as they are, without copying, so later changes to the caller's
     * lists show up here; null is accepted for each argument.
     */
    public BaseArchiveDetailMsg(BaseArchiveName base, List<ArchiveItemDetailMsg> basicInfo, List<ArchiveDetailMsg> project) {
        this.base = base;
        this.basicInfo = basicInfo;
        this.project = project;
    }

    public BaseArchiveName getBase() {
        return base;
    }

    public void setBase(BaseArchiveName base) {
        this.base = base;
    }

    public List<ArchiveItemDetailMsg> getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(List<ArchiveItemDetailMsg> basicInfo) {
        this.basicInfo = basicInfo;
    }

    public List<ArchiveDetailMsg> getProject() {
        return project;
    }

    public void setProject(List<ArchiveDetailMsg> project) {
        this.project = project;
    }

    @Override
    public String toString() {
        return "BaseArchiveDetailMsg{" +
                "base=" + base +
                ", basicInfo=" + basicInfo +
                ", project=" + project +
                '}';
    }
}
