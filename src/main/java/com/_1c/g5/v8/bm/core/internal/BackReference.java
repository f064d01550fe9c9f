package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.hash.HashUtil;

/**
 * Backward reference to a feature of a container object.
 */
public final class BackReference
{
	private final long objectId;
	private final IBmFeature feature;
	
	/**
	 * Constructor
	 * 
	 * @param objectId container object id
	 * @param feature container feature
	 */
	public BackReference(long objectId, IBmFeature feature) {
		BmAssert.isLegal(feature != null, "Argument 'feature' may not be null");
		this.objectId = objectId;
		this.feature = feature;
	}
	
	/**
	 * @return container object id
	 */
	public long getObjectId()
	{
		return objectId;
	}
	
	/**
	 * @return container feature
	 */
	public IBmFeature getFeature()
	{
		return feature;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		// An exact class match keeps equals symmetric, since the class is final.
		if (obj.getClass() != BackReference.class)
			return false;
		BackReference other = (BackReference)obj;
		// Features are compared by identity, not equals. Two distinct IBmFeature instances
		// describing the same feature are therefore unequal.
		return other.objectId == objectId && other.feature == feature;
	}
	
	@Override
	public int hashCode()
	{
		// The object id is mixed through HashUtil.getLongHash before being folded to an int, then
		// combined with the feature hash.
		return 31 * Long.hashCode(HashUtil.getLongHash(objectId)) + feature.hashCode();
	}
	
	@Override
	public String toString()
	{
		return String.format("BackReference(objectId=%d, feature=%s)",  
				objectId, feature.getEFeature());
	}
}
