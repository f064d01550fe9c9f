package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StringInputSettingsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface StringInputSettingsPackage extends EPackage {
    String eNAME = "model";

    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/stringinputsettings";

    String eNS_PREFIX = "stringinputsettings";

    StringInputSettingsPackage eINSTANCE = StringInputSettingsPackageImpl.init();

    int STRING_INPUT_SETTINGS_INSTANCE = 0;

    int STRING_INPUT_SETTINGS_INSTANCE__MULTILINE = 0;

    int STRING_INPUT_SETTINGS_INSTANCE__MIN_HEIGHT_IN_ROWS = 1;

    int STRING_INPUT_SETTINGS_INSTANCE__MAX_HEIGHT_IN_ROWS = 2;

    int STRING_INPUT_SETTINGS_INSTANCE__MONOSPACED_FONT = 3;

    int STRING_INPUT_SETTINGS_INSTANCE__HANDLE_TABULATION = 4;

    int STRING_INPUT_SETTINGS_INSTANCE__CHECK_SPELLING = 5;

    int STRING_INPUT_SETTINGS_INSTANCE__MAX_LENGTH = 6;

    int STRING_INPUT_SETTINGS_INSTANCE__DISPLAY_LENGTH_INDICATOR = 7;

    int STRING_INPUT_SETTINGS_INSTANCE_FEATURE_COUNT = 8;

    int STRING_INPUT_SETTINGS_INSTANCE_OPERATION_COUNT = 0;

    EClass getStringInputSettingsInstance();

    EReference getStringInputSettingsInstance_Multiline();

    EReference getStringInputSettingsInstance_MinHeightInRows();

    EReference getStringInputSettingsInstance_MaxHeightInRows();

    EReference getStringInputSettingsInstance_MonospacedFont();

    EReference getStringInputSettingsInstance_HandleTabulation();

    EReference getStringInputSettingsInstance_CheckSpelling();

    EReference getStringInputSettingsInstance_MaxLength();

    EReference getStringInputSettingsInstance_DisplayLengthIndicator();

    StringInputSettingsFactory getStringInputSettingsFactory();

    /**
     * @generated
     */
    interface Literals {
        EClass STRING_INPUT_SETTINGS_INSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance();

        EReference STRING_INPUT_SETTINGS_INSTANCE__MULTILINE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_Multiline();

        EReference STRING_INPUT_SETTINGS_INSTANCE__MIN_HEIGHT_IN_ROWS = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_MinHeightInRows();

        EReference STRING_INPUT_SETTINGS_INSTANCE__MAX_HEIGHT_IN_ROWS = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_MaxHeightInRows();

        EReference STRING_INPUT_SETTINGS_INSTANCE__MONOSPACED_FONT = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_MonospacedFont();

        EReference STRING_INPUT_SETTINGS_INSTANCE__HANDLE_TABULATION = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_HandleTabulation();

        EReference STRING_INPUT_SETTINGS_INSTANCE__CHECK_SPELLING = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_CheckSpelling();

        EReference STRING_INPUT_SETTINGS_INSTANCE__MAX_LENGTH = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_MaxLength();

        EReference STRING_INPUT_SETTINGS_INSTANCE__DISPLAY_LENGTH_INDICATOR = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage.eINSTANCE.getStringInputSettingsInstance_DisplayLengthIndicator();


    }

}
