/*
 * Exception thrown by the PDF objects. It carries a message and, optionally, a cause, and it
 * identifies itself to scripts as PdfExceptionG5Type.
 */
package com.e1c.g5rt.appliedobjects.pdf.common.exceptions;

import com.e1c.g5rt.appliedobjects.pdf.common.PdfExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

public final class PdfG5Exception extends G5AppliedExceptionWithUsefulJavaStack {

    public PdfG5Exception(String s) {
        super(s);
    }

    public PdfG5Exception(String s, Throwable ex) {
        super(s, ex);
    }

    @Override
    public IG5Type getG5Type() {
        return PdfExceptionG5Type.INSTANCE;
    }
}
