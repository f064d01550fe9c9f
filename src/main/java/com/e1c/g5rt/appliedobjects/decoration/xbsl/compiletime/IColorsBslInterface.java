/*
 * Declares the getters behind the named colors Red through Pink. getInstance takes no argument,
 * while each color getter takes thisRef. All of them return Object, so the concrete value type is
 * left to the implementation.
 */
package com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ColorsRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IColorsBslInterface<T> {

    Object getInstance();

    Object getRed(T thisRef);

    Object getOrange(T thisRef);

    Object getYellow(T thisRef);

    Object getGreen(T thisRef);

    Object getLightBlue(T thisRef);

    Object getBlue(T thisRef);

    Object getViolet(T thisRef);

    Object getPurple(T thisRef);

    Object getPink(T thisRef);
}
