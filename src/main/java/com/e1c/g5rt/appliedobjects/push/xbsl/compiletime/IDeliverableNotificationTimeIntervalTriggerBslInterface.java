/*
 * Declares the members behind a time interval notification trigger: an interval and a repeat flag,
 * each with a getter and a setter, plus two constructors.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link DeliverableNotificationTimeIntervalTriggerRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDeliverableNotificationTimeIntervalTriggerBslInterface<T> {

    /**
     * The interval is read as long but set as int.
     */
    long getInterval(T thisRef);

    Object getRepeats(T thisRef);

    Object setInterval(T thisRef, int value);

    Object setRepeats(T thisRef, Boolean value);

    /**
     * One constructor takes no arguments; the other sets the interval and the repeat flag at once.
     */
    Object defaultConstructor();

    Object constructor(int interval, Boolean repeats);
}
