/*
 * Keeps the map link builders of a schema set in insertion order. It supports adding links,
 * removing one link or every link touching a map, finding the single link of a kind for a source
 * map, and building all links into models. A reference matches a map either through its resolved
 * map object or through the map's schema namespace and map name. getMapLinks exposes the live list
 * rather than a copy.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapLinkModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class MapLinkModelsBuilder implements IMapLinkModelsBuilder {

    private final List<IMapLinkModelBuilder> links = new ArrayList<IMapLinkModelBuilder>();

    @Override
    public IMapLinkModelBuilder addMapLink(IMapRefModelBuilder source, IMapRefModelBuilder destination,
            MapLinkKind kind) {
        MapLinkModelBuilder link = new MapLinkModelBuilder(source, destination, kind);
        links.add(link);
        return link;
    }

    @Override
    public void removeMapLink(IMapLinkModelBuilder link) {
        links.remove(link);
    }

    @Override
    public void removeMap(IMapModelBuilder map) {
        // Drops every link whose source or destination refers to the map, by either matching rule.
        links.removeIf(link -> isMapRefEqualMap(link.getSource(), map) || isMapRefEqualMap(link.getDestination(), map));
    }

    @Override
    public Collection<IMapLinkModelBuilder> getMapLinks() {
        // Returns the backing list itself, so callers that change it change this builder.
        return links;
    }

    @Override
    public IMapLinkModelBuilder findOneMapLinkBySourceMap(IMapModelBuilder sourceMap, MapLinkKind kind) {
        IMapLinkModelBuilder found = null;
        for (IMapLinkModelBuilder link : links) {
            if (kind != link.getKind()) {
                continue;
            }
            IMapRefModelBuilder linkSource = link.getSource();
            boolean equals;
            // A resolved reference is compared by identity. An unresolved one matches only a map
            // that has a schema with the same namespace and the same name.
            if (linkSource.getMap() != null) {
                equals = linkSource.getMap() == sourceMap;
            } else {
                equals = sourceMap.getSchema() != null && Objects.equals(linkSource.getNamespace(),
                        sourceMap.getSchema().getNamespace()) && Objects.equals(linkSource.getName(),
                        sourceMap.getName());
            }
            if (!equals) {
                continue;
            }
            // A second matching link of the same kind throws IllegalStateException; no match
            // returns null.
            Preconditions.checkState(found == null);
            found = link;
        }
        return found;
    }

    public List<IMapLinkModel> build(LinkedHashMap<String, IDataSchemaModel> schemasModels) {
        // Keeps insertion order; each link throws if its namespace has no built schema.
        return links.stream().map(link -> link.build(schemasModels)).collect(Collectors.toList());
    }

    private boolean isMapRefEqualMap(IMapRefModelBuilder mapRef, IMapModelBuilder map) {
        // True if the reference's resolved map equals the map, or if the map's schema namespace
        // and name equal the reference's namespace and name.
        return map.equals(mapRef.getMap()) || (map.getSchema().getNamespace().equals(
                mapRef.getNamespace()) && map.getName().equals(mapRef.getName()));
    }
}
