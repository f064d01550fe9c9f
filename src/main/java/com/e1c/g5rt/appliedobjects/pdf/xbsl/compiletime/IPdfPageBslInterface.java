/*
 * Contract for PDF page operations, each of which receives the page as self. The type parameters
 * stand for the implementation's stream, image format, size and area classes. The two
 * convertToImage overloads differ only in the last argument: one takes an integer resolution, the
 * other a target image size.
 */
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime;

public interface IPdfPageBslInterface< TPdfPage,
        TReadableStream,
        TWritableStream,
        TImageFormat,
        TPageSize,
        TRectangularArea,
        TImageSize > {

    TPageSize getSize(TPdfPage self);

    void convertToImage(TPdfPage self,
            TWritableStream destination,
            TImageFormat format,
            int resolution
    );

    void convertToImage(TPdfPage self,
            TWritableStream destination,
            TImageFormat format,
            TImageSize imageSize
    );

    void addImage(TPdfPage self, TReadableStream img, TRectangularArea area);

    int getContentHeight(TPdfPage self);

    Object getFreeAreasOnPage(TPdfPage self, int maxCount, int minHeight);

    int getIndex(TPdfPage self);
}
