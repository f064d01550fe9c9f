/*
 * Implements the event builder contract by discarding everything: every add and set method returns
 * at once, and both getNamespace and build return null. Since nothing is stored, one instance can
 * be used for any number of transactions.
 */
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
 * A null-implementation of {@link ITransactionEventBuilder} that collects nothing and builds no event.
 */
final class NullTransactionEventBuilder implements ITransactionEventBuilder {
	
	/**
	 * Callers that read the namespace from this builder get null and must not dereference it.
	 */
	@Override
	public IBmInternalNamespace getNamespace() {
		return null;
	}
	
	@Override
	public void addObjectAttach(IBmObject object) {
		// do nothing
	}
	
	@Override
	public void addObjectDetach(IBmObject object, long id, URI uri) {
		// do nothing
	}
	
	@Override
	public void addFeatureChange(IBmObject object, EStructuralFeature feature, Notification notification) {
		// do nothing
	}
	
	@Override
	public void addPropertyChange(IBmObject object) {
		// do nothing
	}
	
	@Override
	public void addFqnChange(IBmObject object, IFqn newFqn, IFqn oldFqn) {
		// do nothing
	}
	
	@Override
	public void setBlobEvent(BmBlobEvent event) {
		// do nothing
	}
	
	/**
	 * With no data collected there is no event, so callers get null instead of an empty event.
	 */
	@Override
	public BmEvent build(long timestamp, Object operationId, Object serviceId) {
		return null;
	}
}
