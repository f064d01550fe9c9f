/*
 * Holds a BLOB's id, its type string and its length. Two instances are equal only when all three
 * fields match, and the hash code is built from the same three fields.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;

public final class BlobMeta
{
	private final long id;
	private final String type;
	private final long length;
	
	public BlobMeta(long id, String type, long length) 
	{
		BmAssert.isLegal(type != null, "Argument 'type' may not be null");
		
		this.type = type;
		this.length = length;
		this.id = id;
	}
	
	public long getId()
	{
		return id;
	}
	
	public String getType()
	{
		return type;
	}
	
	public long getLength()
	{
		return length;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (obj.getClass() != BlobMeta.class)
			return false;
		
		BlobMeta other = (BlobMeta)obj;
		return other.id == this.id && other.type.equals(this.type) && other.length == this.length;
	}
	
	@Override
	public int hashCode()
	{
		// Uses the usual seed-31 scheme over id, type and length. The type is non-null because the
		// constructor checks it, so this never throws.
		return 31 * (31 * (31 + Long.hashCode(id)) + type.hashCode()) + Long.hashCode(length);
	}
}
