package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Описатель внешнего элемента проекта
 */
public interface ExternalProjectElementDescriptor extends ProjectElementDescriptor, IExternalElement {

}
