/*
 * Maps language names to flag drawable resource ids through a static HashMap filled when the class
 * initializes, and getFlagResource looks names up in it. Keys are matched exactly, so case and
 * underscores matter, for example "Portuguese_Brazil" or "Traditional_Chinese".
 */
package unnamed;

import com.mg.yurao.R;

import java.util.HashMap;

@Deprecated
public final class LanguageFlags {
    /**
     * The map is public and mutable, so any entries added or replaced elsewhere are also seen by
     * getFlagResource.
     */
    public static final HashMap<String, Integer> flagsByLanguage = new HashMap<>();

    static {
        flagsByLanguage.put("Auto", Integer.valueOf(R.drawable.flag_auto));
        flagsByLanguage.put("Chinese", Integer.valueOf(R.drawable.flag_china));
        flagsByLanguage.put("Traditional_Chinese", Integer.valueOf(R.drawable.flag_taiwan));
        flagsByLanguage.put("English", Integer.valueOf(R.drawable.flag_usa));
        flagsByLanguage.put("Japanese", Integer.valueOf(R.drawable.flag_japan));
        flagsByLanguage.put("Korean", Integer.valueOf(R.drawable.flag_korea));
        flagsByLanguage.put("French", Integer.valueOf(R.drawable.flag_france));
        flagsByLanguage.put("German", Integer.valueOf(R.drawable.flag_germany));
        flagsByLanguage.put("Spanish", Integer.valueOf(R.drawable.flag_spain));
        flagsByLanguage.put("Italian", Integer.valueOf(R.drawable.flag_italy));
        flagsByLanguage.put("Portuguese", Integer.valueOf(R.drawable.flag_portugal));
        flagsByLanguage.put("Portuguese_Brazil", Integer.valueOf(R.drawable.flag_brazil));
        flagsByLanguage.put("Russian", Integer.valueOf(R.drawable.flag_russia));
        flagsByLanguage.put("Arabic", Integer.valueOf(R.drawable.flag_arabic));
        flagsByLanguage.put("Thai", Integer.valueOf(R.drawable.flag_thailand));
        flagsByLanguage.put("Vietnamese", Integer.valueOf(R.drawable.flag_vietnam));
        flagsByLanguage.put("Indonesian", Integer.valueOf(R.drawable.flag_indonesia));
        flagsByLanguage.put("Filipino", Integer.valueOf(R.drawable.flag_philippines));
        flagsByLanguage.put("Hindi", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Dutch", Integer.valueOf(R.drawable.flag_dutch));
        flagsByLanguage.put("Polish", Integer.valueOf(R.drawable.flag_poland));
        flagsByLanguage.put("Turkish", Integer.valueOf(R.drawable.flag_turkey));
        // Malay reuses the Indonesia flag, and Bengali through Urdu reuse the India flag. A
        // resource id therefore does not identify one language, and a reverse lookup from id to
        // name is ambiguous.
        flagsByLanguage.put("Malay", Integer.valueOf(R.drawable.flag_indonesia));
        flagsByLanguage.put("Bengali", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Tamil", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Telugu", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Marathi", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Gujarati", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Kannada", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Malayalam", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Punjabi", Integer.valueOf(R.drawable.flag_india));
        flagsByLanguage.put("Urdu", Integer.valueOf(R.drawable.flag_india));
    }

    /**
     * A null name gives flag_auto, the same id stored under "Auto". Any name missing from the map
     * gives flag_default, so a valid drawable id is returned for every input and the method never
     * returns null.
     */
    public static int getFlagResource(String languageName) {
        if (languageName == null) {
            return R.drawable.flag_auto;
        }
        Integer num = flagsByLanguage.get(languageName);
        return num != null ? num.intValue() : R.drawable.flag_default;
    }
}
