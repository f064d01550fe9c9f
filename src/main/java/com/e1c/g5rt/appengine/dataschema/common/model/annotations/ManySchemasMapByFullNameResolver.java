/*
 * Finds a map model by namespace and name across every schema of a schema set. create walks all
 * schemas once and indexes their maps by name only, into an immutable list multimap. The lookup
 * narrows to maps with that name and then matches the namespace, so maps with the same name in
 * different namespaces can coexist.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapByFullNameResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.google.common.collect.ImmutableListMultimap;

import java.util.Objects;

public final class ManySchemasMapByFullNameResolver implements IMapByFullNameResolver {

    public static IMapByFullNameResolver create(IDataSchemaSetModel schemaSet) {
        // A list multimap keeps duplicate names and keeps insertion order, which follows the
        // schema order and then the map order within each schema.
        ImmutableListMultimap.Builder<String, IMapModel> builder = ImmutableListMultimap.builder();

        for (IDataSchemaModel schema : schemaSet.getSchemas()) {
            for (IMapModel map : schema.getMaps()) {
                builder.put(map.getName(), map);
            }
        }

        return new ManySchemasMapByFullNameResolver(builder.build());
    }

    private final ImmutableListMultimap<String, IMapModel> nameToMap;

    private ManySchemasMapByFullNameResolver(ImmutableListMultimap<String, IMapModel> nameToMap) {
        this.nameToMap = nameToMap;
    }

    @Override
    public IMapModel findMapByFullName(String namespace, String name) {

        // For an unknown name the multimap yields an empty list, so the loop is skipped and null
        // is returned. If two maps share both namespace and name, the one added first wins.
        // Objects.equals lets a null namespace match a map whose namespace is null.
        for (IMapModel map : nameToMap.get(name)) {
            if (Objects.equals(namespace, map.getNamespace())) {
                return map;
            }
        }

        return null;
    }

}
