/*
 * ExpressionException subtype, likewise built only from a wrapped cause throwable.
 */
package com.e1c.g5rt.core.debug;

public class ExpressionEvaluationException extends ExpressionException {

    public ExpressionEvaluationException(Throwable t) {
        super(t);
    }

}
