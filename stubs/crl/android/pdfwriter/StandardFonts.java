// Stand-in for the Android PDF Writer library's StandardFonts: the font subtype and the names of the
// standard Type 1 fonts that PDFWriter.setFont takes.
package crl.android.pdfwriter;

public final class StandardFonts {
    public static final String SUBTYPE = "Type1";

    public static final String TIMES_ROMAN = "Times-Roman";
    public static final String TIMES_BOLD = "Times-Bold";
    public static final String TIMES_ITALIC = "Times-Italic";
    public static final String TIMES_BOLDITALIC = "Times-BoldItalic";
    public static final String HELVETICA = "Helvetica";
    public static final String HELVETICA_BOLD = "Helvetica-Bold";
    public static final String HELVETICA_OBLIQUE = "Helvetica-Oblique";
    public static final String HELVETICA_BOLDOBLIQUE = "Helvetica-BoldOblique";

    private StandardFonts() {
    }
}
