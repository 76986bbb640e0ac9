/*
 * Bundles several callbacks in one class. It serves as both a paragraph-property and a
 * character-property fetcher for POI's XSLF text model, each forwarding to a static helper on the
 * paragraph or run class. It is also a package-part constructor that wraps a given part as an
 * ExternalLinksTable. A static helper attaches an annotation built from an int to a field
 * descriptor builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzbo;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xssf.model.ExternalLinksTable;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class OoxmlFetcherFactory implements ParagraphPropertyFetcher.ParaPropFetcher, CharacterPropertyFetcher.CharPropFetcher, POIXMLRelation.PackagePartConstructor {
    /**
     * Creates a zzbo, passes i to zza, adds the zzb result as an annotation on the caller's
     * builder, then returns that builder's built descriptor.
     */
    public static FieldDescriptor createOptions(int i, FieldDescriptor.Builder fieldDescriptorBuilder) {
        zzbo annotationBuilder = new zzbo();
        annotationBuilder.zza(i);
        fieldDescriptorBuilder.addAnnotation(annotationBuilder.zzb());
        return fieldDescriptorBuilder.build();
    }

    @Override
    public void fetch(CTTextCharacterProperties cTTextCharacterProperties, Consumer consumer) {
        // The overloads are told apart by the property type; this one handles character
        // properties.
        XSLFTextRun.c(cTTextCharacterProperties, consumer);
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException {
        // Each call returns a new ExternalLinksTable over the given part.
        return new ExternalLinksTable(packagePart);
    }

    @Override
    public void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
        XSLFTextParagraph.x(cTTextParagraphProperties, consumer);
    }
}
