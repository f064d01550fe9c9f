/*
 * Pairs a possibly null model with the set of type specs it depends on.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

public class ModelWithDependencies<VALUE>
{
	
	private final VALUE model;
	
	private final Set<G5TypeSpec> dependencies;
	
	public ModelWithDependencies(@Nullable VALUE model)
	{
		super();
		this.model = model;
		// Starts with an empty mutable set, so callers can add dependencies through
		// getDependencies.
		this.dependencies = new HashSet<>();
	}
	
	public ModelWithDependencies(@Nullable VALUE model, Set<G5TypeSpec> dependencies)
	{
		super();
		this.model = model;
		// Stores the given set itself, not a copy, so later changes made by either side are
		// shared.
		this.dependencies = dependencies;
	}
	
	@Nullable
	public VALUE getModel()
	{
		return model;
	}
	
	public Set<G5TypeSpec> getDependencies()
	{
		return dependencies;
	}
	
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("ModelWithDependencies<");
		sb.append(String.valueOf(model));
		sb.append(',');
		sb.append(dependencies.toString());
		sb.append('>');
		return sb.toString();
	}

}
