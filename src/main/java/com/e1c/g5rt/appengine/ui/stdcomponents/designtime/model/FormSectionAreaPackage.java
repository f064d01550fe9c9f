/*
 * Holds the EMF metadata for the section-area model class: its namespace, one shared package
 * instance, a class ID, and feature and operation IDs. Getters and the Literals interface return
 * the EClass and the two footer references this package adds. IDs 0 to 29 belong to inherited
 * features, and the two footer features are appended after them. The count constant therefore
 * depends on keeping that sequence unbroken.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface FormSectionAreaPackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formsectionarea";
    String eNS_PREFIX = "formsectionarea";

    FormSectionAreaPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormSectionAreaPackageImpl.init();

    /**
     * The package declares only this one class, so its class ID is 0.
     */
    int FORM_SECTION_AREA_INSTANCE = 0;
    int FORM_SECTION_AREA_INSTANCE__G5_TYPE = 0;
    int FORM_SECTION_AREA_INSTANCE__NAME = 1;
    int FORM_SECTION_AREA_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    int FORM_SECTION_AREA_INSTANCE__VISIBLE = 3;
    int FORM_SECTION_AREA_INSTANCE__ENABLED = 4;
    int FORM_SECTION_AREA_INSTANCE__READ_ONLY = 5;
    int FORM_SECTION_AREA_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    int FORM_SECTION_AREA_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    int FORM_SECTION_AREA_INSTANCE__WEIGHT_ON_STRETCH = 8;
    int FORM_SECTION_AREA_INSTANCE__HEIGHT = 9;
    int FORM_SECTION_AREA_INSTANCE__WIDTH = 10;
    int FORM_SECTION_AREA_INSTANCE__WIDTH_IN_COLUMNS = 11;
    int FORM_SECTION_AREA_INSTANCE__MAX_HEIGHT = 12;
    int FORM_SECTION_AREA_INSTANCE__MAX_WIDTH = 13;
    int FORM_SECTION_AREA_INSTANCE__MIN_HEIGHT = 14;
    int FORM_SECTION_AREA_INSTANCE__MIN_WIDTH = 15;
    int FORM_SECTION_AREA_INSTANCE__VERTICAL_STRETCH = 16;
    int FORM_SECTION_AREA_INSTANCE__HORIZONTAL_STRETCH = 17;
    int FORM_SECTION_AREA_INSTANCE__ON_DROP = 18;
    int FORM_SECTION_AREA_INSTANCE__ON_HOVER = 19;
    int FORM_SECTION_AREA_INSTANCE__ON_HOVER_LOST = 20;
    /**
     * From 21 the inherited features differ from the form package, which puts Title at 21; here
     * Content comes first and Title follows at 22.
     */
    int FORM_SECTION_AREA_INSTANCE__CONTENT = 21;
    int FORM_SECTION_AREA_INSTANCE__TITLE = 22;
    int FORM_SECTION_AREA_INSTANCE__CONTENT_VERTICAL_ALIGN = 23;
    int FORM_SECTION_AREA_INSTANCE__ORIENTATION = 24;
    int FORM_SECTION_AREA_INSTANCE__VERTICAL_INDENT = 25;
    int FORM_SECTION_AREA_INSTANCE__HORIZONTAL_INDENT = 26;
    int FORM_SECTION_AREA_INSTANCE__VERTICAL_SCROLL = 27;
    int FORM_SECTION_AREA_INSTANCE__TITLE_FONT = 28;
    int FORM_SECTION_AREA_INSTANCE__COMMANDS = 29;
    /**
     * The two footer features added by this package take the next free IDs after the inherited
     * COMMANDS at 29.
     */
    int FORM_SECTION_AREA_INSTANCE__FOOTER = 30;
    int FORM_SECTION_AREA_INSTANCE__FOOTER_COLLAPSED = 31;
    /**
     * Highest feature ID plus one: FOOTER_COLLAPSED is 31, so the count is 32.
     */
    int FORM_SECTION_AREA_INSTANCE_FEATURE_COUNT = 32;
    /**
     * Operation IDs are numbered separately from feature IDs, so this operation is 0.
     */
    int FORM_SECTION_AREA_INSTANCE___GET_NAME_TERM = 0;
    int FORM_SECTION_AREA_INSTANCE_OPERATION_COUNT = 1;

    EClass getFormSectionAreaInstance();

    /**
     * Only the two added features have getters here; the inherited IDs 0 to 29 have none in this
     * interface.
     */
    EReference getFormSectionAreaInstance_Footer();

    EReference getFormSectionAreaInstance_FooterCollapsed();

    FormSectionAreaFactory getFormSectionAreaFactory();

    /**
     * Each field calls eINSTANCE when the interface is first loaded, so touching a literal
     * initialises the package.
     */
    interface Literals {
        EClass FORM_SECTION_AREA_INSTANCE = FormSectionAreaPackage.eINSTANCE.getFormSectionAreaInstance();
        EReference FORM_SECTION_AREA_INSTANCE__FOOTER = FormSectionAreaPackage.eINSTANCE.getFormSectionAreaInstance_Footer();
        EReference FORM_SECTION_AREA_INSTANCE__FOOTER_COLLAPSED = FormSectionAreaPackage.eINSTANCE.getFormSectionAreaInstance_FooterCollapsed();
    }
}
