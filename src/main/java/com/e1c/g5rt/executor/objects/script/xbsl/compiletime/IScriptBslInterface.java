/*
 * Declares the operations a script host must supply for the Script type, with the receiver passed
 * explicitly to each call. It also holds a validator that keeps exit codes within 0 to 255 before
 * they reach that host.
 */
package com.e1c.g5rt.executor.objects.script.xbsl.compiletime;

import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

import java.math.BigDecimal;

public interface IScriptBslInterface<TScript> {

    TScript getInstance();

    void exit(TScript receiver, int exitCode);
    String getWorkingDirectory(TScript receiver);
    void setWorkingDirectory(TScript receiver, String newPath);

    String getCurrentScriptPath(TScript receiver, IBslProcess bslProcess);
    String getInitialScriptPath(TScript receiver, IBslProcess bslProcess);

    public static class MinMaxValidator implements IBslValueValidator {

        static final MinMaxValidator INSTANCE = new MinMaxValidator();

        private final BigDecimal min = BigDecimal.ZERO;
        private final BigDecimal max = BigDecimal.valueOf(255);

        @Override
        public void validate(Object value) {
            // Values that are not numbers pass through unchecked; only numbers, taken as
            // BigDecimal, are range-tested.
            if (!NumberG5Type.INSTANCE.canValueBeAssigned(value)) {
                return;
            }
            BigDecimal bdValue = (BigDecimal) value;

            // Both bounds are inclusive, so 255 passes, while 256 throws with the message
            // arguments 256, 0 and 255.
            if (bdValue.compareTo(min) < 0 || bdValue.compareTo(max) > 0) {
                throw new IllegalArgumentG5Exception(IMessageList.Messages.incorrect_exit_status_code_0_must_be_in_1_2(
                        bdValue.intValue(), min.intValue(), max.intValue()));
            }
        }

    }

}
