/*
 * Builds a request named MAddCompany from eight company fields and either sends it or only
 * prepares it. get records method, context and parent on the ApiUpdate base, then packs the
 * arguments into name/value pairs. load calls get and hands the single request to ApiManager, and
 * set builds the request with all three call settings null and returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddCompany extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String name, String scale, String nature,
            String industry, String address, String code, String contacts,
            String phone) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Each inner array is a key followed by its value. The key strings, not the Java parameter
        // names, are what the request carries, and null arguments go into the table unchanged.
        UpdateOne updateOne = new UpdateOne("MAddCompany", new String[][] {
                {
                        "name", name
                },
                {
                        "scale", scale
                },
                {
                        "nature", nature
                },
                {
                        "industry", industry
                },
                {
                        "address", address
                },
                {
                        "code", code
                },
                {
                        "contacts", contacts
                },
                {
                        "phone", phone
                }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String name, String scale, String nature,
            String industry, String address, String code, String contacts,
            String phone) {
        UpdateOne updateOne = get(context, parent, method, name, scale, nature,
                industry, address, code, contacts, phone);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * Calling set after get or load replaces the stored method, context and parent with null, and
     * the UpdateOne that get builds is not kept.
     */
    public ApiMAddCompany set(String name, String scale, String nature,
            String industry, String address, String code, String contacts,
            String phone) {
        get(null, null, null, name, scale, nature, industry, address, code,
                contacts, phone);
        return this;
    }

}
