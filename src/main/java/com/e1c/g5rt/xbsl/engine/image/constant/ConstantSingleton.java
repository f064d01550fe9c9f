/*
 * Stands for the one value of a singleton type inside a module image. Two such constants are equal
 * exactly when their types are equal, and hashCode follows the type, so equal constants can serve
 * as the same map key.
 */
package com.e1c.g5rt.xbsl.engine.image.constant;

import com.e1c.g5rt.types.G5SingletonType;

import java.util.Objects;

/**
 * A constant of a singleton type; the type alone gives its value.
 */
public final class ConstantSingleton {

    public final G5SingletonType type;

    public ConstantSingleton(G5SingletonType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConstantSingleton && type.equals(((ConstantSingleton) o).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }
}
