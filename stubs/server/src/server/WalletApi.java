/* Test server stand-in: the doctor's wallet (identity proof, payout account, withdrawals). */
package server;

import com.google.gson.JsonObject;

/**
 * The wallet calls of Sq580Controller and Sq580Client on the doctor record: "identity" ({front,
 * rear}: the ID card images uploaded), "payplatform"/"payaccount" (the bound payout account),
 * "balance" and "tags" (MyPage's: 1 while a withdrawal is allowed this month, 0 after one). A
 * withdrawal is kept in "withdrawals" ({owner, money, payplatform, payaccount, time}).
 */
final class WalletApi {
    private static final int NO_IDENTITY = 1004;
    private static final int REFUSED = 1301;

    private WalletApi() {
    }

    static void add(StubServer s) {
        Sessions sessions = s.sessions;
        // One path for Sq580Client (BaseRsp) and Sq580Controller (GetIdentityData): both read data.
        s.routes.on("www", "/v3/doctor/getidentity", req -> {
            JsonObject identity = sessions.doctor(req).getAsJsonObject("identity");
            if (identity == null) {
                throw Req.fail(NO_IDENTITY, "未上传身份证");
            }
            return Req.rsp(identity);
        });
        // Both sides as files; each is kept under the doctor's own image address.
        s.routes.on("www", "/v3/doctor/uploadidentity", req -> {
            JsonObject d = sessions.doctor(req);
            if (req.fileSize("front") == 0 || req.fileSize("rear") == 0) {
                throw Req.fail(REFUSED, "请上传身份证正反面");
            }
            JsonObject identity = new JsonObject();
            for (String side : new String[]{"front", "rear"}) {
                identity.addProperty(side, "https://img.clinicnet.example/identity/" + Store.str(d, "_id") + "/" + side + ".jpg");
            }
            d.add("identity", identity);
            return Req.flat(new JsonObject());
        });
        // The codes go to the doctor's login phone.
        s.routes.on("www", "/verifycode2", req -> sms(sessions, req));
        s.routes.on("www", "/withdrawalverifycode", req -> sms(sessions, req));
        s.routes.on("www", "/updateUser", req -> {
            JsonObject d = sessions.doctor(req);
            if (req.str("payaccount") == null || req.str("payaccount").isEmpty()) {
                throw Req.fail(REFUSED, "请填写支付宝账号");
            }
            sessions.useSms(Store.str(d, "phone"), req.str("verifycode"));
            d.addProperty("payplatform", req.str("payplatform"));
            d.addProperty("payaccount", req.str("payaccount"));
            return Req.flat(new JsonObject());
        });
        // payaccount: 1 Alipay, 2 Tenpay (the platform bound); money whole yuan, at most the balance.
        s.routes.on("www", "/v3/doctor/wallet/payaccount", req -> {
            JsonObject d = sessions.doctor(req);
            String platform = req.num("payaccount", 0) == 1 ? "Alipay" : req.num("payaccount", 0) == 2 ? "Tenpay" : null;
            int money = req.num("money", 0);
            if (platform == null || !platform.equals(Store.str(d, "payplatform"))) {
                throw Req.fail(REFUSED, "请先绑定提现方式");
            }
            if (d.getAsJsonObject("identity") == null) {
                throw Req.fail(NO_IDENTITY, "未上传身份证");
            }
            if (!"1".equals(Store.str(d, "tags"))) {
                throw Req.fail(REFUSED, "1个月只能提现1次哦");
            }
            double balance = d.has("balance") ? d.get("balance").getAsDouble() : 0;
            if (money <= 0 || money > balance) {
                throw Req.fail(REFUSED, "提现金额超出余额");
            }
            sessions.useSms(Store.str(d, "phone"), req.str("verifycode"));
            d.addProperty("balance", balance - money);
            d.addProperty("tags", 0);
            JsonObject withdrawal = Store.copy(d, new JsonObject(), "payplatform", "payaccount");
            withdrawal.addProperty("owner", Store.str(d, "_id"));
            withdrawal.addProperty("money", money);
            withdrawal.addProperty("time", Store.now());
            s.store.list("withdrawals").add(withdrawal);
            return Req.flat(new JsonObject());
        });
    }

    private static JsonObject sms(Sessions sessions, Req req) {
        sessions.sendSms(Store.str(sessions.doctor(req), "phone"));
        return Req.flat(new JsonObject());
    }
}
