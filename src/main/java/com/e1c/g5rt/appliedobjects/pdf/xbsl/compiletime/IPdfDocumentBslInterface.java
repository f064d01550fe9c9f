/*
 * Contract that the PDF document runtime implements. Each method matches an entry in
 * PdfDocumentCtMetaObject. Instance operations receive the document as self, while constructor,
 * read and importFromDocx take no self and return a document. The type parameters let an
 * implementation bind its own document, stream, page and format classes.
 */
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IPdfDocumentBslInterface< TPdfDocument,
        TReadableStream,
        TWritableStream,
        TPdfPage,
        TPdfDocumentFormat> {

    TPdfDocument importFromDocx(TReadableStream stream, String password, IBslProcess process);

    TPdfDocument read(TReadableStream stream, String password, IBslProcess process);

    TPdfDocument constructor(IBslProcess bslProcess);

    void write(TPdfDocument self,
            TWritableStream destination,
            TPdfDocumentFormat format,
            String password,
            IBslProcess process);

    TPdfPage addPage(TPdfDocument self, Object index, Object size);

    TPdfPage addPageFromImage(TPdfDocument self, TReadableStream img, Object index, Object size);

    int getPagesCount(TPdfDocument self);

    TPdfPage getPage(TPdfDocument self, int index);

    void deletePage(TPdfDocument self, int index);

    void close(TPdfDocument self, IBslProcess process);
}
