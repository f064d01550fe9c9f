package com._1c.g5.v8.bm.core.internal;

/**
 * Common interface of persistent FQN registration operation.
 */
public interface IFqnRegistrationOperation
{

}
