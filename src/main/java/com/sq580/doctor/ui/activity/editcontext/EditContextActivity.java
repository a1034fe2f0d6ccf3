/*
 * A free-text editing screen that picks one of five edit strategies from the type stored in its
 * extras and hands that strategy the work of reading extra keys, setting the input limit and
 * submitting the text. getBundleExtras must run before initViews, because initViews uses
 * mEditPresenter and mMaxInputSize, which getBundleExtras sets. Each strategy holds this activity
 * weakly and calls back into it to read or set the quick reply id, show toasts, post events, set a
 * result and finish.
 */
package com.sq580.doctor.ui.activity.editcontext;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActEditContextBinding;
import com.sq580.doctor.entity.sq580.editcontext.EditContext;
import com.sq580.doctor.ui.activity.editcontext.editpresenter.DoctorIntroEditIml;
import com.sq580.doctor.ui.activity.editcontext.editpresenter.DynamicEditIml;
import com.sq580.doctor.ui.activity.editcontext.editpresenter.IEditPresenter;
import com.sq580.doctor.ui.activity.editcontext.editpresenter.QuickReplyEditIml;
import com.sq580.doctor.ui.activity.editcontext.editpresenter.RejectEditIml;
import com.sq580.doctor.ui.activity.editcontext.editpresenter.RelieveEditIml;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

public class EditContextActivity extends BaseActivity<ActEditContextBinding> {

    /**
     * Deserialized from the "editContext" extra. It supplies the title, right-button text, initial
     * content and the type that selects the strategy.
     */
    public EditContext mEditContext;
    public IEditPresenter mEditPresenter;
    /**
     * The limit taken from the strategy. Both the length filter and the remaining-characters
     * counter use it.
     */
    public int mMaxInputSize;
    /**
     * An empty value means the quick reply strategy adds a new reply. A non-empty value means it
     * updates that reply. The value comes from the "quickReplyId" extra and is replaced after a
     * successful add.
     */
    public String mQuickReplyId = "";

    /**
     * Delegates with isForResult false, so the screen is launched at once.
     */
    public static Bundle newInstance(BaseCompatActivity baseCompatActivity, int type, String contentStr, String titleStr, String rightStr, String hintStr) {
        return newInstance(baseCompatActivity, type, contentStr, titleStr, rightStr, hintStr, false);
    }

    /**
     * Only the editContext and editType keys are written here. With isForResult true, the bundle
     * is returned without launching, and keys such as quickReplyId or replyPosition fall back to
     * their defaults unless they are added to it.
     */
    public static Bundle newInstance(BaseCompatActivity baseCompatActivity, int type, String contentStr, String titleStr, String rightStr, String hintStr, boolean isForResult) {
        Bundle bundle = new Bundle();
        EditContext editContext = new EditContext(type, titleStr, rightStr, contentStr, hintStr);
        bundle.putSerializable("editContext", editContext);
        bundle.putInt("editType", type);
        if (!isForResult) {
            baseCompatActivity.readyGo(EditContextActivity.class, bundle);
        }
        return bundle;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Extras must carry "editContext"; otherwise getType below throws.
        mEditContext = (EditContext) extras.getSerializable("editContext");
        mQuickReplyId = extras.getString("quickReplyId", "");
        // edit types: 0 quick reply, 1 relieve, 2 reject, 3 dynamic, 4 doctor intro
        switch (mEditContext.getType()) {
            case 1:
                mEditPresenter = new RelieveEditIml(this);
                break;
            case 2:
                mEditPresenter = new RejectEditIml(this);
                break;
            case 3:
                mEditPresenter = new DynamicEditIml(this);
                break;
            case 0:
                mEditPresenter = new QuickReplyEditIml(this);
                break;
            case 4:
                mEditPresenter = new DoctorIntroEditIml(this);
                break;
            // Any type outside 0–4 leaves mEditPresenter null, and the call below then throws
            // NullPointerException.
            default:
                break;
        }
        // The strategy reads its own keys before the limit is queried, so the same extras serve
        // all five types.
        mEditPresenter.getBundle(extras);
        mMaxInputSize = mEditPresenter.getMaxInput();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setEditContent(mEditContext);
        mBinding.setAct(this);
        mBinding.commonActionbar.setTitleStr(mEditContext.getTitleStr());
        mBinding.commonActionbar.setRightStr(mEditContext.getRightStr());
        mBinding.commonActionbar.getRightTv().setTextColor(ContextCompat.getColor(this, R.color.default_theme_color));
        // Tapping the right action-bar text submits the current field text to the strategy, which
        // validates it and may finish the screen.
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> mEditPresenter.doComplete(mBinding.edContent.getText().toString()));
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // LengthFilter caps typed or pasted text at the strategy limit, for example 50 characters
        // for quick replies.
        mBinding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.mMaxInputSize)});
        // Initial counter from the preset content, which must be non-null. With a limit of 50 and
        // 5 characters of content, it shows 45.
        mBinding.maxText.setText("还可以输入" + String.valueOf(mMaxInputSize - mEditContext.getContentStr().length()) + "字");
    }

    public void onClick(View view) {
        mBinding.edContent.setText("");
    }

    /**
     * Recomputes the remaining count from the full current text each time. For example, 120 minus
     * 30 shows 90.
     */
    public void afterTextChanged(Editable editable) {
        mBinding.maxText.setText("还可以输入" + String.valueOf(mMaxInputSize - editable.toString().length()) + "字");
    }

    /**
     * Called by the quick reply strategy after an add, so the result it returns carries the new
     * id.
     */
    public void setQuickReplyId(String quickReplyId) {
        mQuickReplyId = quickReplyId;
    }

    public String getQuickReplyId() {
        return mQuickReplyId;
    }
}
