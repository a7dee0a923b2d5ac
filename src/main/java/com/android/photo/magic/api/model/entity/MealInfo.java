/*
 * One purchasable option (meal): its name, code and descriptions, and its prices as display
 * strings, doubles and a micros string. It also carries point amounts (points, giftPoints,
 * netPoints), type, time type, limited time and version, plus two ordering values (orderPosition
 * and sort) and a selected flag. None of these values is computed from another in this class.
 * Apart from selected, the only writable fields are price fields, so the client can replace prices
 * while the rest stays as received.
 */
package com.android.photo.magic.api.model.entity;

public class MealInfo {

    /**
     * Kept as a string. A micros amount usually means the price times 1,000,000, so "4990000"
     * would be 4.99, and it must be parsed before use in arithmetic.
     */
    private String amountMicros;
    private String btnName;
    private String code;
    private String contentDesc;
    private String contentFormateDesc;
    private String cornerMark;
    private String currencyCode;
    /**
     * finalMoney and unitMoney are doubles, so sums can carry binary rounding; for example 0.1 +
     * 0.2 gives 0.30000000000000004, so round before display or comparison.
     */
    private double finalMoney;
    private int giftPoints;
    private String giftTxt;
    private String giveDesc;
    private String googleFormatPrice;
    private int id;
    private int limitedTime;
    private int mealVersion;
    private String name;
    private int netPoints;
    /**
     * orderPosition and sort are separate integers, and neither one is derived from the other.
     */
    private int orderPosition;
    private String originPrice;
    private String payType;
    private int points;
    private String priceUnit;
    private String showPrice;
    private int timeType;
    private int type;
    private double unitMoney;
    private boolean selected;
    private int sort;

    public String getAmountMicros() {
        return amountMicros;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getCode() {
        return code;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getContentFormateDesc() {
        return contentFormateDesc;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getFinalMoney() {
        return finalMoney;
    }

    public int getGiftPoints() {
        return giftPoints;
    }

    public String getGiftTxt() {
        return giftTxt;
    }

    public String getGiveDesc() {
        return giveDesc;
    }

    public String getGoogleFormatPrice() {
        return googleFormatPrice;
    }

    public int getId() {
        return id;
    }

    public int getLimitedTime() {
        return limitedTime;
    }

    public int getMealVersion() {
        return mealVersion;
    }

    public String getName() {
        return name;
    }

    public int getNetPoints() {
        return netPoints;
    }

    public int getOrderPosition() {
        return orderPosition;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPayType() {
        return payType;
    }

    public int getPoints() {
        return points;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getType() {
        return type;
    }

    public double getUnitMoney() {
        return unitMoney;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected is the only non-price field that can be changed, so one MealInfo in a list can be
     * marked as chosen.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * These setters overwrite the unit money, formatted price, currency, micros amount, final
     * money and origin price independently. Nothing keeps them consistent with each other, so
     * update related ones together.
     */
    public void setUnitMoney(double unitMoney) {
        this.unitMoney = unitMoney;
    }

    public void setGoogleFormatPrice(String googleFormatPrice) {
        this.googleFormatPrice = googleFormatPrice;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setAmountMicros(String amountMicros) {
        this.amountMicros = amountMicros;
    }

    public void setFinalMoney(double finalMoney) {
        this.finalMoney = finalMoney;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public int getSort() {
        return sort;
    }
}
