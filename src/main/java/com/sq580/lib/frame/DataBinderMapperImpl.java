/*
 * Links this library's data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from a tag string to
 * a layout id through InnerLayoutIdLookup. convertBrIdToString names a property by its local
 * index, and collectDependencies lists the base adapters mapper alongside this one.
 */
package com.sq580.lib.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.databinding.ItemDatabindingNullBindingImpl;
import com.sq580.lib.frame.databinding.ItemDummyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are local indices 1 and 2; SparseIntArray returns 0
     * for an absent key, which both getDataBinder overloads treat as a layout this mapper does not
     * know.
     */
    public final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_databinding_null, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dummy_view, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the item_dummy_view resource id gives 2 and reaches case 2; any other layout id
        // gives 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag carries the layout name and variant that the switch compares, so a view
            // without one cannot be matched.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly, including the _0 suffix; a known layout with a
                    // different tag throws instead of returning null.
                    if ("layout/item_databinding_null_0".equals(tag)) {
                        return new ItemDatabindingNullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_databinding_null is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_dummy_view_0".equals(tag)) {
                        return new ItemDummyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dummy_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts not in the lookup table, so another mapper can be tried.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns before the array is indexed.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read, and no binding is constructed on this path even
            // when the tag is present.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0 instead of failing on unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an index with no entry, so unknown ids give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency that is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Index 0 is _all; indices 1 to 6 follow the property names in alphabetical order.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "item");
            sKeys.put(3, "itemClick");
            sKeys.put(4, "itemLongClick");
            sKeys.put(5, "onLongClickListener");
            sKeys.put(6, "position");
        }
    }

    /**
     * Tag strings mapped to layout resource ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP, read only by getLayoutId.
     */
    public abstract static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/item_databinding_null_0", R.layout.item_databinding_null);
            sKeys.put("layout/item_dummy_view_0", R.layout.item_dummy_view);
        }
    }
}
