package com.mg.yurao.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mg.base.vo.PhoneUser;
import com.mg.yurao.data.ServerRepository;

import org.json.JSONObject;

import unnamed.AppHelper;
import unnamed.AppPreferences;
import unnamed.LoginManager;
import unnamed.PreferenceStore2;
import com.mg.yurao.api.dto.UserIdLoginRequest;

/**
 * 用户迁移逻辑工具类
 * 
 * <p>功能：
 * <ul>
 *   <li>检测旧版本用户数据是否存在</li>
 *   <li>自动迁移旧版本用户数据到新版本</li>
 *   <li>迁移完成后清空旧版本缓存</li>
 *   <li>检测 JWT Token 是否有效，有效则自动登录</li>
 * </ul>
 * 
 * <p>迁移流程：
 * <ol>
 *   <li>检测旧版本 USER_INFO 是否存在，存在则使用其中的 userId 登录</li>
 *   <li>登录成功后通过 LoginManager 保存用户和 Token</li>
 *   <li>无论迁移成功与否，都清空旧版本缓存</li>
 *   <li>旧版本数据不存在时，检测 PhoneUser 和 JwtToken 是否存在</li>
 *   <li>如果都存在，使用 JWT Token 验证是否有效</li>
 * </ol>
 * 
 * <p>使用示例：
 * <pre>
 * UserMigrationHelper.checkAndMigrate(this, new UserMigrationHelper.MigrationCallback() {
 *     {@literal @}Override
 *     public void onMigrated() {
 *         // 迁移成功，处理登录成功逻辑
 *     }
 *     
 *     {@literal @}Override
 *     public void onTokenValid() {
 *         // Token 有效，自动登录成功
 *     }
 *     
 *     {@literal @}Override
 *     public void onNoUser() {
 *         // 无用户数据，需要手动登录
 *     }
 *     
 *     {@literal @}Override
 *     public void onFailed() {
 *         // 迁移或验证失败，需要手动登录
 *     }
 * });
 * </pre>
 */
public class UserMigrationHelper {
    
    /**
     * 迁移回调
     */
    public interface MigrationCallback {
        /**
         * JWT Token 有效（自动登录成功）
         */
        void onTokenValid();
        
        /**
         * 迁移完成（数据迁移成功，oldUserInfo 已清空）
         */
        void onMigrated();
        
        /**
         * 无用户数据（需要手动登录）
         */
        void onNoUser();
        
        /**
         * 失败（迁移失败或 Token 无效，需要手动登录）
         */
        void onFailed();
    }
    
    /**
     * 检查并自动迁移用户数据
     * 
     * <p>逻辑流程：
     * <ol>
     *   <li>优先检查旧版本 oldUserInfo：
     *     <ul>
     *       <li>如果 oldUserInfo 中有有效的 userId，迁移数据并清空旧版本缓存</li>
     *       <li>userId 不存在或无效 → 清空旧版本缓存，回调失败（需要手动登录）</li>
     *     </ul>
     *   </li>
     *   <li>如果 oldUserInfo 不存在，检查新版本 PhoneUser 和 JwtToken：
     *     <ul>
     *       <li>如果都存在，使用 JWT Token 验证</li>
     *       <li>否则回调无用户（需要手动登录）</li>
     *     </ul>
     *   </li>
     * </ol>
     * 
     * <p>注意：此方法是异步的，迁移和验证的结果通过 callback 返回
     * 
     * @param context 上下文
     * @param callback 迁移回调
     */
    public static void checkAndMigrate(
            @NonNull Context context,
            @NonNull MigrationCallback callback) {

        // Any stored legacy USER_INFO takes priority. While it is non-empty, the token path below
        // is never reached, even if a current user and token are also stored.
        AppPreferences prefs = AppPreferences.getInstance(context);

        if (!TextUtils.isEmpty(PreferenceStore2.getInstance(prefs.context).getString("USER_INFO", null))) {
            // 步骤 1: 检查旧版本 oldUserInfo 是否有数据

            String oldUserId = null;
            // A missing "userId" key, an empty value or malformed JSON all leave oldUserId null.
            // Parse errors are swallowed, so every such case ends in onFailed rather than a crash.
            try {
                String oldUserInfoJson = PreferenceStore2.getInstance(prefs.context).getString("USER_INFO", null);
                if (!TextUtils.isEmpty(oldUserInfoJson)) {
                    JSONObject jsonObject = new JSONObject(oldUserInfoJson);
                    if (jsonObject.has("userId")) {
                        oldUserId = jsonObject.optString("userId", null);
                        if (TextUtils.isEmpty(oldUserId)) {
                            oldUserId = null;
                        }
                    }
                }
            } catch (Exception e) {
                // 解析失败，视为无效数据
            }

            if (!TextUtils.isEmpty(oldUserId)) {
                // oldUserInfo 有数据且 userId 有效 → 迁移
                migrateLegacyUser(context, oldUserId, callback);
            } else {
                // oldUserInfo 无数据或无效 → 清空旧版本缓存，需要手动登录
                prefs.clearUserInfo();
                // The legacy cache is cleared before reporting failure, so the caller always sees
                // cleared state.
                callback.onFailed();
            }
            // Both legacy branches return here. Exactly one callback, possibly asynchronous, is
            // issued per call.
            return;
        }

        // 步骤 2: 检查新版本 PhoneUser 和 JwtToken 是否有数据
        PhoneUser nowUser = prefs.getUserInfo();
        String nowToken = prefs.getJwtToken();

        // Both a stored user and a non-empty token are needed. Either one alone counts as no user,
        // not as a failure.
        if (nowUser != null && !TextUtils.isEmpty(nowToken)) {
            // PhoneUser 和 JwtToken 都存在 → 使用 token 验证
            validateToken(context, callback);
        } else {
            callback.onNoUser(); // 需要手动登录
        }
    }
    
    /**
     * 验证 JWT Token 是否有效
     * 
     * <p>如果 Token 有效，自动登录成功；如果 Token 失效，返回失败
     * 
     * @param context 上下文
     * @param callback 迁移回调
     */
    private static void validateToken(
            @NonNull Context context,
            @NonNull MigrationCallback callback) {
        
        ServerRepository.getInstance(context)
                .getUserInfo()
                .subscribe(
                        result -> {
                            // Only a success result refreshes the stored user. A 401 logs out and
                            // fails. Any other error code is tolerated as long as a local user is
                            // still stored.
                            if(result.isSuccess()){
                                PhoneUser user = result.getData();
                                // Token 有效，更新用户信息到 LoginManager
                                LoginManager.getInstance(context).updateUser(user);
                                callback.onTokenValid();
                            }else if(result.getCode() == 401){
                                // Token 失效
                                LoginManager.getInstance(context).logout();
                                callback.onFailed();
                            }else{
                                // 其他错误信息
                                if(AppPreferences.getInstance(context).getUserInfo() != null){
                                    callback.onTokenValid();
                                }else{
                                    callback.onFailed();
                                }
                            }
                        },
                        error -> {
                            // 验证失败，有本地用户信息时仍视为有效
                            if(AppPreferences.getInstance(context).getUserInfo() != null){
                                callback.onTokenValid();
                            }else{
                                callback.onFailed();
                            }
                        }
                );
    }
    
    /**
     * 迁移旧版本用户数据
     * 
     * <p>迁移完成或失败后都会清空旧版本数据
     * 
     * @param context 上下文
     * @param userId 旧版本用户 ID
     * @param callback 迁移回调
     */
    private static void migrateLegacyUser(
            @NonNull Context context,
            @NonNull String userId,
            @NonNull MigrationCallback callback) {
        
        // 构建登录请求
        UserIdLoginRequest request = new UserIdLoginRequest();
        request.setUserId(userId);
        // The device ID is sent along with the legacy user ID for the user-ID login.
        request.setDeviceId(AppHelper.getPhoneId(context));
        
        // 调用 API 自动登录
        ServerRepository.getInstance(context)
                .loginByUserId(request)
                .subscribe(
                        result -> {
                            if (result.isSuccess()) {
                                if (result.getData() != null) {
                                    PhoneUser user = result.getData().getUser();
                                    String token = result.getData().getToken();
                                    
                                    // 通过 LoginManager 保存登录信息
                                    LoginManager loginManager = LoginManager.getInstance(context);
                                    // The login is saved before the legacy cache is cleared and
                                    // before onMigrated, so the callback sees the new session
                                    // already stored.
                                    loginManager.saveLogin(user, token);
                                    
                                    // 清空旧版本缓存，防止再次迁移
                                    AppPreferences.getInstance(context).clearUserInfo();
                                    
                                    // 迁移成功
                                    callback.onMigrated();
                                } else {
                                    AppPreferences.getInstance(context).clearUserInfo();
                                    callback.onFailed();
                                }
                            } else {
                                // 迁移失败，清空旧版本缓存，需要手动登录
                                AppPreferences.getInstance(context).clearUserInfo();
                                // On a server-side rejection the legacy data is dropped as well,
                                // so the migration is not retried with the same user ID.
                                callback.onFailed();
                            }
                        },
                        error -> {
                            // 迁移失败，清空旧版本缓存，需要手动登录
                            AppPreferences.getInstance(context).clearUserInfo();
                            callback.onFailed();
                        }
                );
    }
    
    private static final String TAG = "UserMigrationHelper";
}
