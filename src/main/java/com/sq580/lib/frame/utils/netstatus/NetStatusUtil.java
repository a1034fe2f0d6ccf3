/*
 * Classifies network health by running the system ping command and parsing its summary output.
 * pingHostUrl runs one ping into a PingResult, with a provisional status taken from the exit code.
 * handlePingCheck turns each upstream item into one check: it pings the first host ten times and,
 * only if that is poor, pings the external host five times. It then sets a final 1–4 netType.
 */
package com.sq580.lib.frame.utils.netstatus;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings({"AlibabaAvoidManuallyCreateThread"})
public abstract class NetStatusUtil {

    // Limits in milliseconds, compared with the truncated average. The fields are non-final, so a
    // change affects later checks.
    public static int COMPANY_MAX_TIME_VAL = 375;//公司平均延迟最大值
    public static int BAIDU_MAX_TIME_VAL = 170;//百度平均延迟最大值

    /**
     * 检测网络情况：没网络，无法连接外网同时无法连接我们私有服务器，都提升用户无网络；
     * 有网络，无法连接外网但可以连接我们私有服务器提升用户无法连接外网，无法上传本地日志；
     * 有网络，可以连接外网，但网络较差提升用户网络较差；
     * 有网络，可以连接外网，但网络较好但服务器异常，提升用户服务器异常；
     * 有网络，网络很好，服务器正常，提升用户网络很好；
     * <p>
     * 当前ping服务器10次，获取丢包状态，如果丢包超过4次，标记连接服务器失败；
     * <p>
     * 否则获取平均响应时间阀值，小于一定阀值即标记连接服务器成功；
     */
    public static ObservableTransformer handlePingCheck() {
        // Raw-typed, but flatMap takes a String, so upstream must emit Strings. Their value is
        // ignored; each item triggers one check.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<String, ObservableSource<PingResult>>(){
                            @SuppressWarnings("checkstyle:MagicNumber")
                            @Override
                            public ObservableSource<PingResult> apply(@NonNull String s) {
                                // 收发10次ping
                                PingResult pingResultComp = pingHostUrl("www.company.example", 10);
                                // 十次ping丢包不超过4次并且平均时间阀值小于一定值则网络很好
                                if (pingResultComp.getSucCount() >= 6 && pingResultComp.getAvgTime() < COMPANY_MAX_TIME_VAL) {
                                    // 网络正常,服务器链接正常
                                    pingResultComp.setNetType(1);
                                    // E.g. 7 of 10 replies averaging 120 ms gives type 1 without
                                    // pinging the external host.
                                    return Observable.just(pingResultComp);
                                }else{
                                    // 丢包较多或延迟较高, 检测外网
                                    PingResult pingResultBaidu = pingHostUrl("www.baidu.com", 5);
                                    // From here on the subscriber receives the external host's
                                    // result, not the first host's.
                                    if (pingResultComp.getSucCount() == 0) {
                                        // No first-host replies: 4 or 5 external replies mean the
                                        // server is unreachable (4); fewer mean no network (2).
                                        if (pingResultBaidu.getSucCount() >= 4) {
                                            // 网络正常，服务器链接断开
                                            pingResultBaidu.setNetType(4);
                                            return Observable.just(pingResultBaidu);
                                        }else{
                                            // 网络不正常
                                            pingResultBaidu.setNetType(2);
                                            return Observable.just(pingResultBaidu);
                                        }
                                    }else{

                                        // Some first-host replies: e.g. 3 external replies
                                        // averaging 200 ms give 3 (poor), and averaging 150 ms
                                        // give 4. 0 or 1 external reply gives 2.
                                        if (pingResultBaidu.getSucCount() >= 2) {
                                            // 当前时间阀值大于一定值，则网络较差
                                            if (pingResultBaidu.getAvgTime() > BAIDU_MAX_TIME_VAL) {
                                                pingResultBaidu.setNetType(3);
                                                return Observable.just(pingResultBaidu);
                                            }else{
                                                pingResultBaidu.setNetType(4);
                                                return Observable.just(pingResultBaidu);
                                            }
                                        }else{
                                            pingResultBaidu.setNetType(2);
                                            return Observable.just(pingResultBaidu);
                                        }
                                    }
                                }
                            }
                        });
            }
        };
    }

    /**
     * ping 的超时时间默认是20s
     * @param pingUrl Url
     * @param countTime 当前ping的次数
     * @return 返回ping的结果类型
     */
    public static PingResult pingHostUrl(String pingUrl, int countTime) {
        // The 20 seconds go to ping's -w deadline, which bounds the whole run.
        return pingHostUrl(pingUrl, countTime, 20);
    }

    // Ping 当前服务器地址
    public static PingResult pingHostUrl(String pingUrl, int countTime, int timeOut) {
        // avgTime starts at 10000, so when no rtt line is parsed the result fails every latency
        // threshold in handlePingCheck.
        PingResult pingResult = new PingResult(pingUrl);

        try {
            Process p = Runtime.getRuntime().exec("ping -c " + countTime + " -w " + timeOut + " " + pingUrl);
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            String content;
            // Output is read to the end before waitFor, so ping cannot stall on a full pipe.
            while ((content = in.readLine()) != null) {
                if (content.contains("packets transmitted") ) {
                    // Every run of non-digits becomes a dash. "10 packets transmitted, 8 received,
                    // 20% packet loss, time 9012ms" turns into "10-8-20-9012-", so index 0 is sent
                    // (10) and index 1 is received (8). That gives sucCount 8 and failCount 2.
                    String[] lostLines = content.replaceAll("\\D+", "-").split("-");
                    pingResult.setSucCount(Integer.parseInt(lostLines[1]));
                    pingResult.setFailCount(Integer.parseInt(lostLines[0]) - Integer.parseInt(lostLines[1]));
                }
                if (content.contains("rtt min/avg/max/mdev")){
                    // "rtt min/avg/max/mdev = 1.234/5.678/9.012/0.345 ms" becomes " =
                    // 1.234/5.678/9.012/0.345". Its second slash field, 5.678, is truncated to
                    // avgTime 5.
                    String lostLatency = content.replaceAll("rtt min/avg/max/mdev", "").replaceAll(" ms", "");
                    String[] latencyLines = lostLatency.split("/");
                    pingResult.setAvgTime((int)Double.parseDouble(latencyLines[1]));
                }
            }
            // Any nonzero exit gives 2. handlePingCheck overwrites netType anyway, so this only
            // matters to direct callers.
            int status = p.waitFor();
            // status = 0 是网络是通的，网络可达;status = 2,网络不通，网络不可达,此时丢包已经100%，不需要再关注丢包次数
            if (status == 0) {
                pingResult.setNetType(1);
                return pingResult;
            } else if (status == 2) {
                pingResult.setNetType(2);
                return pingResult;
            } else {
                // 之出现在没有网的情况下，默认设置丢包
                pingResult.setNetType(2);
                return pingResult;
            }
        } catch (IOException | InterruptedException e) {
            pingResult.setNetType(2);
            return pingResult;
        }
    }
}
