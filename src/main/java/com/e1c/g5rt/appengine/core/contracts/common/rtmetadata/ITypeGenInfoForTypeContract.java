/*
 * Type-generation info for a type contract, extending the project-element info. It adds the
 * contract's implementation scope, environment kind and the names of its related types, but unlike
 * the service-contract variant it has no required or multiple flags.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.ImplementationScope;

@RtMetadata("TypeGenInfoForTypeContract")
public interface ITypeGenInfoForTypeContract extends ITypeGenInfoForProjectElement {
    @RtMetadataField
    ImplementationScope implementationScope();

    /**
     * The environment kind the type contract is generated for.
     */
    @RtMetadataField
    EnvironmentKind environmentKind();

    /**
     * Имена связанных с контрактом типов (для ссылок с поддерживаемыми контрактом типами)
     */
    @RtMetadataField
    MdList<String> contractTypeNames();
}
