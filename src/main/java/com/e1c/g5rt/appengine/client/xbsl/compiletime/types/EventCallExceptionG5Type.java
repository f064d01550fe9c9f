/*
 * Declares the compile-time type of the exception for a failed event call. It is a simple type
 * that takes its base types from ExceptionG5Type.typeSet(), and its private constructor leaves
 * INSTANCE as the only instance.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Исключение при возникновении ошибки вызова события.
 *
 * @implNote TODO: добавить в документацию
 */
@TSTypeMap(tsValueClass = "EventCallG5Exception",
    tsTypeValue = "eventCallExceptionG5Type",
    tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
    tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public final class EventCallExceptionG5Type extends G5SimpleType {

    public static final EventCallExceptionG5Type INSTANCE = new EventCallExceptionG5Type();

    public static final QNames NAMES = QNames.create(StdInterfaceNs.STD_INTERFACE, "EventCallException",
        "ИсключениеВызоваСобытия");

    /**
     * Исключение при возникновении ошибки вызова события.
     */
    private EventCallExceptionG5Type() {
    }

    @Override
    public String getUniqueId() {
        // This id has an extra Interface segment that the other ids in this package lack, so it
        // must be matched exactly as written.
        return "Std::Interface::EventCallException";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }

    /**
     * Takes its base types from the shared exception type set rather than listing its own, so any
     * change to that set applies here too.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }
}
