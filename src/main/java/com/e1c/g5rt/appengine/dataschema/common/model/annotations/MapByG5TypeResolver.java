/*
 * Indexes map models by their G5 type across every schema of a schema set. create builds an
 * immutable map once, and findMapByG5Type is a plain hash lookup into it. The IMapByG5TypeResolver
 * default method adds the non-null check on top.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MapByG5TypeResolver implements IMapByG5TypeResolver {

    public static IMapByG5TypeResolver create(IDataSchemaSetModel schemaSet) {

        ImmutableMap.Builder<IG5Type, IMapModel> builder = ImmutableMap.builder();

        for (IDataSchemaModel schema : schemaSet.getSchemas()) {
            for (IMapModel map : schema.getMaps()) {

                // Maps for which findG5Type returns null are left out of the index.
                IG5Type g5Type = DataSchemaModelUtils.findG5Type(map);
                if (g5Type == null) {
                    continue;
                }

                // Guava's ImmutableMap builder throws on build if two maps report the same G5
                // type, so create fails rather than keeping one of them.
                builder.put(g5Type, map);
            }
        }

        return new MapByG5TypeResolver(builder.build());
    }

    private final Map<IG5Type, IMapModel> g5TypeToMap;

    private MapByG5TypeResolver(Map<IG5Type, IMapModel> g5TypeToMap) {
        this.g5TypeToMap = g5TypeToMap;
    }

    @Override
    public IMapModel findMapByG5Type(IG5Type type) {
        return g5TypeToMap.get(type);
    }

}
