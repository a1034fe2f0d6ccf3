/*
 * Keeps the items in an internal list and can add one footer row after them, at position
 * mData.size(). getItemCount and getItemViewType both count that extra row only while a footer
 * view is set. onCreateViewHolder makes a FooterViewHolder for the footer type and leaves every
 * other type to the subclass. The footer view is moved into its holder each time that holder is
 * attached. update, insert, insertAll, remove and clear notify a full data change, while add and
 * addAll notify only the rows they insert.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.FooterViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter over a list of items, with an optional load-more footer as the last row (view type
 * Integer.MAX_VALUE); subclasses create the item holders.
 */
public abstract class BaseDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder treats this type as the footer, so a subclass's own view types must not
     * use it.
     */
    public static final int TYPE_FOOTER = Integer.MAX_VALUE;

    /**
     * getData returns this live list; changing it directly sends no notification.
     */
    public final List<T> mData = new ArrayList<>();
    /**
     * When non-null it adds one row after the items.
     */
    public View mFooterView;
    public Context mContext;

    public abstract VH createCustomViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(parent);
        }
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // mContext stays null until the adapter is attached.
        mContext = recyclerView.getContext();
    }

    /**
     * The list's context, once the adapter is set on it.
     */
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The one footer view may still sit in another footer holder, so hold moves it into this
        // holder's frame on every attach.
        if (holder instanceof FooterViewHolder && mFooterView != null) {
            ((FooterViewHolder) holder).hold(mFooterView);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with a footer make 11 rows.
        return mData.size() + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items and a footer, position 10 gets TYPE_FOOTER and every other position gets
        // 0; without a footer every position gets 0.
        return mFooterView != null && position == mData.size() ? TYPE_FOOTER : 0;
    }

    public View getView(int layoutRes, ViewGroup parent) {
        // The parent supplies layout params, but the view is not attached to it, because
        // RecyclerView adds rows itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // The row count may change by one, so every row is rebound; OptimumRecyclerView sets
        // mSettingFooter around this call so that its observer ignores it.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for the footer position or any position past the last
        // item.
        return mData.get(position);
    }

    /**
     * Replaces the items with a copy of the list (null empties it).
     */
    public void update(List<T> list) {
        // If getData() itself were passed, clearing first would empty the source, so the copy is
        // skipped and only the notification goes out.
        if (list != mData) {
            mData.clear();
            if (list != null) {
                mData.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        // A null or empty list changes nothing and sends no notification.
        if (list != null && !list.isEmpty()) {
            // The range starts at the old size: 10 items plus 5 gives notifyItemRangeInserted(10,
            // 5), and the footer moves down to 15.
            int start = mData.size();
            mData.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void addAll(T[] items) {
        addAll(Arrays.asList(items));
    }

    public void add(T item) {
        mData.add(item);
        // The new item takes the last item position, which is just before the footer.
        notifyItemInserted(mData.size() - 1);
    }

    /**
     * Rebinds every row (also in insertAll and remove), so positions bound into the rows stay
     * right.
     */
    public void insert(T item, int position) {
        // position must be between 0 and the item count, otherwise the list throws.
        mData.add(position, item);
        notifyDataSetChanged();
    }

    public void insertAll(List<T> list, int position) {
        mData.addAll(position, list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
