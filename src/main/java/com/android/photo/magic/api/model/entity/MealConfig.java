/*
 * Groups purchase options into three MealInfo lists (buyout, points and VIP) plus a pay button
 * text. Only the button text and the VIP list can be replaced.
 */
package com.android.photo.magic.api.model.entity;

import java.util.List;

public class MealConfig {

    private List<MealInfo> buyoutRechargeContentList;
    private String payBtnDesc;
    private List<MealInfo> pointsRechargeContentList;
    private List<MealInfo> vipRechargeContentList;

    public List<MealInfo> getBuyoutRechargeContentList() {
        return buyoutRechargeContentList;
    }

    public String getPayBtnDesc() {
        return payBtnDesc;
    }

    public List<MealInfo> getPointsRechargeContentList() {
        return pointsRechargeContentList;
    }

    public List<MealInfo> getVipRechargeContentList() {
        return vipRechargeContentList;
    }

    public void setPayBtnDesc(String payBtnDesc) {
        this.payBtnDesc = payBtnDesc;
    }

    /**
     * Swaps the whole list reference instead of editing the current list, so any holder of the old
     * list keeps the old entries.
     */
    public void setVipRechargeContentList(List<MealInfo> vipRechargeContentList) {
        this.vipRechargeContentList = vipRechargeContentList;
    }
}
