/*
 * Creates one shared object on the first getInstance call. It holds a Retrofit interface for each
 * translation, OCR, chat-model and video-platform endpoint the app calls, each bound to its base
 * URL. All clients come from RetrofitServiceManager, and the factory chosen per field decides how
 * that client is set up. The two Google web endpoints use getRetrofit with create, most text
 * translators use createService, OCR and video platforms use createOcrService, and the Qwen OCR
 * clients use createQwenOcrService. Chat-model translators use createLlmService. Callers read the
 * public fields or the getters; getCommonTranslateService alone builds a new service per call.
 */
package com.mg.translation.http;

import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.douyin.DouYinService;
import com.mg.translation.http.ocr.baidu.BaiduAiOcrService;
import com.mg.translation.http.ocr.baidu.BaiduOcrService;
import com.mg.translation.http.ocr.qwen.QwenOcrService;
import com.mg.translation.http.ocr.space.SpaceOcrService;
import com.mg.translation.http.ocr.zhipu.ZhipuOcrService;
import com.mg.translation.http.tiktok.TiktokService;
import com.mg.translation.http.tranlsate.CommonTranslateService;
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
import com.mg.translation.http.tranlsate.smileme.SmileMeTranslateService;
import com.mg.translation.http.tranlsate.underground.UndergroundTranslateService;
import com.mg.translation.http.tranlsate.websiteplus.WebSitePlusTranslateService;
import com.mg.translation.http.tranlsate.youdao.YoudaoService;
import com.mg.translation.http.tranlsate.zhipu.ZhipuTranslateService;

/**
 * 集中管理各翻译、OCR接口的Retrofit服务，首次获取时创建
 */
public class ApiServiceCenter {

    /**
     * Assigned only at the end of getInstance, once every service field is filled, so a non-null
     * value refers to a fully built center.
     */
    public static ApiServiceCenter instance;


    /**
     * Each service field holds a Retrofit interface proxy created in getInstance; none is rebuilt
     * later in this class.
     */
    public GoogleTranslateService googleTranslate;
    /**
     * Bound to the clients5 Google host rather than the translate API host used by
     * googleTranslate.
     */
    public GoogleClientTranslateService googleClientTranslate;

    public NlpTranslateService nlpTranslate; //rapidapi翻译

    public MeTranslateService meTranslate;

    public YoudaoService youdao; //有道翻译
    public BaiduTranslateService baiduTranslate;     //百度翻译官方的服务

    public GoogleVipTranslateService googleVipTranslate;//谷歌官方的翻译服务
    public DeepTranslateService deepTranslate; //rapidapi翻译

    public MicrosoftTranslateService microsoftTranslate; //微软官方的 翻译器
    public AiTranslateService aiTranslate; //rapidapi翻译 ai-translate
    public PlusTranslateService plusTranslate; //rapidapi翻译

    public BiiTranslateService biiTranslate; //rapidapi翻译

    public SmileMeTranslateService smileMeTranslate; //rapidapi翻译

    public DevTranslateService devTranslate; //rapidapi翻译
    public BaiduOcrService baiduOcr;
    public BaiduAiOcrService baiduAiOcr;
    public SpaceOcrService spaceOcr;

    public AibitTranslateService aibitTranslate; //rapidapi翻译 aibit-translator
    public MohammedTranslateService mohammedTranslate; //rapidapi  翻译 translate281


    public JustMobiTranslateService justMobiTranslate;//rapidapi翻译

    public UndergroundTranslateService undergroundTranslate;//rapidapi翻译 google-translate113

    public MemoryTranslateService memoryTranslate;//mymemory 翻译

    public WebSitePlusTranslateService webSitePlusTranslate;

    /**
     * Built with the general createService, not the chat-model factory used by deepSeekTranslate,
     * zhipuTranslate and qwenTranslate.
     */
    public ChatGPTTranslateService chatGptTranslate;     
    public ZhipuOcrService zhipuOcr;  //智谱ocr 
    public QwenOcrService qwenOcr; //阿里云ocr
    /**
     * Same interface as qwenOcr, bound to the US regional host, so callers pick the region by
     * choosing the field.
     */
    public QwenOcrService qwenOcrUs; //阿里云ocr（us）
    public TiktokService tiktok; //TikTok

    public MultiTranslateService multiTranslate; //rapidapi翻译
    public IrctcapiTranslateService irctcapiTranslate; //rapidapi翻译

    public MixerBoxTranslateService mixerBoxTranslate; //rapidapi翻译 google-translate-v21

    public DouYinService douYin; //抖音


    public DeepSeekTranslateService deepSeekTranslate; //deepseek 翻译

    public ZhipuTranslateService zhipuTranslate; //智谱 文本翻译

    public QwenTranslateService qwenTranslate; //阿里云 文本翻译

    /**
     * Same interface as qwenTranslate but bound to the US regional compatible-mode host.
     */
    public QwenTranslateService qwenTranslateUs; //阿里云 文本翻译


    /**
     * Builds the center only while instance is null; afterwards the cached center is returned as
     * is, so base URLs stay fixed until instance is replaced.
     */
    public static ApiServiceCenter getInstance(){
        if (instance == null){
        ApiServiceCenter center = new ApiServiceCenter();

        // Every field reset here is assigned again below, so these resets do not change the final
        // state of the center.
        center.googleTranslate = null;
        center.googleClientTranslate = null;
        center.nlpTranslate = null;
        center.meTranslate = null;
        center.youdao = null;
        center.googleVipTranslate = null;
        center.deepTranslate = null;
        center.microsoftTranslate = null;
        center.aiTranslate = null;
        center.plusTranslate = null;

        center.baiduAiOcr = null;
        center.spaceOcr = null;

        center.zhipuOcr = null;
        center.qwenOcr = null;
        center.qwenOcrUs = null;
        center.aibitTranslate = null;
        center.mohammedTranslate = null;
        center.justMobiTranslate = null;
        center.undergroundTranslate = null;

        center.multiTranslate = null;
        center.irctcapiTranslate = null;

            // These two take a Retrofit from getRetrofit with the flag true and create the
            // interface on it, instead of going through createService.
            center.googleTranslate = RetrofitServiceManager.getInstance().getRetrofit("https://translate.googleapis.com/" , true).create(GoogleTranslateService.class);
            center.googleClientTranslate = RetrofitServiceManager.getInstance().getRetrofit("https://clients5.google.com/" , true).create(GoogleClientTranslateService.class);

            // Each hosted translator has its own host, so each gets its own client bound to that
            // host.
            center.nlpTranslate = RetrofitServiceManager.getInstance().createService("https://nlp-translation.p.rapidapi.com/",NlpTranslateService.class);

            center.meTranslate = RetrofitServiceManager.getInstance().createService("https://text-api.example/",MeTranslateService.class);

            // Official provider endpoints use the same createService path as the hosted
            // translators above.
            center.youdao = RetrofitServiceManager.getInstance().createService("https://openapi.youdao.com/" , YoudaoService.class);
            center.baiduTranslate = RetrofitServiceManager.getInstance().createService("https://fanyi-api.baidu.com/" , BaiduTranslateService.class);
            center.googleVipTranslate = RetrofitServiceManager.getInstance().createService("https://translation.googleapis.com/", GoogleVipTranslateService.class);
            center.deepTranslate = RetrofitServiceManager.getInstance().createService("https://deep-translate1.p.rapidapi.com/",DeepTranslateService.class);
            center.microsoftTranslate = RetrofitServiceManager.getInstance().createService("https://api.cognitive.microsofttranslator.com/",MicrosoftTranslateService.class);
            center.aiTranslate = RetrofitServiceManager.getInstance().createService("https://ai-translate.p.rapidapi.com/",AiTranslateService.class);
            center.plusTranslate = RetrofitServiceManager.getInstance().createService("https://translate-plus.p.rapidapi.com/",PlusTranslateService.class);
            center.biiTranslate = RetrofitServiceManager.getInstance().createService("https://google-translate-text.p.rapidapi.com/", BiiTranslateService.class);
            center.smileMeTranslate = RetrofitServiceManager.getInstance().createService("https://text-translator4.p.rapidapi.com/", SmileMeTranslateService.class);
            center.devTranslate = RetrofitServiceManager.getInstance().createService("https://text-translator2.p.rapidapi.com/", DevTranslateService.class);


        center.aibitTranslate = RetrofitServiceManager.getInstance().createService("https://aibit-translator.p.rapidapi.com/", AibitTranslateService.class);

        center.mohammedTranslate = RetrofitServiceManager.getInstance().createService("https://translate281.p.rapidapi.com/", MohammedTranslateService.class);
        center.justMobiTranslate = RetrofitServiceManager.getInstance().createService("https://translate-all-languages.p.rapidapi.com/", JustMobiTranslateService.class);
        center.undergroundTranslate = RetrofitServiceManager.getInstance().createService("https://google-translate113.p.rapidapi.com/", UndergroundTranslateService.class);


        // memoryTranslate and webSitePlusTranslate use the general createService as well.
        center.memoryTranslate = RetrofitServiceManager.getInstance().createService("https://api.mymemory.translated.net/", MemoryTranslateService.class);

        center.webSitePlusTranslate = RetrofitServiceManager.getInstance().createService("https://api.translateplus.io/", WebSitePlusTranslateService.class);



            // OCR services go through createOcrService, which tiktok and douYin below also use.
            center.baiduOcr = RetrofitServiceManager.getInstance().createOcrService("https://fanyi-api.baidu.com",BaiduOcrService.class);

            center.baiduAiOcr = RetrofitServiceManager.getInstance().createOcrService("https://aip.baidubce.com/",BaiduAiOcrService.class);

            center.spaceOcr = RetrofitServiceManager.getInstance().createOcrService("https://apipro2.ocr.space/",SpaceOcrService.class);

           center.chatGptTranslate = RetrofitServiceManager.getInstance().createService("https://api.openai.com/",ChatGPTTranslateService.class);
            // zhipuOcr is bound to the host root, while zhipuTranslate below uses the same host
            // with the api/paas/v4/ path, so their interface paths resolve against different
            // bases.
            center.zhipuOcr = RetrofitServiceManager.getInstance().createOcrService("https://open.bigmodel.cn/",ZhipuOcrService.class);

        // createQwenOcrService takes only the URL and returns the QwenOcrService itself, giving
        // one client per regional host.
        center.qwenOcr = RetrofitServiceManager.getInstance().createQwenOcrService("https://dashscope.aliyuncs.com/");
        center.qwenOcrUs = RetrofitServiceManager.getInstance().createQwenOcrService("https://dashscope-us.aliyuncs.com/");

        // The tiktok client reuses the OCR factory rather than createService.
        center.tiktok = RetrofitServiceManager.getInstance().createOcrService("https://open.tiktokapis.com/",TiktokService.class);


        // More hosted translators, each with its own createService client.
        center.multiTranslate = RetrofitServiceManager.getInstance().createService("https://rapid-translate-multi-traduction.p.rapidapi.com/",MultiTranslateService.class);
        center.irctcapiTranslate = RetrofitServiceManager.getInstance().createService("https://google-translator9.p.rapidapi.com/",IrctcapiTranslateService.class);

        center.mixerBoxTranslate = RetrofitServiceManager.getInstance().createService("https://google-translate-v21.p.rapidapi.com/",MixerBoxTranslateService.class);


        // douYin is built the same way as tiktok, through createOcrService.
        center.douYin = RetrofitServiceManager.getInstance().createOcrService("https://open.douyin.com/",DouYinService.class);

        // Chat-model translators use createLlmService; each base URL ends in a slash, so Retrofit
        // appends relative endpoint paths under it.
        center.deepSeekTranslate = RetrofitServiceManager.getInstance().createLlmService("https://api.deepseek.com/",DeepSeekTranslateService.class);

        center.zhipuTranslate = RetrofitServiceManager.getInstance().createLlmService("https://open.bigmodel.cn/api/paas/v4/",ZhipuTranslateService.class);

        // Both Qwen regions use the compatible-mode/v1/ path, so the interface's relative paths
        // are appended after it.
        center.qwenTranslate = RetrofitServiceManager.getInstance().createLlmService("https://dashscope.aliyuncs.com/compatible-mode/v1/",QwenTranslateService.class);
        center.qwenTranslateUs = RetrofitServiceManager.getInstance().createLlmService("https://dashscope-us.aliyuncs.com/compatible-mode/v1/",QwenTranslateService.class);

        instance = center;
        }

        // Returns the cached center; on the first call that is the one just built.
        return instance;
    }

    /** Service of the endpoints that are called with their full URL. */
    public CommonTranslateService getCommonTranslateService() {
        // Builds a new service on every call instead of caching it in a field. A full URL passed
        // to a Retrofit call replaces this base, so the base only matters for relative paths.
        return RetrofitServiceManager.getInstance().createGsonService("https://translate.googleapis.com/", CommonTranslateService.class);
    }

    /**
     * Returns the field filled in getInstance; on a center created directly with new it is null.
     */
    public GoogleTranslateService getGoogleTranslateService() {
        return googleTranslate;
    }

    /**
     * Behaves like getGoogleTranslateService, for the nlpTranslate field.
     */
    public NlpTranslateService getNlpTranslateService() {
        return nlpTranslate;
    }
}
