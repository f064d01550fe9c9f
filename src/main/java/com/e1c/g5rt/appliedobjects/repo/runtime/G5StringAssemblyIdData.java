/*
 * Wraps an assembly identifier string, which must not be null, as assembly data. Equality, hash
 * code and text form all come from that string alone, so two instances with the same id are
 * interchangeable as map keys.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import java.util.Objects;

/**
 * Assembly data that consists of the assembly's identifier only.
 */
public final class G5StringAssemblyIdData extends G5AssemblyData
{
	private final String id;

	public G5StringAssemblyIdData(String id)
	{
		this.id = Objects.requireNonNull(id);
	}

	public String getId()
	{
		return id;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof G5StringAssemblyIdData && id.equals(((G5StringAssemblyIdData) o).id);
	}

	@Override
	public int hashCode()
	{
		return id.hashCode();
	}

	@Override
	public String toString()
	{
		return id;
	}
}
