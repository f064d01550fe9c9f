/*
 * Receives Execute calls that the runtime metaobject dispatches, with the operation object and
 * provider.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

public interface IAccountAdditionOperationBslInterface<TOperation, TStatus>
{
    TStatus execute(
        TOperation thisRef,
        Object authProvider
    );
}
