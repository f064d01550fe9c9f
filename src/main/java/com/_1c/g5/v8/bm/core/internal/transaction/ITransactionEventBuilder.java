package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.event.BmBlobEvent;
import com._1c.g5.v8.bm.core.event.BmEvent;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IFqn;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Facade for an object that collects event data for model objects within a transaction
 * and constructs a {@link BmEvent} object from that data.
 */
interface ITransactionEventBuilder {
	
	/**
	 * This may return null, as NullTransactionEventBuilder does, so callers must not assume a
	 * namespace is present.
	 */
	IBmInternalNamespace getNamespace();
	
	/**
	 * Collects the data for a new model object attached to a transaction.
	 *
	 * @param object - object
	 */
	void addObjectAttach(IBmObject object);
	
	/**
	 * The id and URI are passed next to the object, rather than taken from it.
	 */
	void addObjectDetach(IBmObject object, long id, URI uri);
	
	/**
	 * Receives the EMF notification for one change of one feature.
	 */
	void addFeatureChange(IBmObject object, EStructuralFeature feature, Notification notification);
	
	void addPropertyChange(IBmObject object);
	
	void addFqnChange(IBmObject object, IFqn newFqn, IFqn oldFqn);
	
	void setBlobEvent(BmBlobEvent event);
	
	/**
	 * Generates a transaction event using previously collected data.
	 *
	 * @param timestamp - long
	 * @param operationId
	 * @param serviceId
	 * @return BmEvent
	 */
	BmEvent build(long timestamp, Object operationId, Object serviceId);
}
