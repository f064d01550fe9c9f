/*
 * Class annotation kept at run time and holding one EventImportance, so the importance can be read
 * by reflection from an exception's class.
 */
package com.e1c.g5rt.eventlog.clientapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The importance of the event logged for an exception of the annotated class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventImportanceValue {

    EventImportance value();
}
