/*
 * Declares the EMF metadata for the card instance model. It has namespace identity and a package
 * singleton, plus integer IDs for one class with 25 features and one operation. It also has
 * accessors for that class's EClass and the four references the card adds. IDs 0 to 20 match the
 * button package name for name, and the card's own features take 21 to 24.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CardPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CardPackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/card";
    String eNS_PREFIX = "card";

    /**
     * Set by CardPackageImpl.init() when a non-constant field of this interface is first read; the
     * int constants are compile-time constants and do not trigger it.
     */
    CardPackage eINSTANCE = CardPackageImpl.init();

    int CARD_INSTANCE = 0;
    int CARD_INSTANCE__G5_TYPE = 0;
    int CARD_INSTANCE__NAME = 1;
    int CARD_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    int CARD_INSTANCE__VISIBLE = 3;
    int CARD_INSTANCE__ENABLED = 4;
    int CARD_INSTANCE__READ_ONLY = 5;
    int CARD_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    int CARD_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    int CARD_INSTANCE__WEIGHT_ON_STRETCH = 8;
    int CARD_INSTANCE__HEIGHT = 9;
    int CARD_INSTANCE__WIDTH = 10;
    int CARD_INSTANCE__WIDTH_IN_COLUMNS = 11;
    int CARD_INSTANCE__MAX_HEIGHT = 12;
    int CARD_INSTANCE__MAX_WIDTH = 13;
    int CARD_INSTANCE__MIN_HEIGHT = 14;
    int CARD_INSTANCE__MIN_WIDTH = 15;
    int CARD_INSTANCE__VERTICAL_STRETCH = 16;
    int CARD_INSTANCE__HORIZONTAL_STRETCH = 17;
    int CARD_INSTANCE__ON_DROP = 18;
    int CARD_INSTANCE__ON_HOVER = 19;
    int CARD_INSTANCE__ON_HOVER_LOST = 20;
    /**
     * Card-specific features 21 to 24 line up, in the same order, with the four getters below and
     * the four reference entries in Literals.
     */
    int CARD_INSTANCE__HANDLE_CLICK = 21;
    int CARD_INSTANCE__INFORMATION_CONNOTATION = 22;
    int CARD_INSTANCE__GROUP = 23;
    int CARD_INSTANCE__ON_CLICK = 24;
    /**
     * Count is one past the last ID: 24 + 1 = 25.
     */
    int CARD_INSTANCE_FEATURE_COUNT = 25;
    /**
     * Operation IDs form their own range starting at 0, separate from feature IDs.
     */
    int CARD_INSTANCE___GET_NAME_TERM = 0;
    int CARD_INSTANCE_OPERATION_COUNT = 1;


    /**
     * Resolved from eINSTANCE on first use of Literals, which initializes the package if needed.
     */
    interface Literals {
        EClass CARD_INSTANCE = eINSTANCE.getCardInstance();
        EReference CARD_INSTANCE__HANDLE_CLICK = eINSTANCE.getCardInstance_HandleClick();
        EReference CARD_INSTANCE__INFORMATION_CONNOTATION = eINSTANCE.getCardInstance_InformationConnotation();
        EReference CARD_INSTANCE__GROUP = eINSTANCE.getCardInstance_Group();
        EReference CARD_INSTANCE__ON_CLICK = eINSTANCE.getCardInstance_OnClick();
    }

    EClass getCardInstance();

    EReference getCardInstance_HandleClick();

    EReference getCardInstance_InformationConnotation();

    EReference getCardInstance_Group();

    EReference getCardInstance_OnClick();

    CardFactory getCardFactory();

}
