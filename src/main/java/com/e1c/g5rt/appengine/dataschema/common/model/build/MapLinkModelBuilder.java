/*
 * Holds one directed link between two map references with a link kind. build resolves both
 * references against already built schema models, looking them up by namespace and then by map
 * name, and wraps the two maps in a MapLinkModel.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapLinkModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.MapLinkModel;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;

public final class MapLinkModelBuilder implements IMapLinkModelBuilder {

    private final IMapRefModelBuilder source;
    private final IMapRefModelBuilder destination;
    private final MapLinkKind kind;

    public MapLinkModelBuilder(IMapRefModelBuilder source, IMapRefModelBuilder destination, MapLinkKind kind) {
        this.source = source;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public IMapRefModelBuilder getSource() {
        return source;
    }

    @Override
    public IMapRefModelBuilder getDestination() {
        return destination;
    }

    @Override
    public MapLinkKind getKind() {
        return kind;
    }

    @Override
    public IMapLinkModel build(LinkedHashMap<String, IDataSchemaModel> schemasModels) {
        // Source and destination are resolved the same way; a missing schema on either side aborts
        // the build.
        return new MapLinkModel(getMapByMapRef(schemasModels, source), getMapByMapRef(schemasModels, destination),
                kind);
    }

    /**
     * The namespace must name a built schema, or checkNotNull throws NullPointerException. The map
     * found by name is passed on as getMapByName returns it.
     */
    private IMapModel getMapByMapRef(LinkedHashMap<String, IDataSchemaModel> schemasModels, IMapRefModelBuilder mapRef) {
        IDataSchemaModel schema = schemasModels.get(mapRef.getNamespace());
        Preconditions.checkNotNull(schema);
        return schema.getMapByName(mapRef.getName());
    }
}
