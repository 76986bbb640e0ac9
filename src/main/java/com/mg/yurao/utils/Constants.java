/*
 * Groups fixed values, using nested interfaces whose fields are implicitly public static final:
 * success code 0, task type strings "1" to "5", login type ints and prize numbers 1 to 9.
 */
package com.mg.yurao.utils;

public class Constants {
    public static final int HTTP_SUCCESSFULL = 0;

    public interface TaskType {
        String VIDE_PLAY = "1";
        String APP_DOWNLLOAD = "2";
        String SHARE = "3";
        String WEB_OUT = "4";
        String WEB = "5";
    }
    public interface LoginType {
        int QQ = 1;
        int WEIXIN = 2;

    }


    public interface Prize_Type{
        int PRIZE_1=1;
        int PRIZE_2=2;
        int PRIZE_3=3;
        int PRIZE_4=4;
        int PRIZE_5=5;
        int PRIZE_6=6;
        int PRIZE_7=7;
        int PRIZE_8=8;
        int PRIZE_9=9;
    }

    public static  final String LOG_KEY_AES ="YOUR_LOG_AES_KEY";

}
