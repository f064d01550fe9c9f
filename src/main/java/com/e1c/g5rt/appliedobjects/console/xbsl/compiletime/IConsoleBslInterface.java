/*
 * Console operations: five reads that each show a prompt, write for any value, and writeError for
 * error text.
 */
package com.e1c.g5rt.appliedobjects.console.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ConsoleRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IConsoleBslInterface<T> {

    /**
     * This is the only member without a thisRef argument.
     */
    Object getInstance();

    Object readSymbol(T thisRef, java.lang.String prompt);

    Object readLine(T thisRef, java.lang.String prompt);

    Object readNumber(T thisRef, java.lang.String prompt);

    Object readBoolean(T thisRef, java.lang.String prompt);

    Object readPassword(T thisRef, java.lang.String prompt);

    /**
     * Only write also receives the calling code's IBslProcess.
     */
    Object write(T thisRef, Object value, IBslProcess bslProcess);

    Object writeError(T thisRef, java.lang.String errorText);
}
