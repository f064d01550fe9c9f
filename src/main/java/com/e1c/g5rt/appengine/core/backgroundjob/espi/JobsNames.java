/*
 * Holds the name constants for the jobs subsystem in English and Russian; the private constructor
 * keeps the abstract class from being instantiated or subclassed elsewhere.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * Имена модулей подсистемы заданий.
 *
 */
public abstract class JobsNames {

    private JobsNames () { }

    // группа методов (конечных функций)
    public static final String NAMESPACE_EN = "Jobs";
    public static final String NAMESPACE_RU = "Задания";

    // пространство имён событий
    private static final String NAMESPACE_DELIMITER = "::";
    /**
     * Joins three parts with "::", giving "Std::Jobs::Events".
     */
    public static final String EVENTS_NAMESPACE_EN = "Std" + NAMESPACE_DELIMITER + NAMESPACE_EN + NAMESPACE_DELIMITER + "Events";
    public static final String EVENTS_NAMESPACE_RU = "Стд" + NAMESPACE_DELIMITER + NAMESPACE_RU + NAMESPACE_DELIMITER + "События";

}
