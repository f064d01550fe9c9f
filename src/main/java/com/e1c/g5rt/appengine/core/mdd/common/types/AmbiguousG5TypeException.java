/*
 * Unchecked exception for a type name that matches more than one subsystem; its message holds the
 * name followed by the candidate subsystems as a quoted, comma-separated list.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import java.util.List;

/**
 * Исключение, сигнализирующее, что был обнаружен неоднозначный тип
 */
public class AmbiguousG5TypeException extends RuntimeException {

    public AmbiguousG5TypeException(String name, List<String> subsystems) {
        super(String.format("Неоднозначный тип '%s'. Возможные подсистемы: %s", name, makeSubsystemsList(subsystems)));
    }

    /**
     * Builds the list with a separator only between items: ["a", "b"] gives 'a', 'b', and an empty
     * list gives an empty string.
     */
    private static String makeSubsystemsList(List<String> subsystems) {
        StringBuilder builder = new StringBuilder();
        for (String sub : subsystems) {
            if (builder.length() != 0) {
                builder.append(", ");
            }
            builder.append(String.format("'%s'", sub));
        }

        return builder.toString();
    }
}
