/*
 * Builds and holds, as public fields of one lazily created shared instance, a client for each
 * remote translation, OCR, short-video and AI gateway endpoint the app calls. Each field is
 * initialized when getInstance first constructs the object. The initializer asks the shared
 * RetrofitProvider.Builder for a client bound to a fixed base URL through one of four factory
 * paths: buildRetrofit(...).create, createService, createChatService or createModelService.
 * Callers read the fields directly. Within this class only qwenTranslate and qwenOcr are
 * reassigned after construction: updateBaseUrls rebuilds them, and compatibleBaseUrl and
 * dashscopeBaseUrl record the URL each current client was built with.
 */
package unnamed;

import com.mg.translation.http.douyin.DouYinService;
import com.mg.translation.http.gateway.AiGatewayService;
import com.mg.translation.http.ocr.baidu.BaiduAiOcrService;
import com.mg.translation.http.ocr.baidu.BaiduOcrService;
import com.mg.translation.http.ocr.qwen.QwenOcrService;
import com.mg.translation.http.ocr.space.SpaceOcrService;
import com.mg.translation.http.ocr.zhipu.ZhipuOcrService;
import com.mg.translation.http.tiktok.TiktokService;
import com.mg.translation.http.tranlsate.ai.AiTranslateService;
import com.mg.translation.http.tranlsate.aibit.AibitTranslateService;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateService;
import com.mg.translation.http.tranlsate.bii.BiiTranslateService;
import com.mg.translation.http.tranlsate.chatgpt.ChatGPTTranslateService;
import com.mg.translation.http.tranlsate.deep.DeepTranslateService;
import com.mg.translation.http.tranlsate.deepseek.DeepSeekTranslateService;
import com.mg.translation.http.tranlsate.dev.DevTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleClientTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleVipTranslateService;
import com.mg.translation.http.tranlsate.irctcapi.IrctcapiTranslateService;
import com.mg.translation.http.tranlsate.justmobi.JustMobiTranslateService;
import com.mg.translation.http.tranlsate.me.MeTranslateService;
import com.mg.translation.http.tranlsate.memory.MemoryTranslateService;
import com.mg.translation.http.tranlsate.microsoft.MicrosoftTranslateService;
import com.mg.translation.http.tranlsate.mixerbox.MixerBoxTranslateService;
import com.mg.translation.http.tranlsate.mohammed.MohammedTranslateService;
import com.mg.translation.http.tranlsate.multi.MultiTranslateService;
import com.mg.translation.http.tranlsate.nlp.NlpTranslateService;
import com.mg.translation.http.tranlsate.plus.PlusTranslateService;
import com.mg.translation.http.tranlsate.qwen.QwenTranslateService;
import com.mg.translation.http.tranlsate.underground.UndergroundTranslateService;
import com.mg.translation.http.tranlsate.websiteplus.WebSitePlusTranslateService;
import com.mg.translation.http.tranlsate.youdao.YoudaoService;
import com.mg.translation.http.tranlsate.zhipu.ZhipuTranslateService;

/**
 * API服务管理类
 *
 * 功能：
 * - 管理所有API服务的实例化和创建
 * - 包括翻译服务、OCR服务、AI服务等
 * - 支持动态更新后端服务地址
 *
 * 服务包括：
 * - 翻译服务：Google、百度、微软、DeepSeek、Qwen等
 * - OCR服务：百度OCR、OCRSpace、智谱、Qwen等
 * - 短视频服务：抖音、TikTok
 *
 */
public final class ApiServices {

    /**
     * 单例实例
     */
    public static ApiServices instance;

    /**
     * 获取单例实例
     *
     * @return ApiServices实例
     */
    public static synchronized ApiServices getInstance() {
        // The first call constructs the object, which runs every field initializer below in
        // declaration order and so builds all clients at once. Later calls return that same
        // object. The method is synchronized so two threads racing on the first call through here
        // do not both construct it.
        if (instance == null) {
            instance = new ApiServices();
        }
        return instance;
    }

    // ==================== 翻译服务实例 ====================
    public GoogleTranslateService googleTranslate = RetrofitProvider.Builder
        .getInstance()
        .buildRetrofit(
            "https://translate.googleapis.com/",
            true
        )
        .create(GoogleTranslateService.class);
    /**
     * googleTranslate and googleClient are the only clients built through buildRetrofit with a
     * true flag followed by create. Every other field goes through createService,
     * createChatService or createModelService, and its result is cast to the requested interface.
     */
    public GoogleClientTranslateService googleClient = RetrofitProvider.Builder
        .getInstance()
        .buildRetrofit(
            "https://clients5.google.com/",
            true
        )
        .create(GoogleClientTranslateService.class);
    /**
     * The cast must name the same interface passed as the first argument. A mismatch would throw
     * ClassCastException while the instance is being constructed, so getInstance itself would
     * fail.
     */
    public NlpTranslateService nlpTranslate =
        (NlpTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                NlpTranslateService.class,
                "https://nlp-translation.p.rapidapi.com/"
            );
    public MeTranslateService meTranslate =
        (MeTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                MeTranslateService.class,
                "https://translate.service-one.example/"
            );
    public YoudaoService youdao =
        (YoudaoService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                YoudaoService.class,
                "https://openapi.youdao.com/"
            );
    /**
     * Fields declared final, like this one, keep the client built at construction. The non-final
     * ones are public and could be swapped by any code, though in this class only updateBaseUrls
     * reassigns any.
     */
    public final BaiduTranslateService baiduTranslate =
        (BaiduTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                BaiduTranslateService.class,
                "https://fanyi-api.baidu.com/"
            );
    public GoogleVipTranslateService googleVipTranslate =
        (GoogleVipTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                GoogleVipTranslateService.class,
                "https://translation.googleapis.com/"
            );
    public DeepTranslateService deepTranslate =
        (DeepTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                DeepTranslateService.class,
                "https://deep-translate1.p.rapidapi.com/"
            );
    public MicrosoftTranslateService microsoftTranslate =
        (MicrosoftTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                MicrosoftTranslateService.class,
                "https://api.cognitive.microsofttranslator.com/"
            );
    /**
     * aiTranslate uses createChatService rather than createService, as do chatGptTranslate,
     * deepSeekTranslate, zhipuTranslate, qwenTranslate and qwenTranslateUs.
     */
    public AiTranslateService aiTranslate =
        (AiTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createChatService(
                AiTranslateService.class,
                "https://ai-translate.p.rapidapi.com/"
            );
    public PlusTranslateService plusTranslate =
        (PlusTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                PlusTranslateService.class,
                "https://translate-plus.p.rapidapi.com/"
            );
    public final BiiTranslateService biiTranslate =
        (BiiTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                BiiTranslateService.class,
                "https://google-translate-text.p.rapidapi.com/"
            );
    public final DevTranslateService devTranslate =
        (DevTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                DevTranslateService.class,
                "https://text-translator2.p.rapidapi.com/"
            );
    public AibitTranslateService aibitTranslate =
        (AibitTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                AibitTranslateService.class,
                "https://aibit-translator.p.rapidapi.com/"
            );
    /**
     * The field name follows the host's subdomain, translate281, rather than the
     * MohammedTranslateService interface it holds.
     */
    public MohammedTranslateService translate281 =
        (MohammedTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                MohammedTranslateService.class,
                "https://translate281.p.rapidapi.com/"
            );
    public JustMobiTranslateService justMobiTranslate =
        (JustMobiTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                JustMobiTranslateService.class,
                "https://translate-all-languages.p.rapidapi.com/"
            );
    public UndergroundTranslateService undergroundTranslate =
        (UndergroundTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                UndergroundTranslateService.class,
                "https://google-translate113.p.rapidapi.com/"
            );
    public final MemoryTranslateService memoryTranslate =
        (MemoryTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                MemoryTranslateService.class,
                "https://api.mymemory.translated.net/"
            );

    public final WebSitePlusTranslateService webSitePlusTranslate =
        (WebSitePlusTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                WebSitePlusTranslateService.class,
                "https://api.translateplus.io/"
            );

    // ==================== OCR服务实例 ====================
    public final BaiduOcrService baiduOcr =
        (BaiduOcrService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                BaiduOcrService.class,
                "https://fanyi-api.baidu.com/"
            );
    /**
     * Unlike baiduOcr above, which reuses the fanyi-api host of baiduTranslate, this OCR client
     * points at aip.baidubce.com.
     */
    public BaiduAiOcrService baiduAiOcr =
        (BaiduAiOcrService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                BaiduAiOcrService.class,
                "https://aip.baidubce.com/"
            );
    public SpaceOcrService spaceOcr =
        (SpaceOcrService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                SpaceOcrService.class,
                "https://apipro2.ocr.space/"
            );
    /**
     * Although it sits under the OCR heading, this is a chat client built with createChatService.
     */
    public final ChatGPTTranslateService chatGptTranslate =
        (ChatGPTTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createChatService(
                ChatGPTTranslateService.class,
                "https://api.openai.com/"
            );

    /**
     * zhipuOcr and zhipuOcrAlt share the same interface and host but come from different factory
     * methods, createService here and createModelService below. They are therefore separate client
     * objects, and which one a request uses depends on the caller.
     */
    public final ZhipuOcrService zhipuOcr =
        (ZhipuOcrService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                ZhipuOcrService.class,
                "https://open.bigmodel.cn/"
            );

    public ZhipuOcrService zhipuOcrAlt =
        (ZhipuOcrService) RetrofitProvider.Builder
            .getInstance()
            .createModelService(
                ZhipuOcrService.class,
                "https://open.bigmodel.cn/"
            );

    /**
     * Non-final because updateBaseUrls replaces it. Its starting URL must stay equal to
     * dashscopeBaseUrl, which records the host this client currently uses.
     */
    public QwenOcrService qwenOcr =
        (QwenOcrService) RetrofitProvider.Builder
            .getInstance()
            .createModelService(
                QwenOcrService.class,
                "https://dashscope.aliyuncs.com/"
            );

    /**
     * Final, and updateBaseUrls never touches it, so it stays on the US host whatever URL qwenOcr
     * is moved to.
     */
    public final QwenOcrService qwenOcrUs =
        (QwenOcrService) RetrofitProvider.Builder
            .getInstance()
            .createModelService(
                QwenOcrService.class,
                "https://dashscope-us.aliyuncs.com/"
            );

    // ==================== 短视频服务实例 ====================
    public final TiktokService tiktok =
        (TiktokService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                TiktokService.class,
                "https://open.tiktokapis.com/"
            );

    // ==================== 翻译服务实例 ====================
    public MultiTranslateService multiTranslate =
        (MultiTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                MultiTranslateService.class,
                "https://rapid-translate-multi-traduction.p.rapidapi.com/"
            );
    public IrctcapiTranslateService irctcapiTranslate =
        (IrctcapiTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                IrctcapiTranslateService.class,
                "https://google-translator9.p.rapidapi.com/"
            );
    public final MixerBoxTranslateService mixerBoxTranslate =
        (MixerBoxTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                MixerBoxTranslateService.class,
                "https://google-translate-v21.p.rapidapi.com/"
            );

    // ==================== 短视频服务实例 ====================
    public final DouYinService douYin =
        (DouYinService) RetrofitProvider.Builder
            .getInstance()
            .createService(
                DouYinService.class,
                "https://open.douyin.com/"
            );

    // ==================== AI翻译服务实例 ====================
    public final DeepSeekTranslateService deepSeekTranslate =
        (DeepSeekTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createChatService(
                DeepSeekTranslateService.class,
                "https://api.deepseek.com/"
            );
    /**
     * Unlike zhipuOcr, which is bound to the bare host, this base URL carries the api/paas/v4/
     * path and ends with a slash.
     */
    public final ZhipuTranslateService zhipuTranslate =
        (ZhipuTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createChatService(
                ZhipuTranslateService.class,
                "https://open.bigmodel.cn/api/paas/v4/"
            );
    /**
     * Built via createChatService on the compatible-mode path. It is non-final so updateBaseUrls
     * can replace it; any reference already read from this field keeps pointing at the old client.
     */
    public QwenTranslateService qwenTranslate =
        (QwenTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createChatService(
                QwenTranslateService.class,
                "https://dashscope.aliyuncs.com/compatible-mode/v1/"
            );
    /**
     * Same interface and path as qwenTranslate but on the US host. It is final, so base-URL
     * updates do not affect it.
     */
    public final QwenTranslateService qwenTranslateUs =
        (QwenTranslateService) RetrofitProvider.Builder
            .getInstance()
            .createChatService(
                QwenTranslateService.class,
                "https://dashscope-us.aliyuncs.com/compatible-mode/v1/"
            );
    /**
     * Holds the base URL the current qwenTranslate was built with, and starts equal to its
     * initializer. If the two drifted apart, updateBaseUrls would compare against the wrong value
     * and could skip a needed rebuild or repeat an unneeded one.
     */
    public String compatibleBaseUrl = "https://dashscope.aliyuncs.com/compatible-mode/v1/";
    /**
     * Plays the same role for qwenOcr: it starts equal to the URL qwenOcr is created with, and in
     * this class it changes only after a rebuild.
     */
    public String dashscopeBaseUrl = "https://dashscope.aliyuncs.com/";

    /**
     * Final and built through createModelService, like zhipuOcrAlt, qwenOcr and qwenOcrUs.
     */
    public final AiGatewayService aiGateway =
        (AiGatewayService) RetrofitProvider.Builder
            .getInstance()
            .createModelService(
                AiGatewayService.class,
                "https://api.service-two.example/"
            );

    public synchronized void updateBaseUrls(String compatibleUrl, String dashscopeUrl) {
        // The comparison is exact String.equals, so a URL that differs only by a trailing slash or
        // letter case counts as new and triggers a rebuild.
        if (compatibleUrl != null && !compatibleUrl.equals(this.compatibleBaseUrl)) {
            // A fresh client replaces the field instead of altering the old one, so code still
            // holding the previous reference keeps using the previous host.
            this.qwenTranslate =
                (QwenTranslateService) RetrofitProvider.Builder
                    .getInstance()
                    .createChatService(
                        QwenTranslateService.class,
                        compatibleUrl
                    );
            // The URL is recorded only after the new client is assigned. If createChatService
            // throws, compatibleBaseUrl still matches the client that remains in place.
            this.compatibleBaseUrl = compatibleUrl;
        }

        if (dashscopeUrl != null && !dashscopeUrl.equals(this.dashscopeBaseUrl)) {
            // Uses createModelService, the same factory qwenOcr was first built with, so only the
            // host differs.
            this.qwenOcr =
                (QwenOcrService) RetrofitProvider.Builder
                    .getInstance()
                    .createModelService(
                        QwenOcrService.class,
                        dashscopeUrl
                    );
            this.dashscopeBaseUrl = dashscopeUrl;
        }
    }
}
