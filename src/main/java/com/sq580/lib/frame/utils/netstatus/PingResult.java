/*
 * Mutable holder for one ping run's host, reply counts, truncated average latency and status code.
 * Lombok generates getters for all fields and chaining setters for the four annotated ones.
 */
package com.sq580.lib.frame.utils.netstatus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@ToString
@EqualsAndHashCode
@Accessors(chain = true)
public class PingResult {

    public String hostUrl;
    // ping的次数
    public int pingCount;
    // ping成功次数
    @Setter
    public int sucCount;
    // ping失败次数
    @Setter
    public int failCount;
    // ping平均延迟时间（毫秒）
    @Setter
    public int avgTime = 10000;
    // 网络状态：1 网络正常 2 网络不通 3 网络较差 4 服务器异常
    @Setter
    public int netType;

    public PingResult(String hostUrl) {
        this.hostUrl = hostUrl;
    }

}
