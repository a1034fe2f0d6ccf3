/*
 * Base activity for chat screens. It sets up a bottom-anchored message list, a subclass-built
 * adapter, and a proximity sensor that switches audio between speaker and earpiece. Setup runs in
 * a fixed order: audio and sensor, then the top view, then the list. The list step reads the
 * doctor avatar before calling `initAdapter`. `doAnalyzeTime` records which messages start a new
 * minute, and the avatar holders read that record when deciding whether to show times. `onDestroy`
 * stops voice playback and cancels the adapter's HTTP requests.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.listener.PlayImVoiceListener;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.HashMap;

public abstract class BaseImActivity<T extends BaseImAdapter<CD>, CD> extends BaseRvHelperHeadActivity implements OnRefreshListener, SensorEventListener
{
    public AudioManager audioManager;
    public SensorManager mSensorManager;
    public Sensor mSensor;
    public T mAdapter;
    public RecyclerView mRecyclerView;
    public MessageBean mMessageBean = null;
    public String mImgUrl = "";
    public String mRoomId = "";
    public String mTitleContent = "";
    public int skip = 0;

    @Override
    public RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState)
    {
        // The list must be set up last, because `initRecyclerView` calls `initAdapter`, and the
        // adapter may need state prepared by the earlier steps.
        super.initSpecialView(savedInstanceState);
        initAudioAndSensor();
        initTopView();
        initRecyclerView();
    }

    @Override
    public void onResume()
    {
        // Registering here and unregistering in `onPause` keeps sensor events only while the
        // screen is in the foreground.
        if (mSensorManager != null)
        {
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        super.onResume();
    }

    @Override
    public void onPause()
    {
        if (mSensorManager != null)
        {
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // Drops this room from the shared map of open rooms, so other code no longer treats it as
        // open.
        TempBean.INSTANCE.getOpenRoomIdMap().remove(mRoomId);
        // All cleanup sits inside one try block, so a failure is logged and `super.onDestroy`
        // still runs.
        try
        {
            if (PlayImVoiceListener.mCurrentPlayListener != null)
            {
                PlayImVoiceListener.mCurrentPlayListener.stopPlayRecord();
            }
            for (Object imPlayListener : mAdapter.getPlayImVoiceListeners())
            {
                ((PlayImVoiceListener) imPlayListener).mVoiceIv = null;
            }
            mAdapter.getPlayImVoiceListeners().clear();
            // Cancels pending requests tagged with the adapter's UUID. That UUID is the activity's
            // own whenever the adapter was built with a `BaseCompatActivity` context.
            OkHttpUtils.getInstance().cancelTag(mAdapter.mUUID);
            for (Object downloadManager : mAdapter.getDownloadManagers())
            {
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void initRecyclerView()
    {
        DoctorInfoData doctorBean = TempBean.INSTANCE.getDoctorInfoData();
        // `mImgUrl` is set before `initAdapter` runs, so subclasses can pass the doctor avatar
        // into the adapter constructor.
        mImgUrl = ValidateUtil.isValidate(doctorBean) ? doctorBean.getNewHeadDir() : "";
        initAdapter();
        mRecyclerView = mOptimumRecyclerView.getRecyclerView();
        ((LinearLayoutManager) mLayoutManager).setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnRefreshListener(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Touching the list hides the keyboard. Returning false leaves the touch unconsumed, so
        // scrolling still works.
        mRecyclerView.setOnTouchListener((view, motionEvent) ->
        {
            hideSoftInputView();
            return false;
        });
    }

    public void initTopView()
    {

    }

    /**
     * 滚动至底部
     */
    public void moveEnd()
    {
        mOptimumRecyclerView.move(mAdapter.getItemCount() - 1);
    }


    public abstract void initAdapter();


    public final void initAudioAndSensor()
    {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // `getDefaultSensor` returns null on a device with no proximity sensor.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent)
    {
        float range = sensorEvent.values[0];
        // Any reading below the sensor's maximum range means something is close. For example, with
        // a maximum of 5.0, a reading of 0.0 selects in-call mode, and a reading of 5.0 returns to
        // normal mode.
        if (range == mSensor.getMaximumRange())
        {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else
        {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            if (PlayImVoiceListener.isPlaying)
            {
                try
                {
                    PlayImVoiceListener.mCurrentPlayListener.stopPlayRecord();
                    // Playback is stopped and restarted from the same local file, so it continues
                    // under the newly set audio mode.
                    PlayImVoiceListener.mCurrentPlayListener.startPlayRecord(PlayImVoiceListener.playIngLoacal, false);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i)
    {

    }

    /**
     * Keeps, for each minute key, the earliest raw time string seen. For example, messages at
     * 10:05:40 and 10:05:12 on the same day share one key ending in 10:05, and the map ends up
     * holding the 10:05:12 string.
     */
    public void doAnalyzeTime(CD msgBean)
    {
        HashMap<String, String> timeMap = mAdapter.getTimeMap();
        String msgBeantime = mAdapter.getTime(msgBean);
        String sendMsgTimeKey = TimeUtil.dateToStr(TimeUtil.strToDate(msgBeantime), "yyyy/MM/dd HH:mm");
        long sendMsgTime = TimeUtil.utcStrToLong(msgBeantime);
        if (timeMap.containsKey(sendMsgTimeKey))
        {
            String mapTimeValue = timeMap.get(sendMsgTimeKey);
            if (sendMsgTime < TimeUtil.utcStrToLong(mapTimeValue))
            {
                timeMap.put(sendMsgTimeKey, msgBeantime);
            }
        } else
        {
            timeMap.put(sendMsgTimeKey, msgBeantime);
        }
    }
}
