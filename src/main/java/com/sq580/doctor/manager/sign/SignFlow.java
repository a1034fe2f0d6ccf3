package com.sq580.doctor.manager.sign;

import com.sq580.doctor.entity.netbody.assistsign.AssistSignBody;
import com.sq580.doctor.entity.netbody.zlsoft.ZlSoftFileStatusBody;
import com.sq580.doctor.entity.zlsoft.ServicePack;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.client.ZlSoftClient;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * How an assisted signing is checked before it is sent.
 */
public enum SignFlow {
    /**
     * No check: fails at once with HttpUrl.NORMAL_FLOW_CODE, which tells the caller to sign
     * without a service package.
     */
    NORMAL {
        @Override
        public boolean isYzSocial() {
            return false;
        }

        @Override
        public Observable<List<ServicePack>> judgeSignStatus(AssistSignBody body) {
            return Observable.error(new SqException(HttpUrl.NORMAL_FLOW_CODE, ""));
        }
    },
    /**
     * A community docked to the ZlSoft platform: the resident must not be signed there yet
     * (else ZL_SOFT_HAS_SIGN_CODE) and must have a health file (else ZL_SOFT_NO_FILE_CODE); then
     * the service packages the resident can choose are emitted.
     */
    YZ_SOCIAL {
        @Override
        public boolean isYzSocial() {
            return true;
        }

        @Override
        public Observable<List<ServicePack>> judgeSignStatus(AssistSignBody body) {
            ZlSoftClient client = NetManager.INSTANCE.getZlSoftClient();
            ZlSoftFileStatusBody statusBody = new ZlSoftFileStatusBody(body.getIdcard());
            return client.getSignStatus(statusBody).subscribeOn(Schedulers.io())
                    .flatMap(rsp -> {
                        if (HttpUrl.ZL_SOFT_HAS_SIGN.equals(checkCode(rsp).getData().getSignStatus())) {
                            throw new SqException(HttpUrl.ZL_SOFT_HAS_SIGN_CODE, rsp.getMsg());
                        }
                        return client.getFileState(statusBody);
                    })
                    .flatMap(rsp -> {
                        if (HttpUrl.ZL_SOFT_NO_FILE.equals(checkCode(rsp).getData().getFileState())) {
                            throw new SqException(HttpUrl.ZL_SOFT_NO_FILE_CODE, rsp.getMsg());
                        }
                        return client.getServicePackageInfo(statusBody);
                    })
                    .map(rsp -> {
                        List<ServicePack> list = checkCode(rsp).getData().getServicePackList();
                        return list != null ? list : new ArrayList<ServicePack>();
                    });
        }
    };

    public abstract boolean isYzSocial();

    public abstract Observable<List<ServicePack>> judgeSignStatus(AssistSignBody body);

    /**
     * Passes an answer with ZlSoft's success code and data; anything else fails with its code.
     */
    static <T extends BaseRsp<?>> T checkCode(T rsp) {
        if (rsp.getCode() != HttpUrl.ZL_SOFT_REQUEST_SUCCESS || rsp.getData() == null) {
            throw new SqException(rsp.getCode(), rsp.getMsg());
        }
        return rsp;
    }
}
