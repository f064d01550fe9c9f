/*
 * Project type for one DTO of a data schema embedded in a project element. DataSchemaTypesUtils
 * builds one per DTO name, passing the owner's namespace and scope and an id made from the owner's
 * uuid, a dot and the DTO's English name. Every instance carries the DataSchema.Dto type class and
 * belongs to the server environment.
 */
package com.e1c.g5rt.appengine.dataschema.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип описания схемы данных.
 *
 */
public final class DataSchemaDtoG5ProjectType
    extends G5ProjectType
    implements IG5StructuralType
{
    /**
     * Тип класс.
     */
    public static final TypeClass<DataSchemaDtoG5ProjectType> TYPE_CLASS = new TypeClass<>( "DataSchema.Dto", //$NON-NLS-1$
        DataSchemaDtoG5ProjectType.class );

    /**
     * Конструктор.
     *
     * @param aNamespace пространство имен
     * @param aSimpleName локализованное простое имя
     * @param aVisibilityScope объем видимости
     * @param aUniqueId идентификатор
     */
    public DataSchemaDtoG5ProjectType( NamespaceTerm aNamespace, Term aSimpleName, VisibilityScope aVisibilityScope,
        String aUniqueId )
    {
        super( aNamespace, aSimpleName, aVisibilityScope, aUniqueId );
    }

    /**
     * All instances return the one static TYPE_CLASS, so every DTO type matches by type class
     * whatever its owning element.
     */
    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        // Fixed to SERVER for every instance, independent of the owning element.
        return EnvironmentKind.SERVER;
    }
}
