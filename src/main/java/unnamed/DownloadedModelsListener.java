/*
 * Handles a successful query for downloaded translation models. Each TranslateRemoteModel becomes
 * a language code in a set. The set is saved in the manager's preferences under downloaded_models,
 * and a list copy is then passed to the callback. The preference edit is queued with apply before
 * the callback runs.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DownloadedModelsListener implements OnSuccessListener {
   public final OfflineModelManager manager;
   public final CallbackAdapter callback;

   public DownloadedModelsListener(OfflineModelManager manager, CallbackAdapter callback) {
      this.manager = manager;
      this.callback = callback;
   }

   public final void onSuccess(Object result) {
      Set models = (Set)result;
      OfflineModelManager manager = this.manager;
      // A HashSet drops duplicates, so two models with the same code produce one entry, and the
      // list handed on has no fixed order.
      HashSet languages = new HashSet();

      for (TranslateRemoteModel model : (Set<TranslateRemoteModel>)models) {
         String language = model.getLanguage();
         // The default of zh is what the zh case keeps. Every listed code maps to itself, so the
         // switch only changes codes it does not list.
         String code = "zh";
         switch(language) {
         case "ar":
            code = "ar";
            break;
         case "de":
            code = "de";
            break;
         case "en":
            code = "en";
            break;
         case "es":
            code = "es";
            break;
         case "fr":
            code = "fr";
            break;
         case "hi":
            code = "hi";
            break;
         case "id":
            code = "id";
            break;
         case "it":
            code = "it";
            break;
         case "ja":
            code = "ja";
            break;
         case "ko":
            code = "ko";
            break;
         case "ms":
            code = "ms";
            break;
         case "nl":
            code = "nl";
            break;
         case "pl":
            code = "pl";
            break;
         case "pt":
            code = "pt";
            break;
         case "ru":
            code = "ru";
            break;
         case "th":
            code = "th";
            break;
         case "tr":
            code = "tr";
            break;
         case "uk":
            code = "uk";
            break;
         case "vi":
            code = "vi";
            break;
         case "zh":
            break;
         default:
            // Unlisted codes are lowercased; for example, PT-BR becomes pt-br.
            code = language.toLowerCase();
         }

         if (code != null) {
            languages.add(code);
         }
      }

      // This overwrites the stored set with only the current result, so languages that are no
      // longer downloaded drop out of it.
      manager.prefs.edit().putStringSet("downloaded_models", languages).apply();
      this.callback.onResult(new ArrayList(languages));
   }
}
