package com._1c.g5.v8.bm.core.internal;

/**
 * Reference to a namespace, created by
 * {@link INamespaceManager#createNamespaceReference(IBmInternalNamespace)}.
 */
public interface INamespaceReference
{
    /**
     * Checks whether the given reference references same namespace.
     * 
     * @param otherNamespaceReference other reference to check with
     * @return {@code true} if both references match, {@code false} otherwise
     */
    boolean match(INamespaceReference otherNamespaceReference);

    /**
     * Checks if given namespace is a target of current reference.
     * 
     * @param namespace namespace to check, must not be {@code null}
     * @return {@code true} if {@code namespace} is target of current reference
     */
    boolean isTarget(IBmInternalNamespace namespace);

    /**
     * Retrieves name of the target namespace this reference refers to.
     * 
     * @return name of target namespace
     */
    String getTargetNamespaceName();
}
