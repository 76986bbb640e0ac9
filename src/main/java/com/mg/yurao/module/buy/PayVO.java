package com.mg.yurao.module.buy;

import java.io.Serializable;

/**
 * One VIP product as the pay and discount endpoints return it (filled by Gson). id is the
 * product id an order is created for (ProductSession.setProdId); price is in fen;
 * discount is the factor applied to it when above 0; autoRenew and newSubFlag are "yes" or "no";
 * specialOffer is 1 for a highlighted offer.
 */
public class PayVO implements Serializable {

    private Long id;
    private String name;
    private String title;
    private String tipsName;
    private int price;
    private double discount;
    private String autoRenew;
    private String newSubFlag;
    private int specialOffer;

    public PayVO() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getTipsName() {
        return tipsName;
    }

    public int getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public String getNewSubFlag() {
        return newSubFlag;
    }

    public int getSpecialOffer() {
        return specialOffer;
    }
}
