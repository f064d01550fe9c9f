/*
 * Pairs a runtime metadata snapshot with a compatibility mode; both are final and must be non-null
 * at construction. Two instances are equal when their snapshots are equal and their modes are the
 * same, and hashCode uses the same two fields, so instances can serve as map keys.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Objects;

public final class CmptSnapshot
{

	public final RtMetadataSnapshot mdSnapshot;

	public final G5CompatibilityMode cmptMode;

	public CmptSnapshot(RtMetadataSnapshot mdSnapshot, G5CompatibilityMode cmptMode)
	{
		this.mdSnapshot = G5Preconditions.checkArgumentNotNull(mdSnapshot);
		this.cmptMode = G5Preconditions.checkArgumentNotNull(cmptMode);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		CmptSnapshot that = (CmptSnapshot) o;
		return Objects.equals(mdSnapshot, that.mdSnapshot) && cmptMode == that.cmptMode;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(mdSnapshot, cmptMode);
	}
}
