// Stand-in for the Android PDF Writer library (crl.android.pdfwriter), which is not served here. It
// keeps each page's drawing until asString(), which renders all pages through OpenPDF
// (com.lowagie.text) into a real PDF. Coordinates are PDF points with the origin at the bottom left
// of the page.
package crl.android.pdfwriter;

import android.graphics.Bitmap;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PDFWriter {
    private final int pageWidth;
    private final int pageHeight;
    private final List<List<Consumer<PdfContentByte>>> pages = new ArrayList<>();
    private List<Consumer<PdfContentByte>> currentPage;
    private BaseFont font;
    private String pdf;

    /** Starts the document with its first page; every page has this size. */
    public PDFWriter(int pageWidth, int pageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        newPage();
        setFont(StandardFonts.SUBTYPE, StandardFonts.TIMES_ROMAN);
    }

    /** Adds a page after the last one and draws on it from now on. */
    public void newPage() {
        currentPage = new ArrayList<>();
        pages.add(currentPage);
    }

    public int getPageCount() {
        return pages.size();
    }

    /** Draws on the page with this zero-based index from now on, e.g. to number every page. */
    public void setCurrentPage(int pageIndex) {
        currentPage = pages.get(pageIndex);
    }

    /** Font for the following texts: one of the standard Type 1 fonts of StandardFonts. */
    public void setFont(String subType, String baseFont) {
        try {
            font = BaseFont.createFont(baseFont, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Text whose baseline starts at (x, y). */
    public void addText(int x, int y, int fontSize, String text) {
        BaseFont textFont = font;
        currentPage.add(canvas -> {
            canvas.beginText();
            canvas.setFontAndSize(textFont, fontSize);
            canvas.setTextMatrix(x, y);
            canvas.showText(text);
            canvas.endText();
        });
    }

    public void addLine(int fromX, int fromY, int toX, int toY) {
        currentPage.add(canvas -> {
            canvas.moveTo(fromX, fromY);
            canvas.lineTo(toX, toY);
            canvas.stroke();
        });
    }

    /** Outline of the rectangle whose bottom left corner is (x, y). */
    public void addRectangle(int x, int y, int width, int height) {
        currentPage.add(canvas -> {
            canvas.rectangle(x, y, width, height);
            canvas.stroke();
        });
    }

    /** The bitmap at one point per pixel, its bottom left corner at (x, y). */
    public void addImage(int x, int y, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgb = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            rgb[3 * i] = (byte) (pixels[i] >> 16);
            rgb[3 * i + 1] = (byte) (pixels[i] >> 8);
            rgb[3 * i + 2] = (byte) pixels[i];
        }
        Image image = Image.getInstance(width, height, 3, 8, rgb);
        image.setAbsolutePosition(x, y);
        currentPage.add(canvas -> canvas.addImage(image));
    }

    /** The whole document as a PDF, its bytes as ISO-8859-1 text. Drawing after this call is lost. */
    public String asString() {
        if (pdf == null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Document document = new Document(new Rectangle(pageWidth, pageHeight), 0, 0, 0, 0);
            PdfWriter writer = PdfWriter.getInstance(document, output);
            document.open();
            for (List<Consumer<PdfContentByte>> page : pages) {
                document.newPage();
                writer.setPageEmpty(false);
                for (Consumer<PdfContentByte> drawing : page) {
                    drawing.accept(writer.getDirectContent());
                }
            }
            document.close();
            pdf = new String(output.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        return pdf;
    }
}
