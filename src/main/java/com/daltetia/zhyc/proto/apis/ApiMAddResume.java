/*
 * Builds a request named MAddResume from resume fields in two shapes: a longer one that also
 * carries an identifier and an introduction, and a shorter one without them. Each shape has a get
 * that stores method, context and parent on the ApiUpdate base and packs the arguments into
 * name/value pairs. Each also has a load that calls that get before handing the request to
 * ApiManager, and a set that builds it with null settings and returns this. Java picks the shape
 * by argument count, eleven against nine for set.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddResume extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String mid, String photo, String name,
            Double gender, String birthday, String degree, String experience,
            String phone, String salary, String categoryCode,
            String introduction) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The mid argument goes under the key id, and gender is converted to text with
        // Util.number2String because the table holds only strings. Every other field keeps its own
        // name as the key.
        UpdateOne updateOne = new UpdateOne("MAddResume", new String[][] {
                {
                        "id", mid
                },
                {
                        "photo", photo
                },
                {
                        "name", name
                },
                {
                        "gender", Util.number2String(gender)
                },
                {
                        "birthday", birthday
                },
                {
                        "degree", degree
                },
                {
                        "experience", experience
                },
                {
                        "phone", phone
                },
                {
                        "salary", salary
                },
                {
                        "categoryCode", categoryCode
                },
                {
                        "introduction", introduction
                }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String mid, String photo, String name,
            Double gender, String birthday, String degree, String experience,
            String phone, String salary, String categoryCode,
            String introduction) {
        UpdateOne updateOne = get(context, parent, method, mid, photo, name,
                gender, birthday, degree, experience, phone, salary,
                categoryCode, introduction);
        // Load reads back the context and parent that the longer get stored on the line above.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * Replaces the stored method, context and parent with null; the built UpdateOne is not
     * returned.
     */
    public ApiMAddResume set(String mid, String photo, String name,
            Double gender, String birthday, String degree, String experience,
            String phone, String salary, String categoryCode,
            String introduction) {
        get(null, null, null, mid, photo, name, gender, birthday, degree,
                experience, phone, salary, categoryCode, introduction);
        return this;
    }

    /**
     * This overload differs from the one above only by leaving out the id and introduction pairs.
     */
    public UpdateOne get(final Context context, final Object parent,
            final String method, String photo, String name, Double gender,
            String birthday, String degree, String experience, String phone,
            String salary, String categoryCode) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Same key order as the longer form, minus id at the start and introduction at the end;
        // gender goes through the same conversion.
        UpdateOne updateOne = new UpdateOne("MAddResume", new String[][] {
                {
                        "photo", photo
                },
                {
                        "name", name
                },
                {
                        "gender", Util.number2String(gender)
                },
                {
                        "birthday", birthday
                },
                {
                        "degree", degree
                },
                {
                        "experience", experience
                },
                {
                        "phone", phone
                },
                {
                        "salary", salary
                },
                {
                        "categoryCode", categoryCode
                }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String photo, String name, Double gender,
            String birthday, String degree, String experience, String phone,
            String salary, String categoryCode) {
        // The nine field arguments are forwarded in declaration order, so swapping two String
        // arguments at a call site would not be caught by the compiler.
        UpdateOne updateOne = get(context, parent, method, photo, name, gender,
                birthday, degree, experience, phone, salary, categoryCode);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * Nine arguments select this overload; eleven select the set above.
     */
    public ApiMAddResume set(String photo, String name, Double gender,
            String birthday, String degree, String experience, String phone,
            String salary, String categoryCode) {
        get(null, null, null, photo, name, gender, birthday, degree,
                experience, phone, salary, categoryCode);
        return this;
    }

}
