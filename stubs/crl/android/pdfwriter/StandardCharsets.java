// Stand-in for the Android PDF Writer library's StandardCharsets: the charset of asString().
package crl.android.pdfwriter;

import java.nio.charset.Charset;

public final class StandardCharsets {
    public static final Charset ISO_8859_1 = java.nio.charset.StandardCharsets.ISO_8859_1;

    private StandardCharsets() {
    }
}
