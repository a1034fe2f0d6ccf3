/*
 * Holds the body of one team chat message: text, a url and an ico path with newUrl and newIco
 * beside them, and a length. Gson fills each field from the JSON key named in its annotation, and
 * as a Serializable type it can be carried inside TeamChatHistory.
 */
package com.sq580.doctor.entity.sq580.teamchathistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamChatHistoryContent implements Serializable {

    @SerializedName("text")
    private String text;
    @SerializedName("url")
    private String url;
    @SerializedName("ico")
    private String ico;
    /**
     * An int, so a message whose JSON has no length key reads as 0.
     */
    @SerializedName("length")
    private int length;
    /**
     * Stored separately from url; setting one never changes the other.
     */
    @SerializedName("newUrl")
    private String newUrl;
    @SerializedName("newIco")
    private String newIco;

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getIco() {
        return ico;
    }

    public int getLength() {
        return length;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public String getNewIco() {
        return newIco;
    }

    public void setNewIco(String newIco) {
        this.newIco = newIco;
    }

    /**
     * Lists all six fields, with null Strings printed as the text null.
     */
    @Override
    public String toString() {
        return "TeamChatHistoryContent{" +
                "text='" + text + '\'' +
                ", url='" + url + '\'' +
                ", ico='" + ico + '\'' +
                ", length=" + length +
                ", newUrl='" + newUrl + '\'' +
                ", newIco='" + newIco + '\'' +
                '}';
    }
}
