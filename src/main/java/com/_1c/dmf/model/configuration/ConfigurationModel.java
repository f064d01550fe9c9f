/*
 * Pairs an entity model with per-entity parameter collections, each of which also carries
 * per-attribute collections. Lookups return the shared empty collection instead of null whenever
 * an entity or attribute has no entry.
 */
package com._1c.dmf.model.configuration;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.model.BaseEntitiesModel;
import com.google.common.collect.ImmutableMap;

public class ConfigurationModel<E, A, EM extends BaseEntitiesModel<E, A>>
{
	private final EM entitiesModel;

	/**
	 * Keyed by entity; attribute parameters are reached only through their entity's entry.
	 */
	private final ImmutableMap<E, EntityAndAttributeParameters<A>> parameters;

	protected ConfigurationModel(
		EM entitiesModel,
		ImmutableMap<E, EntityAndAttributeParameters<A>> parameters)
	{
		checkNotNull(entitiesModel, "entitiesModel must not be null");
		checkNotNull(parameters, "parameters must not be null");

		this.entitiesModel = entitiesModel;
		this.parameters = parameters;
	}

	public EM getEntitiesModel()
	{
		return entitiesModel;
	}

	public ParameterCollection getParameters(E entity)
	{
		EntityAndAttributeParameters<A> eaap = parameters.get(entity);
		if (eaap == null)
			return ParameterCollection.empty();

		return eaap.entityParameters;
	}

	public ParameterCollection getParameters(E entity, A column)
	{
		// The attribute lookup needs both levels: a missing entity, or a missing attribute under
		// an entity that is present, both yield the empty collection.
		EntityAndAttributeParameters<A> eaap = parameters.get(entity);
		if (eaap == null)
			return ParameterCollection.empty();

		ParameterCollection pc = eaap.attributesParameters.get(column);
		if (pc == null)
			return ParameterCollection.empty();

		return pc;
	}

	/**
	 * Bundles the parameters of one entity with the parameters of its attributes, keyed by
	 * attribute.
	 */
	public static class EntityAndAttributeParameters<A>
	{
		private final ParameterCollection entityParameters;

		private final ImmutableMap<A, ParameterCollection> attributesParameters;

		public EntityAndAttributeParameters(
			ParameterCollection entityParameters,
			ImmutableMap<A, ParameterCollection> attributesParameters)
		{
			this.entityParameters = entityParameters;
			this.attributesParameters = attributesParameters;
		}
	}
}
