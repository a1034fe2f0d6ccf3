/*
 * A countdown timer that calls onTick at a fixed interval and onFinish once the deadline has
 * passed, driven by messages posted to a Handler. start() records an absolute deadline against
 * elapsedRealtime and posts the first message. Each handled message recomputes the remaining time
 * and schedules the next one. cancel() sets a flag and drops pending messages, and both it and the
 * handler lock the timer object, so a cancel cannot interleave with a tick.
 */
package com.sq580.doctor.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class MyCountDownTimer
{
    public final long mMillisInFuture;

    public final long mCountdownInterval;

    /**
     * Deadline in elapsedRealtime milliseconds, set by each start(). This clock keeps counting
     * through deep sleep and is unaffected by wall-clock changes.
     */
    public long mStopTimeInFuture;

    public boolean mCancelled = false;

    public MyCountDownTimer(long millisInFuture, long countDownInterval)
    {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public final synchronized void cancel()
    {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Calling start() again resets the deadline and clears the cancelled flag. A zero or negative
     * duration calls onFinish synchronously and posts nothing.
     */
    public final synchronized MyCountDownTimer start()
    {
        mCancelled = false;
        if ((mMillisInFuture <= 0))
        {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    private static final int MSG = 1;

    /**
     * The Handler is created without an explicit Looper, so it binds to the creating thread's
     * Looper. The timer must be constructed on a thread that has one, and all callbacks run there.
     */
    public Handler mHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {

            synchronized (MyCountDownTimer.this)
            {
                if (mCancelled)
                {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if ((millisLeft <= 0))
                {
                    onFinish();
                } else if (millisLeft < mCountdownInterval)
                {
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else
                {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0)
                    {
                        // With an interval of 1000 and an onTick that takes 2500 ms, delay starts
                        // at -1500, rises to -500, then to 500, so the next tick lands back on the
                        // interval grid.
                        delay += mCountdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
