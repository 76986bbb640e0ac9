/*
 * Collects OCR engine readiness into one JSON string. It gathers request details, environment
 * checks (VIP state, network, native library load, free-use permission, key status), a per-engine
 * availability map and a list of suggested fixes. It then serializes the nested maps with a shared
 * Gson instance. buildEngineStatus and describeKeyStatus turn a key string into the status fields
 * for the engines that depend only on a key. Each key is read once per call, and the same value
 * feeds both its engine entry and the fix rules.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.ocr.lib.NativeLib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OCR引擎诊断工具
 * 收集所有OCR引擎的可用性和问题诊断信息
 */
public final class OcrDiagnostics {

  /**
   * Shared Gson instance used to serialize the diagnostics map; Gson instances can be shared
   * across threads.
   */
  public static final Gson gson = new Gson();

  /**
   * 构建诊断JSON
   * @param targetLanguage 目标语言
   * @param context Android上下文
   * @param attemptedEngines 已尝试的引擎列表
   * @param translateType 原始翻译类型枚举值
   * @return JSON格式的诊断信息
   */
  public static String buildDiagnosticsJson(String targetLanguage,
      Context context,
      List attemptedEngines,
      int translateType) {
    // A null context returns a fixed error JSON before any lookup, since every later check needs
    // the context.
    if (context == null) {
      return "{\"error\":\"context is null\"}";
    }

    Map<String, Object> diagnostics = new HashMap<>();

    // 基本信息
    diagnostics.put("targetLanguage", targetLanguage);
    diagnostics.put("translateType", translateType);
    diagnostics.put("attemptedEngines", attemptedEngines.toString());
    // Milliseconds since the epoch at the time the report is built.
    diagnostics.put("timestamp", System.currentTimeMillis());

    // VIP状态
    boolean isVip = TranslateUtils.isVip(context);

    // 环境信息
    Map<String, Object> environment = new HashMap<>();
    environment.put("isVip", isVip);
    environment.put("networkAvailable", TranslateUtils.isNetworkAvailable(context));

    // NativeLib状态
    boolean nativeLibLoaded;
    // An Exception from the native library query is recorded as its class name and message and
    // counts as not loaded, so the report is still built.
    try {
      nativeLibLoaded = NativeLib.getInstance().isLoadSuccess();
    } catch (Exception e) {
      environment.put("nativeLibError", e.getClass().getSimpleName());
      if (e.getMessage() != null) {
        environment.put("nativeLibErrorMessage", e.getMessage());
      }
      nativeLibLoaded = false;
    }
    environment.put("nativeLibLoaded", nativeLibLoaded);

    // API权限检查
    boolean apiPermission = !TranslateUtils.isGoogleFreeEnabled(context);
    // The free-use permission is the negation of the free-engine setting; the same value later
    // gates the flag-2 engine entry and two of the fix messages.
    environment.put("canUseFreeBaiduYoudao", apiPermission);

    // API配置（apiTrueKey 检查）
    ApiConfig config = TranslateUtils.getApiConfig();
    // A missing config is reported with key status null, the same as a missing key.
    environment.put("apiTrueKeyStatus", describeKeyStatus(config != null ? config.getApiTrueKey(context) : null));

    diagnostics.put("environment", environment);

    // 各引擎可用性
    Map<String, Object> engineAvailability = new HashMap<>();

    // GoogleOcr (Flag=2)
    Map<String, Object> googleOcr = new HashMap<>();
    googleOcr.put("flag", 2);
    googleOcr.put("permissionCheck", apiPermission);
    googleOcr.put("nativeLibRequired", true);
    // The flag-2 engine counts as available only when the permission holds and the native library
    // has loaded.
    googleOcr.put("available", apiPermission && nativeLibLoaded);
    engineAvailability.put("GoogleOcr", googleOcr);

    // QwenAliyunOcr (Flag=11, 需要VIP)
    String qwenAliyunKey = TranslateUtils.getQwenApiKey(context);
    Map<String, Object> qwenAliyunOcr = new HashMap<>();
    qwenAliyunOcr.put("flag", 11);
    qwenAliyunOcr.put("keyStatus", describeKeyStatus(qwenAliyunKey));
    qwenAliyunOcr.put("vipRequired", true);
    qwenAliyunOcr.put("isVip", isVip);
    // The flag-11 engine needs both a non-empty key and VIP; TextUtils.isEmpty treats null and
    // empty alike.
    qwenAliyunOcr.put("available", !TextUtils.isEmpty(qwenAliyunKey) && isVip);
    engineAvailability.put("QwenAliyunOcr", qwenAliyunOcr);

    // YouDaoOcr (Flag=9)
    ApiConfig ydConfig = TranslateUtils.getApiConfig();
    String youDaoKey = ydConfig != null ? ydConfig.getYouDaoSecret(context) : null;
    // Engines 9, 7 and 12 depend only on their keys, so buildEngineStatus marks each available
    // whenever its key is non-empty.
    engineAvailability.put("YouDaoOcr", buildEngineStatus(9, youDaoKey));

    // SpaceOCR (Flag=7)
    ApiConfig spaceConfig = TranslateUtils.getApiConfig();
    String spaceKey = spaceConfig != null ? spaceConfig.getSpaceApiKey(context) : null;
    engineAvailability.put("SpaceOCR", buildEngineStatus(7, spaceKey));

    // ZhipuOcr (Flag=12)
    String zhipuKey = TranslateUtils.getZhipuApiKey(context);
    engineAvailability.put("ZhipuOcr", buildEngineStatus(12, zhipuKey));

    diagnostics.put("engineAvailability", engineAvailability);

    // 修复建议
    List<String> dynamicFixes = new ArrayList<>();

    if (!nativeLibLoaded) {
      dynamicFixes.add("NativeLib未加载成功，导致GoogleOcr不可用");
    }

    if (!apiPermission) {
      dynamicFixes.add("API权限验证失败，检查isCanUserFreeBaiduAndYoudao逻辑");
    }

    // Counts how many of the three key-only engines lack a key. Example: with only the flag-12 key
    // set the count is 2, giving one count message and no flag-12 hint.
    int unavailableCount = 0;
    if (TextUtils.isEmpty(youDaoKey)) unavailableCount++;
    if (TextUtils.isEmpty(spaceKey)) unavailableCount++;
    if (TextUtils.isEmpty(zhipuKey)) unavailableCount++;
    if (unavailableCount > 0) {
      dynamicFixes.add("有" + unavailableCount + "个备用OCR引擎的API Key未配置");
      // 即使其他引擎不可用，也可以建议配置Zhipu（有免费额度）
      if (TextUtils.isEmpty(zhipuKey)) {
        dynamicFixes.add("建议配置ZhipuOcr的API Key（有免费额度）");
      }
    }

    if (isVip && TextUtils.isEmpty(qwenAliyunKey)) {
      dynamicFixes.add("VIP用户但QwenAliyunOcr的API Key未配置");
    }

    // 如果所有引擎都不可用，给出严重警告
    if (unavailableCount == 3 && !apiPermission) {
      dynamicFixes.add("严重：所有OCR引擎都不可用，需要立即配置至少一个备用API Key");
    }

    // The list becomes a String array so Gson writes a JSON array, which is empty when no rule
    // above fired.
    diagnostics.put("suggestedFixes", dynamicFixes.toArray(new String[0]));

    return gson.toJson(diagnostics);
  }

  /**
   * 构建引擎状态
   */
  public static HashMap<String, Object> buildEngineStatus(int flag, String apiKey) {
    // available follows only whether the key is non-empty, so a key that describeKeyStatus reports
    // as error_flag still counts as available.
    HashMap<String, Object> status = new HashMap<>();
    status.put("flag", flag);
    status.put("keyStatus", describeKeyStatus(apiKey));
    status.put("available", !TextUtils.isEmpty(apiKey));
    return status;
  }

  /**
   * 描述密钥状态
   */
  public static String describeKeyStatus(String apiKey) {
    // Checks in order: null, empty, one fixed literal, then anything else. Example: "" gives
    // "empty", and null gives the string "null" rather than a JSON null.
    if (apiKey == null) {
      return "null";
    }
    if (apiKey.isEmpty()) {
      return "empty";
    }
    if ("a7521".equals(apiKey)) {
      return "error_flag";
    }
    return "configured";
  }
}
