/*
 * Describes the create-copy method that a script sees on an entity reference. It uses attribute
 * parameters taken from the entity metadata and the entity type from the type pack, and
 * getEntityReferenceTypeSpec exposes the spec of the reference type.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

public abstract class ObjectEntityReferenceLanguageModel {

    private final IEntityTypePackBase typePack;
    private final Collection<ParameterSymbol> attributes;

    public ObjectEntityReferenceLanguageModel(IEntityTypePackBase typePack,
            RuntimeEntityMetadata metadata) {
        this.typePack = typePack;
        // Attributes are derived once here and reused by every createObjectCopyMethod call.
        this.attributes = LanguageModelHelper.attributesFromEntityMetadata(metadata);
    }

    public G5TypeSpec getEntityReferenceTypeSpec() {
        return this.typePack.getReferenceType().getSpec();
    }

    /**
     * Возвращает метод создания копии объекта сущности по ссылке.
     */
    public MethodSymbol createObjectCopyMethod() {
        return CommonEntityReferenceMethods.createObjectCopyMethod(this.attributes,
                this.typePack.getEntityType().asTypeSet());
    }
}
