package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;

/**
 * Meta-objects that stand for a type no environment describes.
 */
public final class MetaObjects {

    private MetaObjects() {
    }

    /**
     * A meta-object with no members, so every member lookup on the type fails.
     */
    public static EmptyMetaObject emptyMO(G5TypeSpec type) {
        return new EmptyMetaObject(type);
    }

    /**
     * The meta-object of a type that has no members known to the environment.
     */
    public static final class EmptyMetaObject extends MetaObjectBase {

        private final G5TypeSpec owner;

        EmptyMetaObject(G5TypeSpec owner) {
            this.owner = owner;
        }

        @Override
        public G5TypeSpec owner() {
            return owner;
        }
    }
}
