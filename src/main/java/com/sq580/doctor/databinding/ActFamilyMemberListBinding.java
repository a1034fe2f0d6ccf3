/*
 * Abstract binding for the family member list layout, exposing its header and recycler view and
 * inflating that layout through the data binding library. Its concrete subclass supplies both
 * views from the mapped bindings array.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActFamilyMemberListBinding extends ViewDataBinding {

    public final CustomHead customHead;

    public final OptimumRecyclerView optimumRv;


    public ActFamilyMemberListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CustomHead customHead,
            OptimumRecyclerView optimumRv) {

        super(bindingComponent, root, localFieldCount);
        this.customHead = customHead;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActFamilyMemberListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Convenience overload that uses the default binding component from DataBindingUtil.
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent());

    }

    public static ActFamilyMemberListBinding inflate(

            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent) {


        // Inflates the act_family_member_list layout and returns the binding created for it; with
        // attachToParent true the root is added to parent.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.act_family_member_list,
                parent,
                attachToParent,
                bindingComponent);

    }

}
