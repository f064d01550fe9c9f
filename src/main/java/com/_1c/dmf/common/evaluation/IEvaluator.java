package com._1c.dmf.common.evaluation;

/**
 * Handles objects of one class; registries index handlers by that class.
 */
public interface IEvaluator<T> {

    /**
     * @return the class of objects this evaluator handles
     */
    Class<T> evaluableType();
}
