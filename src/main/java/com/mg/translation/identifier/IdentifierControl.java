/*
 * Contract for a language detector: identifierText returns a language code for text given a
 * default, close releases the detector, and the other methods map codes to supported LanguageVO
 * entries.
 */
package com.mg.translation.identifier;

import com.mg.translation.language.LanguageVO;

import java.util.List;

public interface IdentifierControl {


   /**
    * 检测text的语言
    * @param text          识别内容
    * @param defaultLanguage    默认语言
    */
   String identifierText(String text,String defaultLanguage);

   void close();

   /**
    * 获取支持语言列表
    */
   List<LanguageVO> getSupportLanguage();

   LanguageVO getLanguageVo(String languageCode);

   int getIndexByLanguage(String languageCode,boolean flag);
   int getFlag();


}
