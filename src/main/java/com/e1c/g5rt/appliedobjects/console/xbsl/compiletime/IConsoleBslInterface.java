package com.e1c.g5rt.appliedobjects.console.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ConsoleRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IConsoleBslInterface<T> {

    Object getInstance();

    Object readSymbol(T thisRef, java.lang.String p1);

    Object readLine(T thisRef, java.lang.String p1);

    Object readNumber(T thisRef, java.lang.String p1);

    Object readBoolean(T thisRef, java.lang.String p1);

    Object readPassword(T thisRef, java.lang.String p1);

    Object write(T thisRef, Object p1, IBslProcess p2);

    Object writeError(T thisRef, java.lang.String p1);
}
