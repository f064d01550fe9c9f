/*
 * Declares the EMF metadata contract for the button instance model. It gives the namespace
 * identity and a shared package singleton. It gives integer IDs for the one class, its 36
 * structural features and its single operation. It also has typed accessors that return the
 * matching EClass and EReference metadata. The integer IDs and the Literals or getter view
 * describe the same features, so they must stay in step. The package instance also hands out the
 * ButtonFactory that creates button instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ButtonPackage extends EPackage {
    /**
     * Name, namespace URI and prefix identify this package; the URI is the key under which EMF
     * packages are registered and referenced, so it must stay unique and stable.
     */
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button";
    String eNS_PREFIX = "button";

    /**
     * Reading this non-constant field initializes the interface, which runs
     * ButtonPackageImpl.init(). The int and String constants here are compile-time constants and
     * can be read without triggering it.
     */
    ButtonPackage eINSTANCE = ButtonPackageImpl.init();

    /**
     * Classifier ID of the button class; it is 0 because this package declares only this one
     * class.
     */
    int BUTTON_INSTANCE = 0;
    /**
     * IDs 0 to 20 carry the same names and numbers as in the card package, and the Literals
     * interface has no entries for them, so this package does not declare them itself.
     */
    int BUTTON_INSTANCE__G5_TYPE = 0;
    int BUTTON_INSTANCE__NAME = 1;
    int BUTTON_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    int BUTTON_INSTANCE__VISIBLE = 3;
    int BUTTON_INSTANCE__ENABLED = 4;
    int BUTTON_INSTANCE__READ_ONLY = 5;
    int BUTTON_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    int BUTTON_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    int BUTTON_INSTANCE__WEIGHT_ON_STRETCH = 8;
    int BUTTON_INSTANCE__HEIGHT = 9;
    int BUTTON_INSTANCE__WIDTH = 10;
    int BUTTON_INSTANCE__WIDTH_IN_COLUMNS = 11;
    int BUTTON_INSTANCE__MAX_HEIGHT = 12;
    int BUTTON_INSTANCE__MAX_WIDTH = 13;
    int BUTTON_INSTANCE__MIN_HEIGHT = 14;
    int BUTTON_INSTANCE__MIN_WIDTH = 15;
    int BUTTON_INSTANCE__VERTICAL_STRETCH = 16;
    int BUTTON_INSTANCE__HORIZONTAL_STRETCH = 17;
    int BUTTON_INSTANCE__ON_DROP = 18;
    int BUTTON_INSTANCE__ON_HOVER = 19;
    int BUTTON_INSTANCE__ON_HOVER_LOST = 20;
    /**
     * IDs 21 to 35 are the button's own features, each with a matching entry in Literals and a
     * getter below, running without gaps after the shared range.
     */
    int BUTTON_INSTANCE__TITLE = 21;
    int BUTTON_INSTANCE__ACTIVE_TITLE = 22;
    int BUTTON_INSTANCE__TOOLTIP = 23;
    int BUTTON_INSTANCE__ACTIVE_TOOLTIP = 24;
    int BUTTON_INSTANCE__KIND = 25;
    int BUTTON_INSTANCE__TITLE_DISPLAY_KIND = 26;
    int BUTTON_INSTANCE__PICTURE = 27;
    int BUTTON_INSTANCE__ACTIVE_PICTURE = 28;
    int BUTTON_INSTANCE__IMAGE = 29;
    int BUTTON_INSTANCE__ACTIVE_IMAGE = 30;
    int BUTTON_INSTANCE__ACTION_SEVERITY = 31;
    int BUTTON_INSTANCE__ACTIVE = 32;
    int BUTTON_INSTANCE__SWITCHABLE = 33;
    int BUTTON_INSTANCE__COMMANDS = 34;
    int BUTTON_INSTANCE__ON_CLICK = 35;
    /**
     * One past the highest feature ID: 35 + 1 = 36. A new feature would take ID 36 and raise this
     * count, keeping the range gap-free.
     */
    int BUTTON_INSTANCE_FEATURE_COUNT = 36;
    /**
     * Operation IDs are numbered apart from feature IDs, so this 0 does not clash with feature 0;
     * one operation gives a count of 1.
     */
    int BUTTON_INSTANCE___GET_NAME_TERM = 0;
    int BUTTON_INSTANCE_OPERATION_COUNT = 1;


    /**
     * Each constant is fetched from eINSTANCE when Literals is first used, so touching any of them
     * also initializes the package.
     */
    interface Literals {
        EClass BUTTON_INSTANCE = eINSTANCE.getButtonInstance();
        EReference BUTTON_INSTANCE__TITLE = eINSTANCE.getButtonInstance_Title();
        EReference BUTTON_INSTANCE__ACTIVE_TITLE = eINSTANCE.getButtonInstance_ActiveTitle();
        EReference BUTTON_INSTANCE__TOOLTIP = eINSTANCE.getButtonInstance_Tooltip();
        EReference BUTTON_INSTANCE__ACTIVE_TOOLTIP = eINSTANCE.getButtonInstance_ActiveTooltip();
        EReference BUTTON_INSTANCE__KIND = eINSTANCE.getButtonInstance_Kind();
        EReference BUTTON_INSTANCE__TITLE_DISPLAY_KIND = eINSTANCE.getButtonInstance_TitleDisplayKind();
        EReference BUTTON_INSTANCE__PICTURE = eINSTANCE.getButtonInstance_Picture();
        EReference BUTTON_INSTANCE__ACTIVE_PICTURE = eINSTANCE.getButtonInstance_ActivePicture();
        EReference BUTTON_INSTANCE__IMAGE = eINSTANCE.getButtonInstance_Image();
        EReference BUTTON_INSTANCE__ACTIVE_IMAGE = eINSTANCE.getButtonInstance_ActiveImage();
        EReference BUTTON_INSTANCE__ACTION_SEVERITY = eINSTANCE.getButtonInstance_ActionSeverity();
        EReference BUTTON_INSTANCE__ACTIVE = eINSTANCE.getButtonInstance_Active();
        EReference BUTTON_INSTANCE__SWITCHABLE = eINSTANCE.getButtonInstance_Switchable();
        EReference BUTTON_INSTANCE__COMMANDS = eINSTANCE.getButtonInstance_Commands();
        EReference BUTTON_INSTANCE__ON_CLICK = eINSTANCE.getButtonInstance_OnClick();
    }

    /**
     * Metadata for the button class itself; the EReference getters below return its own features
     * in ID order, 21 to 35.
     */
    EClass getButtonInstance();

    EReference getButtonInstance_Title();
    EReference getButtonInstance_ActiveTitle();
    EReference getButtonInstance_Tooltip();
    EReference getButtonInstance_ActiveTooltip();
    EReference getButtonInstance_Kind();
    EReference getButtonInstance_TitleDisplayKind();
    EReference getButtonInstance_Picture();
    EReference getButtonInstance_ActivePicture();
    EReference getButtonInstance_Image();
    EReference getButtonInstance_ActiveImage();
    EReference getButtonInstance_ActionSeverity();
    EReference getButtonInstance_Active();
    EReference getButtonInstance_Switchable();
    EReference getButtonInstance_Commands();
    EReference getButtonInstance_OnClick();

    ButtonFactory getButtonFactory();
}
