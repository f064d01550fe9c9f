/*
 * Compile-time description of a type contract that turns each property from the runtime metadata
 * into a globally visible property on the contract type.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractPropertyRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/**
 * Мета-сущность контракта типа.
 *
 */
public final class TypeContractCtMetaObject
    extends BslCtMetaObject
{
    /**
     * Конструктор мета-сущности контракта типа.
     *
     * @param typeContractType тип контракта типа
     * @param metadata метаданные контракта типа
     */
    public TypeContractCtMetaObject(TypeContractG5ProjectType typeContractType, ITypeContractRtMetadata metadata)
    {
        // The first count equals the number of properties the loop then adds.
        super(typeContractType, metadata.properties().size(), 0, 0, 0);

        for (ITypeContractPropertyRtMetadata prop : metadata.properties())
        {
            // Name, types, read-only and override flags come straight from the metadata; an empty
            // property list leaves the object without properties.
            addProperty(new BslCtMetaProperty(
                typeContractType, prop.name(), prop.types(), VisibilityScope.GLOBAL, prop.readOnly(),
                prop.override()));
        }
    }
}
