package unnamed;

/**
 * Reads the sectioned reply of the image prompts ("TYPE: ...", "ORIGINAL: ...", "TRANSLATION:
 * ...", ...): each section runs from its label to the next label line or the end.
 */
public final class ResponseParser {

    /** The labels the prompts ask for; a section ends where the next of them starts a line. */
    private static final String[] LABELS = {"TYPE:", "ORIGINAL:", "TRANSLATION:", "CONTEXT:", "DESCRIPTION:",
            "SCENE:", "CHARACTERS:", "ENVIRONMENT:", "MOOD:", "TAGS:"};

    /** The parsed sections of one reply. */
    public static final class PromptOptions {
        public boolean parsed;
        public boolean isText;
        public boolean isScene;
        public String type;
        public String original;
        public String translation;
        public String context;
        public String description;
        public String scene;
        public String characters;
        public String mood;
    }

    private ResponseParser() {
    }

    /** The trimmed text after label up to the next label line; null when the label is absent or the text empty. */
    public static String extractSection(String response, String label) {
        int start = findLabel(response, label);
        if (start < 0) {
            return null;
        }
        start += label.length();
        int end = response.length();
        for (String other : LABELS) {
            if (other.equals(label)) {
                continue;
            }
            int next = findLabel(response.substring(start), other);
            if (next >= 0 && start + next < end) {
                end = start + next;
            }
        }
        String section = response.substring(start, end).trim();
        return section.isEmpty() ? null : section;
    }

    /** Like extractSection, but a section wrapped in a ``` code block gives the block's content. */
    public static String extractSectionOrCodeBlock(String response, String label) {
        String section = extractSection(response, label);
        if (section != null && section.startsWith("```")) {
            int firstLineEnd = section.indexOf('\n');
            int close = section.lastIndexOf("```");
            if (firstLineEnd >= 0 && close > firstLineEnd) {
                section = section.substring(firstLineEnd + 1, close).trim();
            }
        }
        return section == null || section.isEmpty() ? null : section;
    }

    /** Index of label at the start of the text or of a line, -1 when there is none. */
    private static int findLabel(String text, String label) {
        int index = text.indexOf(label);
        while (index >= 0) {
            if (index == 0 || text.charAt(index - 1) == '\n') {
                return index;
            }
            index = text.indexOf(label, index + 1);
        }
        return -1;
    }
}
