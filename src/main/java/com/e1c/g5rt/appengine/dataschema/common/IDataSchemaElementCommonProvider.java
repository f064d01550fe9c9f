/*
 * Describes what one data schema element kind knows about its types and fields: the mapping
 * between type kinds and project type classes, the element's own type class, and how attributes
 * are classified into field kinds. Each nullable find method has a get counterpart that throws
 * NullPointerException instead of returning null.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

@ProcessScope
public interface IDataSchemaElementCommonProvider {

    @Nullable
    TypeClass<? extends IG5ProjectType> findTypeClassByTypeKind(TypeKind typeKind);

    default TypeClass<? extends IG5ProjectType> getTypeClassByTypeKind(TypeKind typeKind) {
      return Preconditions.checkNotNull(findTypeClassByTypeKind(typeKind));
    }

    TypeClass<? extends IG5ProjectType> getElementTypeClass();

    ElementKind getElementKind();

    @Nullable
    TypeKind findTypeKindByTypeClass(TypeClass<? extends IG5ProjectType> typeClass);

    default TypeKind getTypeKindByTypeClass(TypeClass<? extends IG5ProjectType> typeClass) {
      return Preconditions.checkNotNull(findTypeKindByTypeClass(typeClass));
    }

    @Nullable
    FieldKind findFieldKindByAttributeMetadata(
            TypeKind typeKind, IAttributeMetadata field);

    /**
     * Fails for any attribute the implementation leaves unclassified, such as an OBJECT attribute
     * with a non-standard id in the shared base class.
     */
    default FieldKind getFieldKindByAttributeMetadata(
            TypeKind typeKind, IAttributeMetadata field) {
      return Preconditions.checkNotNull(findFieldKindByAttributeMetadata(typeKind, field));
    }

    /**
     * Hook that receives a map builder, one of its entry builders, the owning entity metadata and
     * the attribute. By default it does nothing.
     */
    default void customizeMapEntry(IMapModelBuilder map, IMapEntryModelBuilder entry,
            RuntimeEntityMetadata entity, IAttributeMetadata metadata) {}

    @Nullable
    default IG5Type findStandardTypeByTypeKind(TypeKind typeKind) {
      return null;
    }

    /**
     * Because the default find method returns null, this throws for every type kind unless an
     * implementation overrides findStandardTypeByTypeKind.
     */
    default IG5Type getStandardTypeByTypeKind(TypeKind typeKind) {
      return Preconditions.checkNotNull(findStandardTypeByTypeKind(typeKind));
    };

}
