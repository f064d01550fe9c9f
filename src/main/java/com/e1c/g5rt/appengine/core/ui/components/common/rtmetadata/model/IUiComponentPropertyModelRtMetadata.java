package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 * 
 * Мета-модель свойства системного компонента, например, value.
 *
 */
@RtMetadata("UiComponentPropertyModel")
public interface IUiComponentPropertyModelRtMetadata extends IRtMetadata
{

    /**
     * 
     * Имя свойства текущего компонента, указанное целиком. Например, value.
     * 
     * @return имя свойства текущего компонента
     */
    @RtMetadataField
    Term name();

    /**
     * 
     * Типы данных значения свойства name.
     * 
     * 
     * @return типы данных
     */	
    @RtMetadataField
    G5TypeSet types();

    /**
     * 
     * Значение по умолчанию свойства name.
     * 
     * 
     * @return значение по умолчанию.
     */	
    @RtMetadataField
    IValueRtMetadata defaultValue();

    /**
     * 
     * Признак хранения данных свойства
     * 
     * @return признак
     */
    @RtMetadataField
    boolean storedData();

    /**
     * 
     * Признак контекстного свойства
     * 
     * @return признак
     */
    @RtMetadataField
    boolean contextual();

}
