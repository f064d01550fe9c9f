package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EClass;

/**
 * Excludes references between classes from the back-reference tracking.
 */
public interface IBmCrossReferenceFilter
{
    /**
     * @return whether references from objects of {@code fromEClass} to objects of {@code toEClass} are not
     *         tracked
     */
    boolean isCrossReferenceFiltered(EClass toEClass, EClass fromEClass);
}
