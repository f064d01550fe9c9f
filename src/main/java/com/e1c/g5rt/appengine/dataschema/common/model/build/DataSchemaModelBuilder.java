/*
 * Mutable builder for one schema namespace. It holds an ordered list of map builders, the
 * namespaces of referenced schemas and the shared map link builder. Adding, removing and moving
 * maps go through MapChange objects. These run at once, or are queued between
 * startMapsPendingChanges and applyMapsPendingChanges. build creates a fresh context, builds every
 * map into it, resolves the refs collected while doing so, then wraps the context's maps into a
 * DataSchemaModel. The three phases can also be called one by one with a given context.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.DataSchemaModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataSchemaModelBuilder implements IDataSchemaSetEntryBuilder
{
	
	private String namespace;
	private final MapLinkModelsBuilder mapLinks;
	private final ArrayList<IMapModelBuilder> maps = new ArrayList<>();
	/**
	 * Null when no batch is open. Keying by map builder means only the last queued change per map
	 * runs. For example, addMap(m) followed by removeMap(m) in one batch runs only the removal,
	 * which does nothing because m was never added.
	 */
	private Map<IMapModelBuilder, MapChange> mapPendingChanges = null;
	private final Set<String> schemaRefs = new HashSet<>();
	
	public DataSchemaModelBuilder(String namespace, MapLinkModelsBuilder mapLinks)
	{
		this.namespace = namespace;
		this.mapLinks = mapLinks;
	}
	
	@Override
	public String getNamespace()
	{
		return this.namespace;
	}
	
	@Override
	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}
	
	@Override
	public void addSchemaRef(String namespace)
	{
		Preconditions.checkNotNull(namespace);
		// A schema may not reference its own namespace. Doing so throws IllegalStateException.
		Preconditions.checkState(!Objects.equals(this.namespace, namespace));
		this.schemaRefs.add(namespace);
	}
	
	@Override
	public void removeSchemaRef(String namespace)
	{
		Preconditions.checkNotNull(namespace);
		Preconditions.checkState(!Objects.equals(this.namespace, namespace));
		this.schemaRefs.remove(namespace);
	}
	
	@Override
	public Set<String> getSchemaRefs()
	{
		return this.schemaRefs;
	}
	
	@Override
	public IMapModelBuilder addMap(String name)
	{
		IMapModelBuilder map = new MapModelBuilder(name);
		addMap(map);
		return map;
	}
	
	@Override
	public Collection<IMapModelBuilder> getMaps()
	{
		return this.maps;
	}
	
	@Override
	public void addMap(IMapModelBuilder map)
	{
		Preconditions.checkNotNull(map.getName());
		// The name must be non-null and unique among the maps currently in the list.
		Preconditions.checkState(this.maps.stream().noneMatch(m -> Objects.equals(m.getName(), map.getName())));
		
		processChange(new AddMap(map));
	}
	
	@Override
	public void removeMap(IMapModelBuilder map)
	{
		processChange(new RemoveMap(map));
	}
	
	@Override
	public void moveMapToOtherSchema(IMapModelBuilder map, IDataSchemaModelBuilder otherSchema)
	{
		Preconditions.checkState(otherSchema != this);
		
		processChange(new MoveMap(map, otherSchema));
	}
	
	@Override
	public void startMapsPendingChanges()
	{
		// Batches cannot nest, so a second start without an apply throws IllegalStateException.
		Preconditions.checkState(this.mapPendingChanges == null);
		this.mapPendingChanges = new HashMap<>();
	}
	
	@Override
	public void applyMapsPendingChanges()
	{
		// Applying without a started batch throws NullPointerException. Queued changes run in
		// HashMap order, not in call order.
		Preconditions.checkNotNull(this.mapPendingChanges);
		
		for (MapChange mapChange : this.mapPendingChanges.values())
		{
			mapChange.execute();
		}
		
		this.mapPendingChanges = null;
	}
	
	@Override
	public IDataSchemaModel build()
	{
		IDataSchemaModelBuildContext schemaContext = new DataSchemaModelBuildContext(this.namespace);
		buildStart(schemaContext);
		resolveRefs(schemaContext);
		return buildFinish(schemaContext);
	}
	
	@Override
	public IMapModelBuilder findMapByName(String name)
	{
		for (IMapModelBuilder map : this.maps)
		{
			if (Objects.equals(name, map.getName()))
			{
				return map;
			}
		}
		return null;
	}
	
	@Override
	public void buildStart(IDataSchemaModelBuildContext schemaContext)
	{
		for (IMapModelBuilder builder : this.maps)
		{
			// Maps are added to the context one by one, so a ref made while building one map to a
			// later map is only usable after resolveRefs.
			IMapModel map = (IMapModel)builder.build(schemaContext);
			schemaContext.addMap(map);
		}
	}
	
	@Override
	public void resolveRefs(IDataSchemaModelBuildContext schemaContext)
	{
		schemaContext.resolveRefs();
	}
	
	@Override
	public IDataSchemaModel buildFinish(IDataSchemaModelBuildContext schemaContext)
	{
		return new DataSchemaModel(this.namespace, schemaContext.getNameToMap());
	}
	
	@Override
	public String toString()
	{
		return "DataSchemaModelBuilder{namespace='" + this.namespace + "'}";
	}
	
	private void processChange(MapChange change)
	{
		if (this.mapPendingChanges == null)
		{
			change.execute();
		}
		else
		{
			this.mapPendingChanges.put(change.map, change);
		}
	}
	
	private abstract class MapChange
	{
		protected final IMapModelBuilder map;
		
		protected MapChange(IMapModelBuilder map)
		{
			this.map = map;
		}
		
		abstract void execute();
	}
	
	private class AddMap extends MapChange
	{
		
		public AddMap(IMapModelBuilder map)
		{
			super(map);
			// The constructors' side effects happen when the change is created, even if execute is
			// queued.
			map.setSchema(DataSchemaModelBuilder.this);
		}
		
		@Override
		public void execute()
		{
			DataSchemaModelBuilder.this.maps.add(this.map);
		}
		
	}
	
	private class RemoveMap extends MapChange
	{
		
		public RemoveMap(IMapModelBuilder map)
		{
			super(map);
			// The map's links are dropped and its schema cleared immediately. Only the list
			// removal waits for execute.
			DataSchemaModelBuilder.this.mapLinks.removeMap(map);
			map.setSchema(null);
		}
		
		@Override
		public void execute()
		{
			DataSchemaModelBuilder.this.maps.remove(this.map);
		}
		
	}
	
	private class MoveMap extends MapChange
	{
		
		public MoveMap(IMapModelBuilder map, IDataSchemaModelBuilder otherSchema)
		{
			super(map);
			map.setSchema(otherSchema);
			// The map is added to the other schema right away, through that schema's own batch
			// state. While this schema's removal is queued, the map sits in both lists.
			otherSchema.addMap(map);
		}
		
		@Override
		public void execute()
		{
			DataSchemaModelBuilder.this.maps.remove(this.map);
		}
		
	}
	
}
