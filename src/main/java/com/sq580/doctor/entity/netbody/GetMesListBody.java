package com.sq580.doctor.entity.netbody;

/**
 * A page of chat messages: limit messages starting at skip.
 */
public class GetMesListBody {
    private String token;
    /**
     * skip counts messages, not pages: the third page of 20 is skip 40, limit 20.
     */
    private int skip;
    private int limit;

    public GetMesListBody(String token, int skip, int limit) {
        this.token = token;
        this.skip = skip;
        this.limit = limit;
    }
}
