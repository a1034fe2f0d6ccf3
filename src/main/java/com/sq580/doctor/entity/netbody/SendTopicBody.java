/*
 * Data-bound form model for composing a topic; only the title and content setters notify bound
 * views, the other setters store silently, and getTags and getUsers flatten their arrays into
 * comma-separated text.
 */
package com.sq580.doctor.entity.netbody;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Arrays;
import java.util.List;

public class SendTopicBody extends BaseObservable {

    //专题标题
    private String title;
    //专题内容
    private String content;
    //是否有图片0无1有
    private int haspictures;
    //是否有人群0无1人群标签 2指定居民
    private int crowdtype;
    //标签
    private String[] tags;
    //社区居民
    private String[] users;
    //图片键值
    private List<String> pictures;

    /**
     * Starts title and content as empty strings so bound fields never read null; the ints start at
     * 0 and the arrays and list at null.
     */
    public SendTopicBody() {
        this.title = "";
        this.content = "";
    }

    public SendTopicBody(String title, String content, int haspictures, int crowdtype, String[] tags, String[] users, List<String> pictures) {
        this.title = title;
        this.content = content;
        this.haspictures = haspictures;
        this.crowdtype = crowdtype;
        this.tags = tags;
        this.users = users;
        this.pictures = pictures;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Notifies data-binding observers by numeric property id so views showing the title
        // refresh.
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Same notification for content, with its own property id.
        notifyPropertyChanged(25);
    }

    public int getHaspictures() {
        return haspictures;
    }

    public void setHaspictures(int haspictures) {
        this.haspictures = haspictures;
    }

    public int getCrowdtype() {
        return crowdtype;
    }

    public void setCrowdtype(int crowdtype) {
        this.crowdtype = crowdtype;
    }

    /**
     * Takes the Arrays.toString form and cuts the brackets, e.g. {"a","b"} gives "[a, b]" then "a,
     * b"; an empty array gives "" and null also returns "".
     */
    public String getTags() {
        if (tags != null) {
            String str = Arrays.toString(tags);
            return str.substring(1, str.length() - 1);
        }
        return "";
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    /**
     * Same flattening as getTags, applied to users.
     */
    public String getUsers() {
        if (users != null) {
            String str = Arrays.toString(users);
            return str.substring(1, str.length() - 1);
        }
        return "";
    }

    public void setUsers(String[] users) {
        this.users = users;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
