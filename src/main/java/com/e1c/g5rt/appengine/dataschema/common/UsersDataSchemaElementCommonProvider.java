/*
 * Supplies the type mappings for the Users element kind: its object and reference type kinds map
 * to the Users object and reference project types.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

import java.util.Map;

import javax.inject.Inject;

/**
 * Implementation of {@link IDataSchemaElementCommonProvider} for {@code Users} data schema element.
 *
 */
@ProcessScope
public class UsersDataSchemaElementCommonProvider extends DataSchemaElementCommonProviderBase {

    @Inject
    public UsersDataSchemaElementCommonProvider() {
        super(ElementKind.USERS);
    }

    /**
     * Any type kind other than OBJECT and REFERENCE has no type class here, so
     * getTypeClassByTypeKind throws for it. The inverse map turns
     * UsersObjectG5ProjectType.TYPE_CLASS back into OBJECT.
     */
    @Override
    protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass() {
        return Map.of(
                TypeKind.OBJECT, UsersObjectG5ProjectType.TYPE_CLASS,
                TypeKind.REFERENCE, UsersReferenceG5ProjectType.TYPE_CLASS);
    }

}
