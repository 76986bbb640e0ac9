package unnamed;

/**
 * The document formats the document translator accepts, each with the lowercase file extension
 * it is recognised by (DocumentTranslator.SUPPORTED_EXTENSIONS lists the same ones).
 */
public enum DocFileType {
    PDF("pdf"),
    DOC("doc"),
    DOCX("docx"),
    PPT("ppt"),
    PPTX("pptx"),
    XLS("xls"),
    XLSX("xlsx"),
    TXT("txt"),
    HTML("html"),
    XML("xml");

    public final String extension;

    DocFileType(String extension) {
        this.extension = extension;
    }
}
