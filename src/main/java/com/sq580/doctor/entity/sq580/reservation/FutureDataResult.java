/*
 * Wraps the JSON array under results as a list of FutureData; the list stays null if the key is
 * missing.
 */
package com.sq580.doctor.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FutureDataResult {
    @SerializedName("results")
    private List<FutureData> results;

    public List<FutureData> getResults() {
        return results;
    }

    public void setResults(List<FutureData> results) {
        this.results = results;
    }
}
