/*
 * Transaction participant that answers lookups of object ids by attribute value and keeps that
 * index in step with object changes. Whole objects are reported as attached or detached, together
 * with their class and data. Single attribute edits arrive as set with old and new values, or as
 * added, removed, or cleared with the collection.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.util.Collection;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

public interface IByAttributeIndexManager extends ITransactionParticipant
{

	IBmLongIterator getObjectIdsByAttributeValue(ITransactionPart tx, IBmInternalNamespace ns, EAttribute attribute,
			Object value);

	void processAttached(ITransactionPart tx, IBmInternalNamespace ns, long objectId, EClass eClass,
			IObjectData objectData);

	void processDetached(ITransactionPart tx, IBmInternalNamespace ns, long objectId, EClass eClass,
			IObjectData objectData);

	void processSet(ITransactionPart tx, IBmInternalNamespace ns, long objectId, EAttribute attribute, Object value,
			Object oldValue);

	void processAdded(ITransactionPart tx, IBmInternalNamespace ns, long objectId, EAttribute attribute, Object value);

	void processRemoved(ITransactionPart tx, IBmInternalNamespace ns, long objectId, EAttribute attribute,
			Object value);

	void processClear(ITransactionPart tx, IBmInternalNamespace ns, long objectId, EAttribute attribute,
			Collection<?> coll);

}
