/*
 * Shows a fixed screen whose only logic is recoloring the quoted phrase “我要奖励” inside the second
 * reminder text with the default text color, using SpannableUtil on that text's current content.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import android.os.Bundle;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.LayoutRewardTenpayBinding;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.SpannableUtil;

public class BindTenpayActivity extends BaseActivity<LayoutRewardTenpayBinding> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.tv_default_color));
        mBinding.tvRemind2.setText(SpannableUtil.changeTextColor(foregroundColorSpan, mBinding
                .tvRemind2.getText().toString(), "“我要奖励”"));
    }

}
