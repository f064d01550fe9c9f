/*
 * Immutable record of a directed link from a source map model to a destination map model, tagged
 * with a MapLinkKind. DataSchemaSetModel exposes a list of these.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapLinkModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;

public final class MapLinkModel implements IMapLinkModel
{

    private final IMapModel source;
    private final IMapModel destination;
    private final MapLinkKind kind;

    /**
     * Both maps are held by reference without checks, so a link sees a schema that DataSchemaModel
     * sets on either map later.
     */
    public MapLinkModel(IMapModel source, IMapModel destination, MapLinkKind kind)
    {
        super();
        this.source = source;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public IMapModel getSource()
    {
        return source;
    }

    @Override
    public IMapModel getDestination()
    {
        return destination;
    }

    @Override
    public MapLinkKind getKind()
    {
        return kind;
    }

}
