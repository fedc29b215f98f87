/*
 * Carries a batch of native ad creatives. Each creative is an AdResource of plain string fields
 * such as title, copy, image URLs and the promotion link. The static helpers parse JSON the same
 * way as AdListPositionResponse: getclazz reads one object and getclazz2 reads a JSON array. Both
 * return null for null input or when GsonSerializer throws. Lists of AdResource are what
 * NativeAdsLoadListener.loadADSuccess receives and what NativeadsAdproperUtil caches.
 */
package com.belsavan.ad;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetAdResourceResponse implements Serializable {
    /**
     * Null until it is set or filled by parsing, so callers must check it before iterating.
     */
    private List<AdResource> adResourceList;

    public List<AdResource> getAdResourceList() {
        return adResourceList;
    }

    public void setAdResourceList(List<AdResource> adResourceList) {
        this.adResourceList = adResourceList;
    }

    /**
     * Any exception from parsing is caught and printed. A null result can therefore mean either
     * null input or unreadable JSON.
     */
    public static GetAdResourceResponse getclazz(String jsonNr) {
        if (jsonNr == null) {
            return null;
        }
        GetAdResourceResponse clazz = null;
        try {

            clazz = new GsonSerializer().fromJson(jsonNr, GetAdResourceResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    /**
     * Expects the JSON to be an array of response objects, not a single one. The TypeToken
     * supplies that element type for the unchecked cast.
     */
    public static List<GetAdResourceResponse> getclazz2(String jsonNr) {
        if (jsonNr == null) {
            return null;
        }
        List<GetAdResourceResponse> clazz = null;
        try {

            GsonSerializer gson = new GsonSerializer();
            List<GetAdResourceResponse> postList = new ArrayList<>();
            Type type = new TypeToken<List<GetAdResourceResponse>>() {
            }.getType();
            clazz = (List<GetAdResourceResponse>) gson.fromJson(jsonNr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, written as
     * outer.new AdResource().
     */
    public class AdResource {

        private String adId;
        private String adTitle;
        private String copywriting;
        /**
         * Kept as a free-form string, and nothing here checks its value.
         */
        private String materialType;
        /**
         * Three independent image slots, any of which may be null when absent from the data.
         */
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private String planId;
        private String promotionGoal;
        /**
         * The link is stored as given, with no format check here.
         */
        private String promotionUrl;
        private String sponsorName;
        private String sponsorPhoto;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getPhotoUrl1() {
            return photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getPromotionGoal() {
            return promotionGoal;
        }

        public void setPromotionGoal(String promotionGoal) {
            this.promotionGoal = promotionGoal;
        }

        public String getPromotionUrl() {
            return promotionUrl;
        }

        public void setPromotionUrl(String promotionUrl) {
            this.promotionUrl = promotionUrl;
        }

        public String getSponsorName() {
            return sponsorName;
        }

        public void setSponsorName(String sponsorName) {
            this.sponsorName = sponsorName;
        }

        public String getSponsorPhoto() {
            return sponsorPhoto;
        }

        public void setSponsorPhoto(String sponsorPhoto) {
            this.sponsorPhoto = sponsorPhoto;
        }




    }
}
