/*
 * Read-only view of a UI component event's runtime metadata, marked as ComponentEvent, with two
 * fields: the event's name term and its event type set. ComponentEventRtMetadataBuilder implements
 * it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("ComponentEvent")
public interface IComponentEventRtMetadata extends IRtMetadata {
    /**
     * Идентификатор события.
     * @return Значение поля.
     */
    @RtMetadataField
    Term name();

    /**
     * Тип события.
     * @return Значение поля.
     */
    @RtMetadataField
    G5TypeSet eventType();
}
