/*
 * Extendable project type whose default methods make the type its own effective owner in every
 * environment and its own initial owner.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/**
 * Интерфейс объектного типа проектного элемента, который допускает расширение.
 */
public interface IG5ExtendableType extends IG5PartialExtendableType {

    default IG5PartialExtendableType getEffectiveOwner(IEnvironmentType env) {
        return this;
    }

    @Override
    default IG5ExtendableType getInitialOwner() {
        return this;
    }

}
