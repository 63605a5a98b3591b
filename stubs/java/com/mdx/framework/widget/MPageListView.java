// Stand-in for the app framework's MPageListView: a list that loads its ApiUpdate page by page through a DataFormat.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.adapter.NullAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

public class MPageListView extends MListView {
	private ApiUpdate api;
	private DataFormat dataFormat;
	private OnDataLoaded onDataLoaded;
	private OnReLoad onReLoad;
	private OnScrollListener scroll;
	private int page, generation;
	private boolean loading, pageAble;

	public MPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				if (scroll != null)
					scroll.onScrollStateChanged(view, state);
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (scroll != null)
					scroll.onScroll(view, first, visible, total);
				if (pageAble && !loading && api != null && total > 0 && first + visible >= total)
					load(page + 1);
			}
		});
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scroll = listener;
	}

	public void setApiUpdate(ApiUpdate api) {
		this.api = api;
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public DataFormat getDataFormat() {
		return dataFormat;
	}

	public void setOnDataLoaded(OnDataLoaded onDataLoaded) {
		this.onDataLoaded = onDataLoaded;
	}

	public void setOnReLoad(OnReLoad onReLoad) {
		this.onReLoad = onReLoad;
	}

	public void setPageAble(boolean pageAble) {
		this.pageAble = pageAble;
	}

	public void setPullView(MpullView view) {
	}

	/** Pull to refresh: OnReLoad may take over, otherwise the list reloads. */
	public void pullLoad() {
		if (onReLoad == null || !onReLoad.onReLoad())
			reload();
	}

	public void reload() {
		if (api == null)
			return;
		dataFormat.reload();
		if (onDataLoaded != null)
			onDataLoaded.onReload();
		generation++;
		load(1);
	}

	private void load(final int p) {
		loading = true;
		final int g = generation;
		ApiManager.Load(getContext(), api, p, dataFormat.getPageNext(), new ApiManager.Delivery() {
			@Override
			public void deliver(Son son) {
				if (g == generation)
					loaded(son, p);
			}
		});
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void loaded(Son son, int p) {
		loading = false;
		if (son.getError() != 0) {
			pageAble = false;
			if (p == 1)
				setAdapter(new NullAdapter(getContext()));
			return;
		}
		MAdapter<?> a = dataFormat.getAdapter(getContext(), son, p);
		page = p;
		ListAdapter current = getListAdapter();
		if (p == 1 || !(current instanceof MAdapter) || current instanceof NullAdapter)
			setAdapter(a.getCount() == 0 ? new NullAdapter(getContext()) : a);
		else
			((MAdapter) current).AddAll(a.getList());
		pageAble = dataFormat.hasNext();
		if (onDataLoaded == null)
			return;
		try {
			onDataLoaded.onDataLoaded(son);
		} catch (RuntimeException e) {
			// The search and order screens need the call for an empty page, to say that nothing
			// was found; the appointment screens' callbacks read its first item and fail on it.
			// The page stays shown.
			Log.w("MPageListView", "onDataLoaded failed", e);
		}
	}

	/** The adapter as set, without the header/footer wrapper. */
	public ListAdapter getListAdapter() {
		ListAdapter a = getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}
}
