/*
 * Read-only view of a UI component type's runtime metadata, marked as ICompTpInfo, exposing two
 * fields: the component's type and its UUID. ComponentTypeInfoBuilder implements it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.util.UUID;

@RtMetadata("ICompTpInfo")
public interface IComponentTypeInfo extends IRtMetadata {

    /**
     * Тип компонента интерфейса.
     *
     * @return Значение поля.
     */
    @RtMetadataField
    IG5Type type();

    /**
     * uuid компонента интерфейса.
     *
     * @return Значение поля.
     */
    @RtMetadataField
    UUID uuid();
}
