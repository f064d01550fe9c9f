/*
 * Contract the runtime meta object calls for the background jobs manager, generic in the manager
 * and job types. Each execute overload takes the manager, one G5TypeSet per generic parameter, the
 * handler and then the values. This order mirrors the argument slots that
 * BackgroundJobsRtMetaObject.callMethodN unpacks.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IBackgroundJobsBslInterface<TManager, TJob>
{
    TManager getInstance(IBslProcess process);

    /**
     * Handler-only form, used for index 0, with no type sets.
     */
    TJob execute(TManager manager, IG5FuncVal handler);

    TJob execute(TManager manager, G5TypeSet t, IG5FuncVal handler, Object p);

    TJob execute(TManager manager, G5TypeSet t1, G5TypeSet t2, IG5FuncVal handler, Object p1, Object p2);

    TJob execute(TManager manager, G5TypeSet t1, G5TypeSet t2, G5TypeSet t3, IG5FuncVal handler, Object p1, Object p2,
                 Object p3);

    TJob execute(TManager manager, G5TypeSet t1, G5TypeSet t2, G5TypeSet t3, G5TypeSet t4, IG5FuncVal handler,
                 Object p1, Object p2, Object p3, Object p4);

    TJob execute(TManager manager, G5TypeSet t1, G5TypeSet t2, G5TypeSet t3, G5TypeSet t4, G5TypeSet t5,
                 IG5FuncVal handler, Object p1, Object p2, Object p3, Object p4, Object p5);

    /**
     * Returns a primitive int, which callMethodN wraps as a script Number. The process is passed
     * along for the wait.
     */
    int waitForCompletion(TManager manager, IG5ReadableArray<TJob> handlers, IBslProcess process);
}
