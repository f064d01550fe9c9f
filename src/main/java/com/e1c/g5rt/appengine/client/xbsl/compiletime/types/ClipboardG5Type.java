/*
 * Declares the compile-time singleton type for the system clipboard. The shared instance reports
 * the bilingual name Clipboard/БуферОбмена in the client device namespace and a fixed unique id,
 * and @TSTypeMap points both the TS value class and the type value at the same module.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Реализует доступ к системному буферу обмена.
 *
 * <p>Буфер обмена – это специальная область в оперативной памяти компьютера.
 *
 */
@TSTypeMap(tsValueClass = "Clipboard",
    tsTypeValue = "clipboardG5Type",
    tsValueClassPackage = "Runtime/Contexts/Clipboard/Clipboard",
    tsTypeValuePackage = "Runtime/Contexts/Clipboard/Clipboard")
public final class ClipboardG5Type extends G5SingletonType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_DEVICE,
        "Clipboard", "БуферОбмена");

    public static final ClipboardG5Type INSTANCE = new ClipboardG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Clipboard";
    }

}
