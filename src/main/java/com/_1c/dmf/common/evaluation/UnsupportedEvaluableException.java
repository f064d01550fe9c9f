/*
 * Unchecked exception carrying the object that no evaluator took, for callers to inspect.
 */
package com._1c.dmf.common.evaluation;

/**
 * No evaluator handles the given object.
 */
public class UnsupportedEvaluableException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so a deserialized copy of the exception returns null here.
     */
    private final transient Object evaluable;

    public UnsupportedEvaluableException(String message, Object evaluable) {
        super(message);
        this.evaluable = evaluable;
    }

    public Object getEvaluable() {
        return evaluable;
    }
}
