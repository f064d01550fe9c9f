/*
 * Routes runtime calls on the infobase script type to an IV8InfobaseBslInterface implementation by
 * number. The constructor builds runtime method and property lists from the V8InfobaseCtMetaObject
 * singleton. The script engine then calls callMethodN, getPropertyN or setPropertyN with an entry
 * number, the receiver object and any arguments. Each switch casts the untyped arguments to the
 * Java types the implementation expects and passes the receiver through unchanged. The instance
 * holds no per-receiver state, only the shared impl and the two lists, and any number without a
 * case raises IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase;

import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDeletionModeG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Instant;

public final class V8InfobaseRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    /**
     * Runtime counterparts of the compile-time methods, built once in the constructor and returned
     * as the same list on every getPermanentMetaMethods call.
     */
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    /**
     * One impl serves every receiver, so each dispatched call hands it the receiver explicitly
     * instead of the impl holding an object of its own.
     */
    private final IV8InfobaseBslInterface impl;

    public V8InfobaseRtMetaObject(IV8InfobaseBslInterface impl) {
        // The checkBslImplName check runs only when JVM assertions are enabled; with them off, the
        // impl is accepted without it.
        assert MetaUtilsRt.checkBslImplName(IV8InfobaseBslInterface.class, impl);
        this.impl = impl;
        // Methods come from the singleton's permanent method list, while properties are built from
        // the whole singleton. Reading INSTANCE here also triggers V8InfobaseCtMetaObject's static
        // initialization if it has not already run.
        this.methods = createMethodsList(V8InfobaseCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(V8InfobaseCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return V8InfobaseCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Numbers 0 to 3 have to agree with the numbering of the method entries the methods list
        // was built from; a shifted number would call a different impl method instead of failing.
        switch (number) {
            case 0: {
                return this.impl.write(receiver);
            }
            case 1: {
                return this.impl.getSessions(receiver);
            }
            case 2: {
                return this.impl.getConnections(receiver);
            }
            case 3: {
                // This is the only method taking an argument. A params[0] of another class fails
                // the cast with ClassCastException before delete runs, and because delete produces
                // nothing the script receives null.
                this.impl.delete(receiver, (V8InfobaseDeletionModeG5Enum) params[0]);
                return null;
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        // Property numbers 0 to 20 each map to one impl getter. Results are returned as the impl
        // gives them, apart from the date offset.
        switch (number) {
            case 0: {
                return this.impl.getLockScheduledJobs(receiver);
            }
            case 1: {
                return this.impl.getSessionsLockEnabled(receiver);
            }
            case 2: {
                return this.impl.getLockBeginTime(receiver);
            }
            case 3: {
                return this.impl.getLockEndTime(receiver);
            }
            case 4: {
                return this.impl.getInfobaseId(receiver);
            }
            case 5: {
                return this.impl.getName(receiver);
            }
            case 6: {
                return this.impl.getDataBaseName(receiver);
            }
            case 7: {
                return this.impl.getSessionStartPermissionCode(receiver);
            }
            case 8: {
                return this.impl.getLocale(receiver);
            }
            case 9: {
                return this.impl.getExternalManagementRequired(receiver);
            }
            case 10: {
                return this.impl.getDescription(receiver);
            }
            case 11: {
                return this.impl.getLockParameter(receiver);
            }
            case 12: {
                return this.impl.getDatabaseUserPassword(receiver);
            }
            case 13: {
                return this.impl.getDatabaseUser(receiver);
            }
            case 14: {
                return this.impl.getDatabaseServer(receiver);
            }
            case 15: {
                // The date offset is the one property converted on read: the getDateOffset result
                // passes through MetaUtilsRt.asNum before it reaches the script, and setPropertyN
                // applies the opposite conversion.
                return MetaUtilsRt.asNum(this.impl.getDateOffset(receiver));
            }
            case 16: {
                return this.impl.getLockMessage(receiver);
            }
            case 17: {
                return this.impl.getExternalSessionManagementConnectionString(receiver);
            }
            case 18: {
                return this.impl.getDbms(receiver);
            }
            case 19: {
                return this.impl.getCreateDatabase(receiver);
            }
            case 20: {
                return this.impl.getConnectionsSecurityLevel(receiver);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Only 19 of the 21 readable numbers have a setter case. Numbers 4 and 20, read through
        // getInfobaseId and getConnectionsSecurityLevel, fall to the default branch, so assigning
        // them throws IllegalStateException.
        switch (number) {
            case 0: {
                // These casts only check the Java class: a value of another class throws
                // ClassCastException, while null passes the cast and reaches the setter.
                this.impl.setLockScheduledJobs(receiver, (Boolean) value);
                return;
            }
            case 1: {
                this.impl.setSessionsLockEnabled(receiver, (Boolean) value);
                return;
            }
            case 2: {
                this.impl.setLockBeginTime(receiver, (Instant) value);
                return;
            }
            case 3: {
                this.impl.setLockEndTime(receiver, (Instant) value);
                return;
            }
            case 5: {
                this.impl.setName(receiver, (String) value);
                return;
            }
            case 6: {
                this.impl.setDataBaseName(receiver, (String) value);
                return;
            }
            case 7: {
                this.impl.setSessionStartPermissionCode(receiver, (String) value);
                return;
            }
            case 8: {
                this.impl.setLocale(receiver, (String) value);
                return;
            }
            case 9: {
                this.impl.setExternalManagementRequired(receiver, (Boolean) value);
                return;
            }
            case 10: {
                this.impl.setDescription(receiver, (String) value);
                return;
            }
            case 11: {
                this.impl.setLockParameter(receiver, (String) value);
                return;
            }
            case 12: {
                this.impl.setDatabaseUserPassword(receiver, (String) value);
                return;
            }
            case 13: {
                this.impl.setDatabaseUser(receiver, (String) value);
                return;
            }
            case 14: {
                this.impl.setDatabaseServer(receiver, (String) value);
                return;
            }
            case 15: {
                // Validation comes first, so a value DateOffsetValidator rejects never reaches
                // asInt or the impl. asInt then narrows the accepted script number to an int, with
                // -1 passed as its second argument.
                IV8InfobaseBslInterface.DateOffsetValidator.INSTANCE.validate(value);
                this.impl.setDateOffset(receiver, MetaUtilsRt.asInt(value, -1));
                return;
            }
            case 16: {
                this.impl.setLockMessage(receiver, (String) value);
                return;
            }
            case 17: {
                this.impl.setExternalSessionManagementConnectionString(receiver, (String) value);
                return;
            }
            case 18: {
                this.impl.setDbms(receiver, (String) value);
                return;
            }
            case 19: {
                this.impl.setCreateDatabase(receiver, (Boolean) value);
                return;
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }
}
