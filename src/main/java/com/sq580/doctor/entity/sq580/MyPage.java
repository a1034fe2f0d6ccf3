package com.sq580.doctor.entity.sq580;

import lombok.Getter;
import lombok.Setter;

/**
 * The doctor's "me" page: profile heading, votes, vantages and wallet balance; tags is the
 * withdrawal state handed to the wallet.
 */
@Getter
public class MyPage {
    @Setter
    private String realname;
    @Setter
    private String title;
    @Setter
    private String newHeadDir;
    private int votes;
    private int vantages;
    /**
     * A double, so round it when showing money: 0.1 + 0.2 prints 0.30000000000000004.
     */
    private double balance;
    private int tags;
}
