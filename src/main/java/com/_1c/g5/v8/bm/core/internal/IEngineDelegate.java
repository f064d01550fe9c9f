/*
 * Engine-facing contract grouped into sections: namespace id, transaction begin calls, object
 * lookup by id, fqn or resource id, EMF resource and URI resolution, back references, EClass index
 * mapping and proxy resource sets. Most calls take the namespace they act on, but the object id
 * helpers and the EMF resource and EClass methods do not.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmResourceSet;
import com._1c.g5.v8.bm.core.IBmTransaction;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public interface IEngineDelegate
{

	/*
	 * Id and naming
	 */

	String getId(IBmInternalNamespace ns);

	/*
	 * Transactions
	 */

	IBmTransaction getCurrentTransaction(IBmInternalNamespace ns);

	IBmTransaction beginReadOnlyTransaction(IBmInternalNamespace ns);

	/**
	 * Each begin method has overloads that add an acceptMonitor flag to the namespace-only form.
	 */
	IBmTransaction beginReadOnlyTransaction(IBmInternalNamespace ns, boolean acceptMonitor);

	IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns);

	IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns, boolean acceptMonitor);

	/**
	 * The wider read-write overloads add producer and systemObject arguments, and the widest adds
	 * a systemLock flag as well.
	 */
	IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns, boolean acceptMonitor, Object producer,
			Object systemObject);

	IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns, boolean acceptMonitor, boolean systemLock,
			Object producer, Object systemObject);

	IBmTransaction beginNonCommittableTransaction(IBmInternalNamespace ns);

	/*
	 * Object access
	 */

	IBmObject getObjectById(IBmInternalNamespace ns, long objectId);

	IBmObject getTopObjectByFqn(IBmInternalNamespace ns, String fqn);

	IBmObject getTopObjectByResourceId(IBmInternalNamespace ns, int resourceId);

	/**
	 * These three take only the long object id, with no namespace argument.
	 */
	long getTopObjectId(long objectId);

	boolean isTopObjectId(long objectId);

	int getObjectResourceId(long objectId);

	/*
	 * EMF resources management
	 */

	Resource getExternalResource(URI uri);

	EObject resolve(URI uri, EClass classHint);

	Collection<IBmExternalUriResolver> getExternalUriResolvers();

	IBmResourceSet getResourceSet();

	/*
	 * Back references
	 */

	List<IBmCrossReference> getBackReferences(IBmInternalNamespace ns, IBmObject object);

	/*
	 * Internal representation of EClass
	 */

	EClass getEClassByIndex(int index);

	/**
	 * Counterpart of getEClassByIndex, mapping an EClass to its int index.
	 */
	int getEClassIndex(EClass eClass);

	/*
	 * Proxy resources support
	 */

	ResourceSet getProxyResourceSet(boolean expectParent);

}
