/*
 * Declares the operations on SQL connection values that the script runtime calls, with T as the
 * receiver type. A connection is opened from a connection string; it then makes scripts of three
 * kinds from query text, begins transactions and is closed.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link SqlConnectionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISqlConnectionBslInterface<T> {

    Object createWithoutSelectScript(T thisRef, String text);

    Object createProcedureCallScript(T thisRef, String text);

    Object createWithSelectScript(T thisRef, String text);

    Object beginTransaction(T thisRef, IBslProcess bslProcess);

    Object close(T thisRef, IBslProcess bslProcess);

    Object constructor(String connectionString, IBslProcess bslProcess);
}
