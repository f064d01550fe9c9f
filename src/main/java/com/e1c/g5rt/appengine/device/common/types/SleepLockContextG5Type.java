/*
 * Singleton G5 type for the sleep-lock context, which ClientDeviceTypesProviderPart registers for
 * client environments only. getBaseTypes returns ContextG5Type's type set, which places it among
 * the context types. The private constructor leaves INSTANCE as the only object.
 */
package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "SleepLockContext",
        tsTypeValue = "sleepLockContextG5Type",
        tsValueClassPackage = "Runtime/Contexts/ClientDevice/SleepLockContext",
        tsTypeValuePackage = "Runtime/Contexts/ClientDevice/SleepLockContextType")
public final class SleepLockContextG5Type extends G5SimpleType {

    /**
     * INSTANCE is initialised before TYPE_NAME, so nothing run while constructing it may rely on
     * TYPE_NAME. getQNames reads the field only when called afterwards.
     */
    public static final SleepLockContextG5Type INSTANCE = new SleepLockContextG5Type();
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_DEVICE,
            "SleepLockContext", "КонтекстБлокировкиЗасыпания");

    private SleepLockContextG5Type() {
        // private CTOR.
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::SleepLockContext";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ContextG5Type.typeSet();
    }

}
