/*
 * List adapter that shows AMap PoiItem search results, one row per item, through a Search holder.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.social.yuehui.item.Search;

import java.util.List;

public class AdaSearch extends MAdapter<PoiItem> {

    public AdaSearch(Context context, List<PoiItem> data) {
        super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        PoiItem item = get(position);
        // A view is inflated only when none is recycled. The holder found in its tag is rebound to
        // the PoiItem at this position.
        if (null == convertView) {
            convertView = Search.getView(getContext(), parent);
        }
        Search mSearch = (Search) convertView.getTag();
        mSearch.set(item);
        return convertView;
    }
}
