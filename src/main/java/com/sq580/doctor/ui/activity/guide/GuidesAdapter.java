package com.sq580.doctor.ui.activity.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the View objects themselves, held in order; each View is used as its own page key.
 */
public class GuidesAdapter extends PagerAdapter {

    public List guides = new ArrayList();

    public GuidesAdapter(List guides) {
        this.guides = guides;
    }

    @Override
    public int getCount() {
        return guides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each View instance can have only one parent, so a page must be removed in destroyItem
        // before it can be added again.
        container.addView((View) guides.get(position));
        return guides.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view from the list by position rather than the passed object; both refer to
        // the same View.
        container.removeView((View) guides.get(position));
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
