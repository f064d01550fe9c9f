/*
 * Wraps a direct EObject target together with the namespace, object data and feature of the object
 * holding the reference, and all four must be non-null at construction. Only matching and the
 * getters are implemented. The class, fast-URI and BM-target queries of IReferenceValue throw
 * UnsupportedOperationException, so code handling these values generically cannot ask those
 * questions of this kind.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Reference value holding a target object directly, together with the
 * context object and feature the reference belongs to. Two such values
 * match only if they point to the same target instance.
 */
final class TransientReferenceValue implements IReferenceValue
{
	/**
	 * Compared by identity in match, never by equals.
	 */
	private final EObject target;
	private final IBmInternalNamespace contextObjectNamespace;
	private final IObjectData contextObjectData;
	private final EStructuralFeature contextFeature;
	
	public TransientReferenceValue(EObject target, IBmInternalNamespace contextNamespace, 
		IObjectData contextObjectData, EStructuralFeature contextFeature)
	{
		BmAssert.isLegal(target != null, "Argument 'target' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(contextNamespace != null, "Argument 'contextNamespace' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(contextObjectData != null, "Argument 'contextObject' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(contextFeature != null, "Argument 'contextFeature' may not be null"); //$NON-NLS-1$
		
		this.target = target;
		this.contextObjectNamespace = contextNamespace;
		this.contextObjectData = contextObjectData;
		this.contextFeature = contextFeature;
	}
	
	@Override
	public IBmClass getTargetBmClass()
	{
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean isBmTarget()
	{
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean match(IReferenceValue value)
	{
		// An exact class check rules out every other IReferenceValue kind before the cast, and
		// then the identity of the targets decides. Two values with the same target but different
		// context objects or features therefore match. Two equal but distinct target objects do
		// not.
		if (value == this)
		{
			return true;
		}
		if (value.getClass() != TransientReferenceValue.class)
		{
			return false;
		}
		return ((TransientReferenceValue)value).target == target; 
	}
	
	@Override
	public IFastUri getFastUri()
	{
		throw new UnsupportedOperationException();
	}
	
	public EObject getTarget()
	{
		return target;
	}
	
	public IBmInternalNamespace getContextNamespace()
	{
		return contextObjectNamespace;
	}
	
	public IObjectData getContextObjectData()
	{
		return contextObjectData;
	}	
	
	public EStructuralFeature getContextFeature()
	{
		return contextFeature;
	}
}
