/*
 * Adapts an MAdapter's rows into ViewPager pages: the item count and the views come from the
 * wrapped adapter, and page views that are removed go onto a stack and are handed back to its
 * getView as convertView. Each mutator edits the wrapped adapter and then calls
 * notifyDataSetChanged; with no adapter set they do nothing and the count is 0.
 */
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.banner.Tricks.InfiniteViewPager;

import java.util.Stack;

public class SliderAdapter extends PagerAdapter {
    private MAdapter adapter;
    private Stack<View> mViews = new Stack<View>();
    private InfiniteViewPager mViewPager;

    public SliderAdapter(Context context) {

    }

    public void add(Object item) {
        if (adapter != null) {
            adapter.add(item);
            notifyDataSetChanged();
        }
    }

    public void setAdapter(MAdapter adapter) {
        this.adapter = adapter;
    }

    public Object getItem(int index) {
        if (adapter == null) {
            return Integer.valueOf(0);
        }
        if (index >= 0 && index < adapter.getCount()) {
            return adapter.get(index);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
        // removed or reordered items never keep stale views.
        return POSITION_NONE;
    }

    public void remove(Object slider) {
        if (adapter != null && adapter.getList().contains(slider)) {
            adapter.remove(slider);
            notifyDataSetChanged();
        }
    }

    public void removeAt(int index) {
        if (adapter != null && index >= 0 && index < adapter.getCount()) {
            adapter.remove(index);
            notifyDataSetChanged();
        }
    }

    public void removeAll() {
        if (adapter != null) {
            adapter.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the View itself, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int positionInAdapter, Object object) {
        container.removeView((View) object);
        mViewPager = (InfiniteViewPager) container;
        // keep the removed page for reuse
        mViews.push((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup rootview, int positionInAdapter) {
        mViewPager = (InfiniteViewPager) rootview;
        View view = null;
        // A view popped from the stack is reused; when the stack is empty getView receives null
        // and must inflate a new view. The container is cast to InfiniteViewPager, so only that
        // pager can host this adapter.
        if (mViews.size() > 0) {
            view = mViews.pop();
        }
        Object obj = adapter.getView(positionInAdapter, view, rootview);
        mViewPager.addView((View) obj);
        return obj;
    }
}
