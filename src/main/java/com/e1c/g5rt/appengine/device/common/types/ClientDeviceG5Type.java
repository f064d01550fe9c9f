/*
 * Singleton G5 type for the client device, named in English and Russian within the client-device
 * standard interface namespace. TSTypeMap links it to its TypeScript value class and type value in
 * the named packages.
 */
package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "ClientDevice",
        tsTypeValue = "clientDeviceG5Type",
        tsValueClassPackage = "Runtime/Contexts/ClientDevice/ClientDevice",
        tsTypeValuePackage = "Runtime/Contexts/ClientDevice/ClientDeviceG5Type")
public final class ClientDeviceG5Type extends G5SingletonType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_DEVICE,
            "ClientDevice", "КлиентскоеУстройство");
    public static final ClientDeviceG5Type INSTANCE = new ClientDeviceG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed id in the same Std:: form used by the other client-device types.
        return "Std::ClientDevice";
    }
}
