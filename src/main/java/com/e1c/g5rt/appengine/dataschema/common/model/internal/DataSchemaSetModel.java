/*
 * Collects the schemas of one schema kind, keyed by namespace, together with the links between
 * maps. Lookup by full name is delegated to a resolver that is picked on the first call and cached
 * in a field. With exactly one schema the resolver is that schema; with more, it is a
 * ManySchemasMapByFullNameResolver built over this set. The namespace map is not copied, and once
 * the cached choice is made it is not revisited.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapByFullNameResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapLinkModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ManySchemasMapByFullNameResolver;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DataSchemaSetModel implements IDataSchemaSetModel
{

    private final DataSchemaKind schemaKind;
    private final Map<String, IDataSchemaModel> namespaceToSchema;
    private final List<IMapLinkModel> mapLinks;

    /**
     * Set lazily by findMapByFullName. While the namespace map is empty it stays null, and each
     * lookup returns null.
     */
    private IMapByFullNameResolver mapByFullNameResolver = null;

    public DataSchemaSetModel(DataSchemaKind schemaKind,
                              Map<String, IDataSchemaModel> namespaceToSchema,
                              List<IMapLinkModel> mapLinks)
    {
        super();
        this.schemaKind = schemaKind;
        this.namespaceToSchema = namespaceToSchema;
        this.mapLinks = mapLinks;
    }

    @Override
    public DataSchemaKind getSchemaKind()
    {
        return schemaKind;
    }

    @Override
    public IDataSchemaModel findSchemaByNamespace(String namespace)
    {
        return namespaceToSchema.get(namespace);
    }

    @Override
    public Collection<IDataSchemaModel> getSchemas()
    {
        return namespaceToSchema.values();
    }

    @Override
    public Collection<IMapLinkModel> getMapLinks()
    {
        return mapLinks;
    }

    @Override
    public IMapModel findMapByFullName(String namespace, String name)
    {
        if(mapByFullNameResolver == null)
        {
            if(namespaceToSchema.isEmpty())
            {
                return null;
            }

            // A single schema already rejects a foreign namespace in its own findMapByFullName, so
            // it serves as the resolver directly.
            if(namespaceToSchema.size() == 1)
            {
                mapByFullNameResolver = namespaceToSchema.entrySet()
                                                         .iterator()
                                                         .next()
                                                         .getValue();
            }
            else
            {
                // With several schemas a resolver over the whole set is built once and reused for
                // later lookups.
                mapByFullNameResolver = ManySchemasMapByFullNameResolver.create(this);
            }
        }
        return mapByFullNameResolver.findMapByFullName(namespace, name);
    }

}
