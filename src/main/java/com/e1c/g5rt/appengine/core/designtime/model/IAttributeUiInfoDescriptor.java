package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

/**
 * Мета-информация для UI, которая относится к реквизиту
 */
public interface IAttributeUiInfoDescriptor extends IBmObject {

    /**
     * @return Представление для отображение в интерфейсе
     */
    Localizable getPresentation();

    /**
     * Sets the localizable presentation that the interface shows for this attribute.
     */
    void setPresentation(Localizable value);

}
