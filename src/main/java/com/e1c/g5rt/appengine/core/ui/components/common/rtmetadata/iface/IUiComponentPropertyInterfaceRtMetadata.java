package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 *  Сообщение о свойстве записи/рендеры данных
 */
@RtMetadata("ComponentPropertyInterface")
public interface IUiComponentPropertyInterfaceRtMetadata extends IRtMetadata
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
     * Признак, что свойство перекрывает свойство из базового компонента
     * 
     * @return boolean
     */
    @RtMetadataField public boolean isOverride();

    /**
     * Признак контекстно-зависимого свойства
     * 
     * @return boolean
     */
    @RtMetadataField public boolean isContextual();
}
