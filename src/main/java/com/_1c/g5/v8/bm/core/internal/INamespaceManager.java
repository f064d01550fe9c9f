package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;

/**
 * Manages lifecycle of {@link IBmInternalNamespace namespaces}.
 */
public interface INamespaceManager
{
    /**
     * Creates namespace with a given name.
     * 
     * @param namespaceName namespace name, must not be {@code null}
     * @param force force flag of the operation
     * @return newly created namespace
     */
    IBmInternalNamespace createNamespace(String namespaceName, boolean force);

    /**
     * Assigns primary data store to namespace.
     * 
     * @param namespace updated namespace
     * @param store primary store to assign
     */
    void assignPrimaryStore(IBmInternalNamespace namespace, IBmInternalNamespaceDataStore store);

    /**
     * Unassigns primary data store from namespace.
     * 
     * @param namespace updated namespace
     */
    void unassignPrimaryStore(IBmInternalNamespace namespace);

    /**
     * Assigns secondary data store to namespace.
     * 
     * @param namespace updated namespace
     * @param store secondary store to assign
     */
    void assignSecondaryStore(IBmInternalNamespace namespace, IBmInternalNamespaceDataStore store);

    /**
     * Unassigns secondary data store from namespace.
     * 
     * @param namespace updated namespace
     * @param store a secondary store to unassign
     */
    void unassignSecondaryStore(IBmInternalNamespace namespace, IBmInternalNamespaceDataStore store);

    /**
     * Fetches namespace by name.
     * 
     * @param namespaceName namespace name, must not be {@code null}
     * @return namespace with a given name
     */
    IBmInternalNamespace getNamespaceByName(String namespaceName);

    /**
     * Fetches namespace by id.
     *
     * @param namespaceId namespace id
     * @return namespace with a given id
     */
    IBmInternalNamespace getNamespaceById(int namespaceId);

    /**
     * Fetches namespace by namespace data store assigned to it.
     *
     * @param store store to find namespace by
     * @return namespace assigned to specified data store
     */
    IBmInternalNamespace getNamespaceByAssignedStore(IBmInternalNamespaceDataStore store);

    /**
     * Returns all known namespaces.
     * 
     * @return collection of all known namespaces
     */
    Collection<IBmInternalNamespace> getAllNamespaces();

    /**
     * Deletes namespace.
     * 
     * @param namespace namespace to delete
     */
    void deleteNamespace(IBmInternalNamespace namespace);

    /**
     * Marks namespace as active.
     * 
     * @param namespace namespace to mark as active
     */
    void markActive(IBmInternalNamespace namespace);

    /**
     * Marks namespace as inactive.
     * 
     * @param namespace namespace to mark as inactive
     */
    void markInactive(IBmInternalNamespace namespace);

    /**
     * Creates reference to the given namespace.
     * 
     * @param namespace namespace to create reference to, must not be {@code null}
     * @return namespace reference
     */
    INamespaceReference createNamespaceReference(IBmInternalNamespace namespace);

    /**
     * Creates reference to the namespace by namespace name.
     * 
     * @param namespaceName name of namespace to create reference to, must not be {@code null}
     * @return namespace reference
     */
    INamespaceReference createNamespaceReference(String namespaceName);

    /**
     * Resolves {@link IBmInternalNamespace namespace} given by a reference.
     * 
     * @param namespaceReference reference to resolve namespace by, must not be {@code null}
     * @return namespace from reference
     */
    IBmInternalNamespace getNamespaceByReference(INamespaceReference namespaceReference);

    /**
     * Starts namespaces registry.
     */
    void start()
        throws InternalStoreException;

    /**
     * Stops namespaces registry.
     */
    void stop();

}
