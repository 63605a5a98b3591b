/*
 * Holds four recommended items, numbered 1 to 4, each with a name, price, id and image kept as
 * strings. getData fills all sixteen fields from one flat JSON object whose keys end in _1 to _4,
 * such as name_1 or img_4. No totals, lookups or number parsing are done here, so callers must
 * convert prices or ids themselves.
 */
package com.daltetia.zhyc.view;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelRecommend {
    /**
     * The fields stay null until a setter runs, so an object created with new, or one returned
     * after a parse failure, has null in every slot.
     */
    private String name_1;
    private String price_1;
    private String id_1;
    private String img_1;

    private String name_2;
    private String price_2;
    private String id_2;
    private String img_2;

    private String name_3;
    private String price_3;
    private String id_3;
    private String img_3;

    private String name_4;
    private String price_4;
    private String id_4;
    private String img_4;

    public void setName_1(String name_1) {
        this.name_1 = name_1;
    }

    public void setPrice_1(String price_1) {
        this.price_1 = price_1;
    }

    public void setId_1(String id_1) {
        this.id_1 = id_1;
    }

    public void setImg_1(String img_1) {
        this.img_1 = img_1;
    }

    public String getName_1() {
        return name_1;
    }

    public String getPrice_1() {
        return price_1;
    }

    public String getId_1() {
        return id_1;
    }

    public String getImg_1() {
        return img_1;
    }

    public String getName_2() {
        return name_2;
    }

    public void setName_2(String name_2) {
        this.name_2 = name_2;
    }

    public String getPrice_2() {
        return price_2;
    }

    public void setPrice_2(String price_2) {
        this.price_2 = price_2;
    }

    public String getId_2() {
        return id_2;
    }

    public void setId_2(String id_2) {
        this.id_2 = id_2;
    }

    public String getImg_2() {
        return img_2;
    }

    public void setImg_2(String img_2) {
        this.img_2 = img_2;
    }

    public String getName_3() {
        return name_3;
    }

    public void setName_3(String name_3) {
        this.name_3 = name_3;
    }

    public String getPrice_3() {
        return price_3;
    }

    public void setPrice_3(String price_3) {
        this.price_3 = price_3;
    }

    public String getId_3() {
        return id_3;
    }

    public void setId_3(String id_3) {
        this.id_3 = id_3;
    }

    public String getImg_3() {
        return img_3;
    }

    public void setImg_3(String img_3) {
        this.img_3 = img_3;
    }

    public String getName_4() {
        return name_4;
    }

    public void setName_4(String name_4) {
        this.name_4 = name_4;
    }

    public String getPrice_4() {
        return price_4;
    }

    public void setPrice_4(String price_4) {
        this.price_4 = price_4;
    }

    public String getId_4() {
        return id_4;
    }

    public void setId_4(String id_4) {
        this.id_4 = id_4;
    }

    public String getImg_4() {
        return img_4;
    }

    public void setImg_4(String img_4) {
        this.img_4 = img_4;
    }

    /**
     * Reads the keys from one JSON object with optString, which gives "" for a missing key and
     * turns a non-string value into text. For example, {"price_1":9.9} sets price_1 to "9.9", and
     * every field except price_1 becomes "".
     */
    public static ModelRecommend getData(String result) {
        ModelRecommend modelRecommend = new ModelRecommend();
        JSONObject mJSONObject;
        try {
            // If the text is not a JSON object, the exception is thrown here, before any setter
            // runs.
            mJSONObject = new JSONObject(result);
            modelRecommend.setName_1(mJSONObject.optString("name_1"));
            modelRecommend.setPrice_1(mJSONObject.optString("price_1"));
            modelRecommend.setId_1(mJSONObject.optString("id_1"));
            modelRecommend.setImg_1(mJSONObject.optString("img_1"));
            modelRecommend.setName_2(mJSONObject.optString("name_2"));
            modelRecommend.setPrice_2(mJSONObject.optString("price_2"));
            modelRecommend.setId_2(mJSONObject.optString("id_2"));
            modelRecommend.setImg_2(mJSONObject.optString("img_2"));
            modelRecommend.setName_3(mJSONObject.optString("name_3"));
            modelRecommend.setPrice_3(mJSONObject.optString("price_3"));
            modelRecommend.setId_3(mJSONObject.optString("id_3"));
            modelRecommend.setImg_3(mJSONObject.optString("img_3"));
            modelRecommend.setName_4(mJSONObject.optString("name_4"));
            modelRecommend.setPrice_4(mJSONObject.optString("price_4"));
            modelRecommend.setId_4(mJSONObject.optString("id_4"));
            modelRecommend.setImg_4(mJSONObject.optString("img_4"));
        } catch (JSONException e) {
            // The result is still returned rather than null, but its fields are null, unlike a
            // missing key, which gives "". Callers cannot tell invalid JSON from a valid object
            // unless they check for null fields.
            e.printStackTrace();
        }
        return modelRecommend;
    }

}
