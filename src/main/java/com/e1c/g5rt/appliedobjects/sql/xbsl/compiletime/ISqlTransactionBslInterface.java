/*
 * Declares the operations that the script runtime calls on SQL transaction values, each taking the
 * transaction as receiver and the running script process: commit, rollback and close.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link SqlTransactionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISqlTransactionBslInterface<T> {

    Object commit(T thisRef, IBslProcess bslProcess);

    Object rollback(T thisRef, IBslProcess bslProcess);

    Object close(T thisRef, IBslProcess bslProcess);
}
