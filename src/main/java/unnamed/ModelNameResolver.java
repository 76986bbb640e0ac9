/*
 * Maps a language display name to a Vosk model name through a chain of exact string comparisons,
 * returning null for any name it doesn't list.
 */
package unnamed;

public final class ModelNameResolver {
    /**
     * Calls equals on each literal, so a null language returns null instead of throwing. Matching
     * is case-sensitive: "german" returns null, while "German" returns "vosk-model-small-de-0.15".
     */
    public static String modelNameForLanguage (String language) {
        // Each name appears once in the chain, so at most one branch can match and reordering the
        // branches changes no result.
        if ("English".equals(language)) {
            return "vosk-model-small-en-us-0.15";
        }
        else if ("Chinese".equals(language)) {
            return "vosk-model-small-cn-0.22";
        }
        else if ("Russian".equals(language)) {
            return "vosk-model-small-ru-0.22";
        }
        else if ("French".equals(language)) {
            return "vosk-model-small-fr-0.22";
        }
        else if ("German".equals(language)) {
            return "vosk-model-small-de-0.15";
        }
        else if ("Spanish".equals(language)) {
            return "vosk-model-small-es-0.22";
        }
        else if ("Portuguese".equals(language)) {
            return "vosk-model-small-pt-0.3";
        }
        else if ("Turkish".equals(language)) {
            return "vosk-model-small-tr-0.3";
        }
        else if ("Vietnamese".equals(language)) {
            return "vosk-model-small-vn-0.3";
        }
        else if ("Italian".equals(language)) {
            return "vosk-model-small-it-0.4";
        }
        else if ("Dutch".equals(language)) {
            return "vosk-model-small-nl-0.22";
        }
        else if ("Catalan".equals(language)) {
            return "vosk-model-small-ca-0.4";
        }
        else if ("Persian".equals(language)) {
            return "vosk-model-small-fa-0.4";
        }
        else if ("Ukrainian".equals(language)) {
            // The Ukrainian and Czech names end in extra suffixes ("v3-nano", "rhasspy") rather
            // than a plain version number, so deriving names from a language code and version
            // would not reproduce them.
            return "vosk-model-small-uk-v3-nano";
        }
        else if ("".equals(language)) {
            return "vosk-model-small-kz-0.15";
        }
        else if ("Japanese".equals(language)) {
            return "vosk-model-small-ja-0.22";
        }
        else if ("Hindi".equals(language)) {
            return "vosk-model-small-hi-0.22";
        }
        else if ("Czech".equals(language)) {
            return "vosk-model-small-cs-0.4-rhasspy";
        }
        else if ("Polish".equals(language)) {
            return "vosk-model-small-pl-0.22";
        }
        else return null;
    }

    public interface Listener {
    }
}
