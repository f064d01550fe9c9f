/*
 * Finds the provider for an element, by element kind or by element type class, and builds data
 * schema models and schema links from runtime metadata. Each find method returns null on a miss,
 * and its get counterpart wraps the same lookup in Preconditions.checkNotNull.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataSchemaSetRtMetadata;
import com.google.common.base.Preconditions;

@ProcessScope
public interface IDataSchemaCommonService {

    @Nullable
    IDataSchemaElementCommonProvider findElementCommonProviderByElementKind(ElementKind kind);

    /**
     * Throws NullPointerException, with no message, whenever the find method returns null for this
     * kind.
     */
    default IDataSchemaElementCommonProvider getElementCommonProviderByElementKind(ElementKind kind) {
      return Preconditions.checkNotNull(findElementCommonProviderByElementKind(kind));
    }

    @Nullable
    IDataSchemaElementCommonProvider findElementCommonProviderByElementTypeClass(TypeClass<? extends IG5ProjectType> elementTypeClass);

    /**
     * Same contract as the kind lookup, keyed by the element's type class instead.
     */
    default IDataSchemaElementCommonProvider getElementCommonProviderByElementTypeClass(TypeClass<? extends IG5ProjectType> elementTypeClass) {
      return Preconditions.checkNotNull(findElementCommonProviderByElementTypeClass(elementTypeClass));
    }

    IDataSchemaSetModel createDataSchemaModelByDataSchemaRtMetadata(IDataSchemaSetRtMetadata dataSchemaRtMetadata,
            ITypeProvider typeProvider);

    SchemaLink createSchemaLinkByDataSchemaRtMetadata(IDataSchemaSetRtMetadata dataSchemaRtMetadata);

}
