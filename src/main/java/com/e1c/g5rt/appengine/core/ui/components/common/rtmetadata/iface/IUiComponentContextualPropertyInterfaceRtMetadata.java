/*
 * Describes one context-dependent property of a data input or rendering component, independent of
 * any context: its name, its set of allowed types and whether it is read-only.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 *  Контекстно-независимое ообщение о контекстно-зависимом свойстве компонента ввода/рендерера данных
 */
@RtMetadata("ComponentContextualPropertyInterface")
public interface IUiComponentContextualPropertyInterfaceRtMetadata extends IRtMetadata
{
    /**
     *  Имя свойства
     */
    @RtMetadataField public Term name();
    
    /**
     *  Список типов
     */
    @RtMetadataField public G5TypeSet types();
    
    /**
     * Read-only flag; the builder's build() does not require it to be set, so it stays false
     * unless set.
     */
    @RtMetadataField public boolean isReadOnly();
}
