/*
 * Gives access to one namespace's objects. Transactions are opened through the begin methods, and
 * objects are looked up by id, FQN or resource id. URIs are resolved through the resource set and
 * the external resolvers. asNamespace and IBmNamespace.asEngine convert between the two views of a
 * namespace.
 */
package com._1c.g5.v8.bm.core;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Entry point to the objects of one namespace: transactions, lookups and URI resolution.
 */
public interface IBmEngine
{
    boolean isActive();

    String getId();

    IBmTransaction getCurrentTransaction();

    IBmTransaction beginReadOnlyTransaction();

    IBmTransaction beginReadOnlyTransaction(boolean lightweight);

    IBmTransaction beginReadWriteTransaction();

    IBmTransaction beginReadWriteTransaction(boolean trackModifications);

    IBmTransaction beginReadWriteTransaction(boolean trackModifications, Object operationId, Object serviceId);

    IBmTransaction beginReadWriteTransaction(boolean trackModifications, boolean disableEvents, Object operationId,
        Object serviceId);

    IBmTransaction beginNonCommittableTransaction();

    IBmObject getObjectById(long id);

    IBmObject getTopObjectByFqn(String fqn);

    IBmObject getTopObjectByResourceId(int resourceId);

    /**
     * Object ids here are longs and resource ids are ints, the widths of the full ids laid out in
     * BmIdUtil.
     */
    long getTopObjectId(long id);

    boolean isTopObjectId(long id);

    int getObjectResourceId(long id);

    Resource getExternalResource(URI uri);

    EObject resolve(URI uri, EClass targetEClass);

    Collection<IBmExternalUriResolver> getExternalUriResolvers();

    IBmResourceSet getResourceSet();

    List<IBmCrossReference> getBackReferences(IBmObject object);

    /**
     * getEClassByIndex and getEClassIndex translate between an EClass and an int index.
     */
    EClass getEClassByIndex(int index);

    int getEClassIndex(EClass eClass);

    ResourceSet getProxyResourceSet(boolean onlyBmResources);

    IBmNamespace asNamespace();
}
