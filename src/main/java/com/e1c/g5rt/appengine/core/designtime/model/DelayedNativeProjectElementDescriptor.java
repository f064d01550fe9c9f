package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Дескриптор нативного элемента проекта, для которого начитка полного состава дескриптора происходит при необходимости
 */
public interface DelayedNativeProjectElementDescriptor
        extends DelayedProjectElement, NativeProjectElementDescriptor {

}
