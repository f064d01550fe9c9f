package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Дескриптор внешнего элемента проекта, для которого начитка полного состава дескриптора происходит при необходимости
 */
public interface DelayedExternalProjectElementDescriptor
        extends DelayedProjectElement, ExternalProjectElementDescriptor {

}
