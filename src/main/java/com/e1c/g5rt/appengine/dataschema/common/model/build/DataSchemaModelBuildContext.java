/*
 * Collects the built maps of one namespace by name and hands out one shared map-ref object per map
 * name. This lets references be created and registered with resolvers before the target map
 * exists. Refs to another namespace are passed on to that namespace's context, which must first be
 * added with addSchemaRef. resolveRefs should run only after every map of this and the referenced
 * contexts has been added, because it looks each target map up by name at that point.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.MapRefModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Context used while building the maps of a data schema.
 * 
 * Handles forward references to maps: {@link #registerMapRefWithResolver(IMapRefModel, IMapRefResolver)} registers
 * resolvers for a map ref, and {@link #resolveRefs()} calls every registered resolver with the referenced map.
 */
public final class DataSchemaModelBuildContext implements IDataSchemaModelBuildContext
{
	
	private final String namespace;
	/**
	 * Insertion order is kept and exposed live through getNameToMap, so the built schema lists
	 * maps in the order they were added. Adding a second map with an existing name replaces the
	 * first.
	 */
	private final Map<String, IMapModel> nameToMap = new LinkedHashMap<>();
	/**
	 * Caching gives every request for the same local name the same ref object, which is the key
	 * resolvers are grouped under.
	 */
	private final Map<String, IMapRefModel> nameToMapRef = new HashMap<>();
	private final Map<IMapRefModel, List<IMapRefResolver>> mapRefToMapRefResolvers = new HashMap<>();
	private final Map<String, IDataSchemaModelBuildContext> namespaceToSchemaRef = new HashMap<>();
	
	public DataSchemaModelBuildContext(String namespace)
	{
		this.namespace = namespace;
	}
	
	@Override
	public String getNamespace()
	{
		return this.namespace;
	}
	
	@Override
	public IMapModel findMapByName(String name)
	{
		return this.nameToMap.get(name);
	}
	
	@Override
	public Map<String, IMapModel> getNameToMap()
	{
		return this.nameToMap;
	}
	
	@Override
	public void addMap(IMapModel map)
	{
		this.nameToMap.put(map.getName(), map);
	}
	
	@Override
	public void addSchemaRef(IDataSchemaModelBuildContext schemaRef)
	{
		this.namespaceToSchemaRef.put(schemaRef.getNamespace(), schemaRef);
	}
	
	@Override
	public IMapRefModel getOrCreateMapRef(String name, String namespace)
	{
		// Objects.equals also treats a null namespace as local when this context's namespace is
		// null.
		if (Objects.equals(this.namespace, namespace))
		{ // local map ref
			IMapRefModel mapRef = this.nameToMapRef.get(name);
			if (mapRef == null)
			{ // create new map ref
				mapRef = new MapRefModel(name, namespace);
				this.nameToMapRef.put(name, mapRef);
			}
			return mapRef;
		}
		else
		{ // external schema map ref
			IDataSchemaModelBuildContext mapSchema = getSchemaByNamespace(namespace);
			// Throws NullPointerException when no schema ref was added for that namespace.
			Preconditions.checkNotNull(mapSchema);
			// The foreign ref is cached in the owning context, so resolvers registered here still
			// share the same key object.
			return mapSchema.getOrCreateMapRef(name, namespace);
		}
	}
	
	@Override
	public void registerMapRefWithResolver(IMapRefModel mapRef, IMapRefResolver mapRefResolver)
	{
		List<IMapRefResolver> mapRefResolvers = this.mapRefToMapRefResolvers.get(mapRef);
		if (mapRefResolvers == null)
		{
			mapRefResolvers = new ArrayList<>();
			this.mapRefToMapRefResolvers.put(mapRef, mapRefResolvers);
		}
		mapRefResolvers.add(mapRefResolver);
	}
	
	@Override
	public void resolveRefs()
	{
		for (Map.Entry<IMapRefModel, List<IMapRefResolver>> entry : this.mapRefToMapRefResolvers.entrySet())
		{
			IMapRefModel mapRef = entry.getKey();
			// A ref into another namespace takes its map from that namespace's context.
			IMapModel map = getSchemaByNamespace(mapRef.getNamespace()).getMapByName(mapRef.getName());
			for (IMapRefResolver mapRefResolver : entry.getValue())
			{
				mapRefResolver.resolveRef(mapRef, map);
			}
		}
		// Clearing makes each resolver run once. Registrations made after this call need another
		// resolveRefs call.
		this.mapRefToMapRefResolvers.clear();
	}
	
	private IDataSchemaModelBuildContext getSchemaByNamespace(String namespace)
	{
		if (Objects.equals(this.namespace, namespace))
		{
			return this;
		}
		IDataSchemaModelBuildContext schema = this.namespaceToSchemaRef.get(namespace);
		Preconditions.checkNotNull(schema);
		return schema;
	}
	
}
