package com.mg.yurao.utils;

public class StatusBarUtils {


}
