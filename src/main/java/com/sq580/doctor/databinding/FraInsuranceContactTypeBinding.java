/*
 * Declares the letter tip text, recycler view and letter sidebar of one insurance contact page,
 * plus mFra for its fragment. The concrete binding fills the three views through the constructor
 * and implements setFra. Callers obtain it through inflate on R.layout.fra_insurance_contact_type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.main.fragment.contact.InsuranceContactTypeFragment;
import com.sq580.lib.frame.wigets.letterview.LetterView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

/**
 * Base type for the fra_insurance_contact_type layout (the one insurance contact page).
 */
public abstract class FraInsuranceContactTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView letterTipTv;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    @NonNull
    public final LetterView rightLetter;

    /**
     * Holds the fragment given through setFra and stays null until one is set.
     */
    public InsuranceContactTypeFragment mFra;

    public FraInsuranceContactTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView letterTipTv, OptimumRecyclerView optimumRv, LetterView rightLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three view fields are final and are set once here from the views the concrete
        // binding found.
        this.letterTipTv = letterTipTv;
        this.optimumRv = optimumRv;
        this.rightLetter = rightLetter;
    }

    /**
     * The concrete binding implements this by storing the value in mFra.
     */
    public abstract void setFra(@Nullable InsuranceContactTypeFragment fra);

    @NonNull
    public static FraInsuranceContactTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null when none is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraInsuranceContactTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the contact page layout; root and attachToRoot follow LayoutInflater.inflate.
        return ViewDataBinding.<FraInsuranceContactTypeBinding>inflateInternal(inflater, R.layout.fra_insurance_contact_type, root, attachToRoot, component);
    }
}
