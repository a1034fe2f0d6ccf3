/*
 * Binds the search layout to three values. The query string picks the text shown on searchTv, the
 * click listener is wrapped and installed on searchTv, and the activity receives each text change
 * in searchEt through a text watcher. Setters record a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the object lock and reapplies only the parts
 * whose bits are set, with bit 0x8 standing for a full refresh. The watcher is installed on a full
 * refresh and looks up the current activity on each change, so setAct never has to reinstall it.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.generated.callback.OnTextChanged;
import com.sq580.doctor.ui.activity.search.SearchDbActivity;
import com.sq580.lib.frame.wigets.clearedittext.ClearEditText;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public class ActDbSearchBindingImpl extends ActDbSearchBinding implements OnTextChanged.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list has no binding expression, so it alone is found by id and placed in slot
        // 3. The root, query field and label fill slots 0 to 2.
        sViewsWithIds.put(R.id.optimum_rv, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * A single text callback with source id 1, built in the constructor before invalidateAll
     * requests the first pass, and reused on every full refresh.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallback31;

    public ActDbSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActDbSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OptimumRecyclerView) bindings[3]
            , (ClearEditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEt.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        mCallback31 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xa and 0xc masks and is the only bit that installs the
                // watcher, so a full refresh redoes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (3 == variableId) {
            setAct((SearchDbActivity) variable);
        }
        else if (89 == variableId) {
            setSearchStr((String) variable);
        }
        else if (21 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable SearchDbActivity Act) {
        this.mAct = Act;
        // The text callback reads mAct at each change, so the new activity takes effect from the
        // next edit of searchEt.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSearchStr(@Nullable String SearchStr) {
        this.mSearchStr = SearchStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchStr = mSearchStr;
        String searchTvText = null;
        View.OnClickListener click = mClick;
        boolean searchStrEmpty = false;
        OnClickListenerImpl clickListener = null;

        // Runs when the query changed or on a full refresh. For example, setSearchStr("") sets
        // 0x2, the 0xa mask matches, and TextUtils.isEmpty selects the empty-query label.
        if ((dirtyFlags & 0xaL) != 0) {
                searchStrEmpty = TextUtils.isEmpty(searchStr);
            if((dirtyFlags & 0xaL) != 0) {
                if(searchStrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // "cancel" while the query is empty, otherwise "search"
            searchTvText = searchStrEmpty ? "\u53d6\u6d88" : "\u641c\u7d22";
        }

        // Needs both a click or full-refresh bit and a non-null listener. Otherwise clickListener
        // stays null, and searchTv's handler is cleared below whenever the 0xc mask matched.
        if ((dirtyFlags & 0xcL) != 0 && click != null) {
                clickListener = mClickOnClickAndroidViewViewOnClickListener;
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
                mClickOnClickAndroidViewViewOnClickListener = clickListener;
            }
            // setValue repoints the cached wrapper at the new listener, so a wrapper already
            // installed on searchTv also forwards to it.
            clickListener = clickListener.setValue(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Sets only the on-text-changed hook; the before, after and inverse hooks are passed
            // as null.
            TextViewBindingAdapter.setTextWatcher(this.searchEt, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback31, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.searchTv, searchTvText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        SearchDbActivity act = mAct;
        if (act != null) {
            act.onTextChanged(callbackArg_0);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): searchStr
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): searchStr is not empty
        flag 5 (0x20L): searchStr is empty
    flag mapping end*/
}
