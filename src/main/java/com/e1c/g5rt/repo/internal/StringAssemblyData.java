/*
 * Wraps a string as assembly data, comparing two instances by their string content; DUMMY holds an
 * empty string.
 */
package com.e1c.g5rt.repo.internal;

import com.e1c.g5rt.repo.api.IAssemblyData;

import java.util.Objects;

public final class StringAssemblyData implements IAssemblyData
{
	public static final IAssemblyData DUMMY = new StringAssemblyData(""); //$NON-NLS-1$
	
	private final String data;
	
	public StringAssemblyData(String data)
	{
		this.data = data;
	}
	
	public String content()
	{
		return data;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		// The instanceof check returns false for null, and Objects.equals lets two null contents
		// match.
		return obj instanceof StringAssemblyData && Objects.equals(data, ((StringAssemblyData) obj).data);
	}
	
	@Override
	public int hashCode()
	{
		return data.hashCode();
	}
}
