/*
 * Type-generation info for a service contract, extending the project-element info. It adds the
 * contract's implementation scope, environment kind, required and multiple flags, and the names of
 * its related types.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.ImplementationScope;

@RtMetadata("TypeGenInfoForServiceContract")
public interface ITypeGenInfoForServiceContract extends ITypeGenInfoForProjectElement {
    @RtMetadataField
    ImplementationScope implementationScope();

    @RtMetadataField
    EnvironmentKind environmentKind();

    /**
     * Paired with multiple below; both are plain flags whose meaning is not enforced here.
     */
    @RtMetadataField
    boolean required();

    @RtMetadataField
    boolean multiple();

    /**
     * Имена связанных с контрактом типов (для ссылок с поддерживаемыми контрактом типами)
     */
    @RtMetadataField
    MdList<String> contractTypeNames();
}
