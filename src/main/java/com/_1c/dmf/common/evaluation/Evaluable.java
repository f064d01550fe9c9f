package com._1c.dmf.common.evaluation;

/**
 * Marker of objects that evaluators handle.
 */
public interface Evaluable {
}
