package com._1c.g5.v8.bm.core.internal;

/**
 * Stores persisted reference.
 */
public interface IReferenceValue
{
    /**
     * @return target class of reference
     */
    IBmClass getTargetBmClass();

    /**
     * @return flag whether the target is a platform object
     */
    boolean isBmTarget();

    /**
     * Matches this reference with the other one.
     *
     * @param other reference to match with, not {@code null}
     * @return {@code true} if the other reference matches this reference, {@code false} otherwise
     */
    boolean match(IReferenceValue other);

    /**
     * @return {@link IFastUri} of the reference
     */
    IFastUri getFastUri();
}
