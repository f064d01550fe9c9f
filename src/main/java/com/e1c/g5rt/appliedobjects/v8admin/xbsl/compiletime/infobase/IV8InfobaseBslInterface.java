/*
 * Declares the script members of an infobase value: writing and deleting it, listing its sessions
 * and connections, and a getter and setter for each property, most of them returning Object. The
 * nested DateOffsetValidator accepts a date offset only when it is a BigDecimal numerically equal
 * to 0 or 2000.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase;

import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDeletionModeG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

import java.math.BigDecimal;
import java.util.List;
import org.threeten.bp.Instant;

/**
 * Implementation of the members that {@link V8InfobaseRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IV8InfobaseBslInterface<T> {

    Object write(T thisRef);

    Object getSessions(T thisRef);

    Object getConnections(T thisRef);

    Object delete(T thisRef, V8InfobaseDeletionModeG5Enum deletionMode);

    Object getLockScheduledJobs(T thisRef);

    Object getSessionsLockEnabled(T thisRef);

    Object getLockBeginTime(T thisRef);

    Object getLockEndTime(T thisRef);

    Object getInfobaseId(T thisRef);

    Object getName(T thisRef);

    Object getDataBaseName(T thisRef);

    Object getSessionStartPermissionCode(T thisRef);

    Object getLocale(T thisRef);

    Object getExternalManagementRequired(T thisRef);

    Object getDescription(T thisRef);

    Object getLockParameter(T thisRef);

    Object getDatabaseUserPassword(T thisRef);

    Object getDatabaseUser(T thisRef);

    Object getDatabaseServer(T thisRef);

    /**
     * Unlike the other getters, the date offset comes back as a primitive long rather than as
     * Object.
     */
    long getDateOffset(T thisRef);

    Object getLockMessage(T thisRef);

    Object getExternalSessionManagementConnectionString(T thisRef);

    Object getDbms(T thisRef);

    Object getCreateDatabase(T thisRef);

    Object getConnectionsSecurityLevel(T thisRef);

    Object setLockScheduledJobs(T thisRef, Boolean value);

    Object setSessionsLockEnabled(T thisRef, Boolean value);

    Object setLockBeginTime(T thisRef, Instant value);

    Object setLockEndTime(T thisRef, Instant value);

    Object setName(T thisRef, String value);

    Object setDataBaseName(T thisRef, String value);

    Object setSessionStartPermissionCode(T thisRef, String value);

    Object setLocale(T thisRef, String value);

    Object setExternalManagementRequired(T thisRef, Boolean value);

    Object setDescription(T thisRef, String value);

    Object setLockParameter(T thisRef, String value);

    Object setDatabaseUserPassword(T thisRef, String value);

    Object setDatabaseUser(T thisRef, String value);

    Object setDatabaseServer(T thisRef, String value);

    /**
     * The setter takes a plain int, while DateOffsetValidator works on BigDecimal values.
     */
    Object setDateOffset(T thisRef, int value);

    Object setLockMessage(T thisRef, String value);

    Object setExternalSessionManagementConnectionString(T thisRef, String value);

    Object setDbms(T thisRef, String value);

    Object setCreateDatabase(T thisRef, Boolean value);

    /**
     * An infobase stores dates either as they are or shifted by 2000 years, so 0 and 2000 are the
     * only date offsets.
     */
    final class DateOffsetValidator implements IBslValueValidator {

        /**
         * The validator holds no state, so one shared instance serves every check, and the private
         * constructor keeps it the only one.
         */
        public static final DateOffsetValidator INSTANCE = new DateOffsetValidator();

        private DateOffsetValidator() {
        }

        @Override
        public void validate(Object value) {
            // Anything that is not a BigDecimal is rejected, null included. Comparison is by
            // value, so 0.00 and 2000.0 pass while 1999 and -2000 fail; compareTo is used because
            // equals would also compare scale and reject 2000.0.
            if (!(value instanceof BigDecimal)
                || ((BigDecimal) value).signum() != 0 && ((BigDecimal) value).compareTo(BigDecimal.valueOf(2000)) != 0) {
                // String.valueOf puts the rejected value into the message, so a null shows as
                // "null".
                throw new IllegalArgumentG5Exception(IMessagesList.Messages.invalid_date_offset(String.valueOf(value)));
            }
        }
    }
}
