/*
 * Predicate whose test is chosen by kind at construction, each kind expecting a different input:
 * property definitions, text holders, accessor candidates, or text paragraph and character
 * properties. An input of the wrong type for its kind makes the cast throw.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class PropertyPredicate implements Predicate {
    public final int kind;

    public PropertyPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        // Default result; each case below clears it when its condition fails.
        boolean z = true;
        String str;
        switch (i) {
            case 0:
                PropertyDefinitionBase definition = (PropertyDefinitionBase) obj;
                // Kind 0 passes only when the definition neither has a definition nor is explicit.
                if (definition.hasDefinition() || definition.isExplicit()) {
                    z = false;
                }
                return z;
            case 1:
                str = ((ValueHolder5) obj).text;
                // Kind 1 treats null text as empty; empty text matches only an empty prefix.
                if (str == null) {
                    str = "";
                }
                // Example: text "abc" passes if PREFIXES holds "a", "ab" or "abc", and fails
                // otherwise.
                for (String prefix : LoggerContextProvider.PREFIXES) {
                    if (str.startsWith(prefix)) {
                        return z;
                    }
                }
                z = false;
                return z;
            case 2:
                AccessorCandidate candidate = (AccessorCandidate) obj;
                // Kind 2 rejects a method taking exactly one String parameter unless the
                // candidate's kind is PROPERTIES; every other candidate passes.
                if (((MethodWrapper) candidate.method).method.getParameterCount() == 1 && ((MethodWrapper) candidate.method).parameterType(0) == String.class && candidate.kind != CreatorConfig.Visibility.PROPERTIES) {
                    z = false;
                }
                return z;
            case 3:
                return XDDFTextParagraph.b((CTTextParagraphProperties) obj);
            case 4:
                return ((CTTextCharacterProperties) obj).isSetKumimoji();
            // Any kind other than 0 to 4 tests whether a line setting is present.
            default:
                return ((CTTextCharacterProperties) obj).isSetLn();
        }
    }
}
