/*
 * Declares the compile-time singleton type for user dialogs, named in the dialogs namespace, with
 * one shared instance and a fixed unique id. Its @TSTypeMap value class name, ClientDialogG5Type,
 * differs from this Java class name.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Класс предоставляет методы для отображения пользователем диалогов взаимодействия с пользователем.
 *
 */
@TSTypeMap(tsValueClass = "ClientDialogG5Type",
    tsTypeValue = "dialogG5Type",
    tsValueClassPackage = "Runtime/Contexts/ClientDialog/ClientDialogG5Type",
    tsTypeValuePackage = "Runtime/Contexts/ClientDialog/ClientDialogG5Type")
public final class DialogG5Type extends G5SingletonType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DIALOGS, "Dialog", "Диалог");

    public static final DialogG5Type INSTANCE = new DialogG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Dialog";
    }

}
