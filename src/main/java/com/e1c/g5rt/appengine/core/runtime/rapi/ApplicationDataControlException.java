/*
 * Update exception that carries the control result rows. The list is stored and returned as given,
 * with no copy, so callers see the original list and any later change to it.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

import java.util.List;

/**
 * Обновление остановлено, так как критичные контроли данных нашли нарушения.
 */
public class ApplicationDataControlException extends ApplicationUpdateUserException {

    private final List<ControlResultRow> controlResults;

    public ApplicationDataControlException(String message, List<ControlResultRow> controlResults) {
        super(message);
        this.controlResults = controlResults;
    }

    public List<ControlResultRow> getControlResults() {
        return controlResults;
    }

    /**
     * Одно сообщение контроля с признаками уровня.
     */
    public static final class ControlResultRow {
        private final String message;
        /**
         * error and warning are independent flags. Nothing prevents both or neither from being
         * set, so each must be tested on its own.
         */
        private final boolean error;
        private final boolean warning;

        public ControlResultRow(String message, boolean error, boolean warning) {
            this.message = message;
            this.error = error;
            this.warning = warning;
        }

        public String getMessage() {
            return message;
        }

        public boolean isError() {
            return error;
        }

        public boolean isWarning() {
            return warning;
        }
    }
}
