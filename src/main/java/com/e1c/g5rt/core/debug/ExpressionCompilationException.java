/*
 * ExpressionException subtype built only from a wrapped cause throwable.
 */
package com.e1c.g5rt.core.debug;

public class ExpressionCompilationException extends ExpressionException {

    public ExpressionCompilationException(Throwable t) {
        super(t);
    }

}
