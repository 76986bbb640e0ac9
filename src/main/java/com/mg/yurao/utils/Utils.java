/*
 * Collects app-wide helpers: membership checks, a region-based time URL choice, and intents for
 * opening an app-store listing or sharing text. isPermanentVerified and isVipVerified read stored
 * flag pairs, and isVipOrPermanent reads the in-memory user from the application instance.
 * isMember ORs all three, and isLocalVipValid also accepts a stored VIP expiry later than
 * ServerUtil's server-time estimate.
 */
package com.mg.yurao.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;

public class Utils {

    /** 选择获取网络时间的 URL */
    public static String getTimeUrl() {
        // Returns one of two fixed URLs, depending on the region check against the application
        // instance.
        return BaseUtils.isChinaRegion(BasicApp.instance) ? "https://www.baidu.com" : "https://time.is/Unix_time_now";
    }

    /**
     * 检查本地是否已验证为永久版
     */
    public static boolean isPermanentVerified(Context context) {
        EncryptedSharedPreferencesUtils sp = EncryptedSharedPreferencesUtils.getInstance(context);
        // Both the verified marker and the permanent flag must be true, and each defaults to
        // false. Storage is opened on the context held by the encrypted-preferences helper, not on
        // the caller's context.
        return MmkvUtils.getInstance(sp.context).getBoolean("permanentStateVerified", false) &&
                MmkvUtils.getInstance(sp.context).getBoolean("permanent", false);
    }

    /**
     * 检查本地是否已验证为VIP
     */
    public static boolean isVipVerified(Context context) {
       EncryptedSharedPreferencesUtils sp = EncryptedSharedPreferencesUtils.getInstance(context);
       // Same two-flag rule for VIP: vipStateVerified and vipState must both be true.
       return MmkvUtils.getInstance(sp.context).getBoolean("vipStateVerified", false) &&
               MmkvUtils.getInstance(sp.context).getBoolean("vipState", false);
    }

    /**
     * 判断当前用户是否是永久版（先查本地验证状态，再查内存中的用户信息）
     */
    public static boolean isPermanentUser(Context context) {
        // 本地验证状态优先
        if (isPermanentVerified(context)) {
            return true;
        }
        // 内存中的 PhoneUser 数据
        PhoneUser user = BasicApp.instance == null ? null : BasicApp.instance.getPhoneUser();
        // Unlike isVipOrPermanent, this fallback does not check whether the user is blocked.
        return user != null && user.isPermanent();
    }

    /**
     * 判断当前用户是否是会员（包括VIP和永久版，先查本地验证状态，再查内存中的用户信息）
     */
    public static boolean isMember(Context context) {
        // Evaluated left to right, so the in-memory user is consulted only when neither stored
        // flag pair is fully set.
        return isPermanentVerified(context) || isVipVerified(context) || isVipOrPermanent();
    }

    /**
     * Gives the same result as isMember, since its second check is already part of isMember.
     */
    public static boolean hasAccess(Context context){
        if (isMember(context)){
            return true;
        }
        return isVipOrPermanent();
    }

    /**
     * 检查VIP（含本地记录的VIP到期时间，不做网络请求）
     */
    public static boolean isLocalVipValid(Context context) {
        if (isPermanentVerified(context) || isVipVerified(context) || isVipOrPermanent()) {
            return true;
        }
        Context appContext = EncryptedSharedPreferencesUtils.getInstance(context).context;
        long localVipTime = MmkvUtils.getInstance(appContext).getLong("local_vip_time", 0);
        isMember(appContext);
        long currentTime = ServerUtil.getServerTime();
        // Valid only while the estimated server time is before the stored expiry in milliseconds;
        // the default of 0 never passes.
        return currentTime < localVipTime;
    }

    /**
     * 判断当前用户是否是未被封禁的VIP或永久用户
     */
    public static boolean isVipOrPermanent() {
        PhoneUser user = BasicApp.instance == null ? null : BasicApp.instance.getPhoneUser();
        // A blocked user is rejected even when marked VIP or permanent. A missing app instance or
        // user gives false.
        return user != null && !user.isBlock() && (user.isVip() || user.isPermanent());
    }

    /**
     * 根据包名跳转到市场，详情页
     * @param context 上下文
     * @param packageName 要跳转的应用包名
     */
    public static void openAppMarket(Context context, String packageName) {
        try {
            String packageUrl = "market://details?id=" + packageName;
            Intent intentData = new Intent(Intent.ACTION_VIEW);
            intentData.setData(Uri.parse(packageUrl));
            intentData.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 指定应用市场包名（为空时不指定）
            String marketPackage = "";
            // With marketPackage empty the intent is not pinned to one app, so the system picks
            // any handler for market links.
            if (!TextUtils.isEmpty(marketPackage)){
                intentData.setPackage(marketPackage);
            }
            context.startActivity(intentData);
        } catch (Exception e) {
            try {
                String webUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=" + packageName;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(webUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e1) {
            }
        }
    }

    /**
     * 通过分享功能分享文字
     * @param context 上下文
     */
    public static void shareText(Context context,String content) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.setType("text/plain");
            // NEW_TASK is needed because the context may not be an activity; the chooser gets the
            // flag too, since it is the intent actually started.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Resources resources = context.getResources();
            Intent chooser = Intent.createChooser(shareIntent, resources.getText(R.string.action_share));
            context.startActivity(chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }catch (Exception e){
        }
    }
}
