/*
 * Resolves a Map by namespace and element name, using an index built once from every schema of a
 * schema set. create gets the schema kind model for the set, then for each Map that has both an
 * element kind and an element name decides from its type kind whether to index it under that name.
 * Maps lacking either annotation are skipped. The index is an ImmutableMultimap, so one name can
 * lead to several Maps from different schemas, and findMapByFullName chooses among them by
 * namespace.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapByFullNameResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Objects;

public final class ElementNameMapByFullNameResolver implements IMapByFullNameResolver {
    public static IMapByFullNameResolver create(IDataSchemaSetModel schemaSet) {
        IDataSchemaKindModel schemaKindModel = IDataSchemaKindModel.getSchemaKindModel(schemaSet.getSchemaKind());
        
        Multimap<String, IMapModel> elementNameToMap;
        ImmutableMultimap.Builder<String, IMapModel> builder = ImmutableMultimap.builder();
        for(IDataSchemaModel schema: schemaSet.getSchemas()) {
            for (IMapModel map: schema.getMaps()) {
                ElementKind elementKind = DataSchemaModelUtils.findElementKind(map);
                if (elementKind == null) {
                    continue;
                }
                
                String elementName = DataSchemaModelUtils.findElementName(map);
                if (elementName == null) {
                    continue;
                }
                
                IElementKindModel elementKindModel = schemaKindModel.getElementKindModel(elementKind);
                
                TypeKind typeKind = DataSchemaModelUtils.getTypeKind(map);
                // A Map is indexed directly when it is an external type or when its type kind
                // equals the element kind's entity type kind. A Map whose type kind is neither
                // that nor the key type kind is never indexed.
                if (DataSchemaModelUtils.getIsExternalType(map) ||
                        typeKind == elementKindModel.getEntityTypeKind()) {
                    builder.put(elementName, map);
                } else if (elementKindModel.getKeyTypeKind() == typeKind) {
                    // Ключевой Map добавляется, только если в схеме нет другого Map с тем же именем элемента
                    IMapModel foundEntityMap = null;
                    // The scan looks only at Maps of the same schema, skips the key Map itself by
                    // identity, compares element names with Objects.equals and stops at the first
                    // match. For example, when a schema holds an entity Map and a key Map with the
                    // same element name, only the entity Map gets indexed.
                    for (IMapModel entityMap: schema.getMaps()) {
                        if (entityMap == map) {
                            continue;
                        }
                        
                        if (Objects.equals(elementName, DataSchemaModelUtils.findElementName(entityMap))) {
                            foundEntityMap = entityMap;
                            break;
                        }
                    }
                    if (foundEntityMap == null) {
                        builder.put(elementName, map);
                    }
                }
            }
        }
        elementNameToMap = builder.build();
        
        return new ElementNameMapByFullNameResolver(elementNameToMap);
    }
    
    private final Multimap<String, IMapModel> elementNameToMap;
    
    private ElementNameMapByFullNameResolver(Multimap<String, IMapModel> elementNameToMap) {
        this.elementNameToMap = elementNameToMap;
    }
    
    @Override
    public IMapModel findMapByFullName(String namespace, String name) {
        // Maps under one name are checked in insertion order, so the first with an equal namespace
        // wins. An unknown name yields an empty collection and a null result.
        for (IMapModel map: elementNameToMap.get(name)) {
            if (Objects.equals(namespace, map.getNamespace())) {
                return map;
            }
        }
        
        return null;
    }
}
