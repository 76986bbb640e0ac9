package com.mg.yurao.utils;

public class SubscriptionAnalytics {


}
