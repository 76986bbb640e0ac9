package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.utils.Utils;

/**
 * Membership questions of the screens, answered from the state the app keeps: the verified local
 * flags and the local VIP expiry in Utils, and the vip, permanent and block flags of the
 * in-memory PhoneUser. Also the small share and store helpers the same screens call.
 */
public class VipChecker {

    public VipChecker() {
    }

    /** VIP or permanent, by the verified local flags or the (unblocked) in-memory user. */
    public static boolean isVip(Context context) {
        return Utils.isMember(context);
    }

    /** As isVip, or a local VIP whose expiry (checked against server time) is still ahead. */
    public static boolean isLocalVip(Context context) {
        return Utils.isLocalVipValid(context);
    }

    public static boolean isPermanentVip(Context context) {
        return Utils.isPermanentUser(context);
    }

    public static boolean isLifetimeVip(Context context) {
        return isPermanentVip(context);
    }

    /** A subscription VIP: the verified local VIP flag, or the unblocked in-memory user's vip flag. */
    public static boolean isSubscribed(Context context) {
        return Utils.isVipVerified(context) || isSubscribed();
    }

    /** The in-memory user's subscription alone. */
    public static boolean isSubscribed() {
        PhoneUser user = currentUser();
        return user != null && !user.isBlock() && user.isVip();
    }

    public static boolean isSubscriptionActive(Context context) {
        return isSubscribed(context);
    }

    public static boolean isNewSubscribedVip(Context context) {
        return isSubscribed(context);
    }

    /** Paid membership: permanent or subscribed. */
    public static boolean isPaidVip(Context context) {
        return isPermanentVip(context) || isSubscribed(context);
    }

    /** The unblocked in-memory user is VIP or permanent. */
    public static boolean isUserVip() {
        return Utils.isVipOrPermanent();
    }

    public static boolean hasFullBenefits(Context context) {
        return Utils.hasAccess(context);
    }

    public static boolean isLoggedIn() {
        return currentUser() != null;
    }

    private static PhoneUser currentUser() {
        return BasicApp.instance == null ? null : BasicApp.instance.getPhoneUser();
    }

    public static void shareText(Context context, String text) {
        Utils.shareText(context, text);
    }

    public static void share(Context context, String text) {
        Utils.shareText(context, text);
    }

    /** Opens the store page of a package. */
    public static void openAppMarket(Context context, String packageName) {
        Utils.openAppMarket(context, packageName);
    }

    public static void openStorePage(Context context, String packageName) {
        Utils.openAppMarket(context, packageName);
    }

    /** Opens a store page when given a package name, or the link itself when given a URL. */
    public static void openMarket(Context context, String packageOrUrl) {
        if (TextUtils.isEmpty(packageOrUrl) || !packageOrUrl.contains(":")) {
            Utils.openAppMarket(context, TextUtils.isEmpty(packageOrUrl) ? context.getPackageName() : packageOrUrl);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageOrUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A file name made from a download URL: its last path segment without the query, with every
     * character other than letters, digits, '.', '_' and '-' replaced by '_'. The same URL always
     * gives the same name.
     */
    public static String toSafeFileName(String url) {
        String name = url == null ? "" : url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = Integer.toHexString(url == null ? 0 : url.hashCode());
        }
        return name;
    }
}
