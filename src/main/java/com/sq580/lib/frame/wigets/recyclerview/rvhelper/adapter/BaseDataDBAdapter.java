package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.BR;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

import java.util.List;

/**
 * Data-binding adapter: each row's binding gets the variables item, position and itemClick, then
 * the decorator may adjust the row.
 */
public abstract class BaseDataDBAdapter<T> extends BaseDataAdapter<T, BaseBindViewHolder> {

    public OnItemClickListener<T> mItemClickListener;
    public Decorator mDecorator;

    public BaseDataDBAdapter() {
    }

    public BaseDataDBAdapter(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder is skipped, since getItem at the footer's position would be out of
        // range.
        if (!(holder instanceof BaseBindViewHolder)) {
            return;
        }
        BaseBindViewHolder bindHolder = (BaseBindViewHolder) holder;
        ViewDataBinding binding = bindHolder.getBinding();
        binding.setVariable(BR.item, getItem(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClick, mItemClickListener);
        if (mDecorator != null) {
            // Runs after the variables are set, so the decorator sees the row's new item.
            mDecorator.decorator(bindHolder, position, getItemViewType(position));
        }
        // Bindings run now rather than on the next frame, so the row's size is right when it is
        // laid out.
        binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is passed on, along with how many there were.
            extendDecorator(holder, position, payloads.size(), payloads.get(0));
        }
    }

    /**
     * Partial rebind for a change notified with a payload; by default the whole row is bound again.
     */
    public void extendDecorator(RecyclerView.ViewHolder holder, int position, int payloadSize, Object payload) {
        onBindViewHolder(holder, position);
    }

    /**
     * Adjusts a bound row beyond what its layout's bindings do.
     */
    public interface Decorator {
        void decorator(BaseBindViewHolder holder, int position, int viewType);
    }
}
