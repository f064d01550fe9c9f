/*
 * Data-schema element provider for the contract element kind. It maps the object and reference
 * type kinds to the contract project type classes used by the shared base provider.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

import java.util.Map;

import javax.inject.Inject;

/**
 * Провайдер для элементов контрактов.
 */
@ProcessScope
public class ContractDataSchemaElementCommonProvider extends DataSchemaElementCommonProviderBase
{
    /**
     * Создание экземпляра класса.
     */
    @Inject
    public ContractDataSchemaElementCommonProvider() {
        // Fixes the element kind to CONTRACT for the base class.
        super(ElementKind.CONTRACT);
    }

    @Override
    protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass() {
        // Map.of gives an immutable map that rejects null and duplicate keys; TypeKind values
        // other than OBJECT and REFERENCE have no entry here.
        return Map.of(
                TypeKind.OBJECT, EntityContractObjectG5ProjectType.TYPE_CLASS,
                TypeKind.REFERENCE, EntityContractReferenceG5ProjectType.TYPE_CLASS
        );
    }
}
