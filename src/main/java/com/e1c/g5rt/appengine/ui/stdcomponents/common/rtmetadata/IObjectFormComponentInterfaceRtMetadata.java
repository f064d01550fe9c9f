/*
 * Marks the runtime metadata of an object form's component interface as three type sets: the form
 * data key type, the copy-source key type, and a basis parameter type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;

@RtMetadata("ObjectFormComponentInterface")
public interface IObjectFormComponentInterfaceRtMetadata extends IUiComponentInterfaceRtMetadata
{
    @RtMetadataField
    G5TypeSet formDataKeyType();

    @RtMetadataField
    G5TypeSet copySourceKeyType();

    /**
     * The only one of the three fields annotated as nullable.
     */
    @RtMetadataField
    @Nullable
    G5TypeSet basisParamType();
}
