/*
 * Gives the EMF metadata for the form-section model class: namespace, one shared package instance,
 * class ID, and feature and operation IDs. Its two features, Title and Content, sit after the 21
 * features numbered 0 to 20. Getters and the Literals interface return the matching Ecore objects
 * from eINSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface FormSectionPackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formsection";
    String eNS_PREFIX = "formsection";

    FormSectionPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormSectionPackageImpl.init();

    /**
     * The package declares one class, so its class ID is 0.
     */
    int FORM_SECTION_INSTANCE = 0;
    int FORM_SECTION_INSTANCE__G5_TYPE = 0;
    int FORM_SECTION_INSTANCE__NAME = 1;
    int FORM_SECTION_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    int FORM_SECTION_INSTANCE__VISIBLE = 3;
    int FORM_SECTION_INSTANCE__ENABLED = 4;
    int FORM_SECTION_INSTANCE__READ_ONLY = 5;
    int FORM_SECTION_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    int FORM_SECTION_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    int FORM_SECTION_INSTANCE__WEIGHT_ON_STRETCH = 8;
    int FORM_SECTION_INSTANCE__HEIGHT = 9;
    int FORM_SECTION_INSTANCE__WIDTH = 10;
    int FORM_SECTION_INSTANCE__WIDTH_IN_COLUMNS = 11;
    int FORM_SECTION_INSTANCE__MAX_HEIGHT = 12;
    int FORM_SECTION_INSTANCE__MAX_WIDTH = 13;
    int FORM_SECTION_INSTANCE__MIN_HEIGHT = 14;
    int FORM_SECTION_INSTANCE__MIN_WIDTH = 15;
    int FORM_SECTION_INSTANCE__VERTICAL_STRETCH = 16;
    int FORM_SECTION_INSTANCE__HORIZONTAL_STRETCH = 17;
    int FORM_SECTION_INSTANCE__ON_DROP = 18;
    int FORM_SECTION_INSTANCE__ON_HOVER = 19;
    int FORM_SECTION_INSTANCE__ON_HOVER_LOST = 20;
    /**
     * Title and Content are appended at 21 and 22, directly after ON_HOVER_LOST at 20.
     */
    int FORM_SECTION_INSTANCE__TITLE = 21;
    int FORM_SECTION_INSTANCE__CONTENT = 22;
    /**
     * Highest feature ID plus one: CONTENT is 22, so the count is 23.
     */
    int FORM_SECTION_INSTANCE_FEATURE_COUNT = 23;
    int FORM_SECTION_INSTANCE___GET_NAME_TERM = 0;
    int FORM_SECTION_INSTANCE_OPERATION_COUNT = 1;

    EClass getFormSectionInstance();

    /**
     * Getters exist only for Title and Content, the two features numbered after 20.
     */
    EReference getFormSectionInstance_Title();

    EReference getFormSectionInstance_Content();

    FormSectionFactory getFormSectionFactory();

    interface Literals {
        EClass FORM_SECTION_INSTANCE = FormSectionPackage.eINSTANCE.getFormSectionInstance();
        EReference FORM_SECTION_INSTANCE__TITLE = FormSectionPackage.eINSTANCE.getFormSectionInstance_Title();
        EReference FORM_SECTION_INSTANCE__CONTENT = FormSectionPackage.eINSTANCE.getFormSectionInstance_Content();
    }
}
