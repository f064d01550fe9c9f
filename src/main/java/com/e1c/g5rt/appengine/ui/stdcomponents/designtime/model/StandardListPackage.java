/*
 * Describes the standard list component's model to EMF. It holds the namespace identity, the
 * package singleton, integer ids for every feature and operation of its single class, and typed
 * accessors for the class and its own references. Feature ids 0 to 58 form one contiguous run. Its
 * first entries, G5_TYPE through ON_HOVER_LOST, carry the same names and numbers as in the
 * standard table column package, and only ids 51 to 58 get EReference accessors here. The nested
 * Literals interface caches those metaobjects by reading eINSTANCE, so Java interface
 * initialization creates the package before any literal is first used.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardListPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Метаданные для стандартного списка
 */
public interface StandardListPackage extends EPackage {

    String eNAME = "model";

    /**
     * Together with the prefix below, the namespace URI identifies this package in serialized
     * models, so it should stay stable once documents refer to it.
     */
    String eNS_URI =
        "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardlist";

    String eNS_PREFIX = "standardlist";

    /**
     * Singleton built by StandardListPackageImpl.init(). It is evaluated once when the interface
     * is initialized, and every Literals constant below is read from it.
     */
    StandardListPackage eINSTANCE = StandardListPackageImpl.init();

    /**
     * Classifier id of the single class in this package; the feature ids that follow are indexes
     * within that class, not within the package.
     */
    int STANDARD_LIST_INSTANCE = 0;

    /**
     * Ids 0 to 20 match the table column package name for name and number; this interface declares
     * no EReference accessor for any of them.
     */
    int STANDARD_LIST_INSTANCE__G5_TYPE = 0;

    int STANDARD_LIST_INSTANCE__NAME = 1;

    int STANDARD_LIST_INSTANCE__TRACK_DATA_MODIFICATION = 2;

    int STANDARD_LIST_INSTANCE__VISIBLE = 3;

    int STANDARD_LIST_INSTANCE__ENABLED = 4;

    int STANDARD_LIST_INSTANCE__READ_ONLY = 5;

    int STANDARD_LIST_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

    int STANDARD_LIST_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

    int STANDARD_LIST_INSTANCE__WEIGHT_ON_STRETCH = 8;

    int STANDARD_LIST_INSTANCE__HEIGHT = 9;

    int STANDARD_LIST_INSTANCE__WIDTH = 10;

    int STANDARD_LIST_INSTANCE__WIDTH_IN_COLUMNS = 11;

    int STANDARD_LIST_INSTANCE__MAX_HEIGHT = 12;

    int STANDARD_LIST_INSTANCE__MAX_WIDTH = 13;

    int STANDARD_LIST_INSTANCE__MIN_HEIGHT = 14;

    int STANDARD_LIST_INSTANCE__MIN_WIDTH = 15;

    int STANDARD_LIST_INSTANCE__VERTICAL_STRETCH = 16;

    int STANDARD_LIST_INSTANCE__HORIZONTAL_STRETCH = 17;

    int STANDARD_LIST_INSTANCE__ON_DROP = 18;

    int STANDARD_LIST_INSTANCE__ON_HOVER = 19;

    int STANDARD_LIST_INSTANCE__ON_HOVER_LOST = 20;

    /**
     * Ids 21 to 50 (source, navigation, row commands, search, paging, marks, settings and row
     * events) also have no accessor in this interface; the ids with accessors start at 51.
     */
    int STANDARD_LIST_INSTANCE__SOURCE = 21;

    int STANDARD_LIST_INSTANCE__NAVIGATION = 22;

    int STANDARD_LIST_INSTANCE__HANDLE_CLICK = 23;

    int STANDARD_LIST_INSTANCE__ROW_AUTO_SELECTION = 24;

    int STANDARD_LIST_INSTANCE__USE_ROW_SELECTION = 25;

    int STANDARD_LIST_INSTANCE__ROW_COMMANDS = 26;

    int STANDARD_LIST_INSTANCE__GROUP_ROW_COMMANDS = 27;

    int STANDARD_LIST_INSTANCE__COMMANDS_FOR_MARKED_ROWS = 28;

    int STANDARD_LIST_INSTANCE__DISPLAY_COMMAND_PANEL_FOR_MARKED_ROWS = 29;

    int STANDARD_LIST_INSTANCE__SEARCH_USAGE = 30;

    int STANDARD_LIST_INSTANCE__SEARCH_FIELD_DISPLAY = 31;

    int STANDARD_LIST_INSTANCE__SEARCH_FIELD_PLACEHOLDER_TEXT = 32;

    int STANDARD_LIST_INSTANCE__MARKED_ROW_PRESENTATION = 33;

    int STANDARD_LIST_INSTANCE__GROUP_ROW_PRESENTATION = 34;

    int STANDARD_LIST_INSTANCE__PAGE_SIZE = 35;

    int STANDARD_LIST_INSTANCE__USE_ROW_MARKS = 36;

    int STANDARD_LIST_INSTANCE__MARK_GROUPS_WITH_CHILDREN = 37;

    int STANDARD_LIST_INSTANCE__COMMANDS = 38;

    int STANDARD_LIST_INSTANCE__DISPLAY_SETTINGS = 39;

    int STANDARD_LIST_INSTANCE__USE_ADVANCED_SETTINGS = 40;

    int STANDARD_LIST_INSTANCE__EMPTY_STATES = 41;

    int STANDARD_LIST_INSTANCE__VERTICAL_SCROLL = 42;

    int STANDARD_LIST_INSTANCE__INITIAL_EXPAND_LEVEL = 43;

    int STANDARD_LIST_INSTANCE__AFTER_CREATE_ROW = 44;

    int STANDARD_LIST_INSTANCE__ON_ROW_CLICK = 45;

    int STANDARD_LIST_INSTANCE__ON_ROW_SELECTION = 46;

    int STANDARD_LIST_INSTANCE__ON_SETTINGS_READ = 47;

    int STANDARD_LIST_INSTANCE__ON_SETTINGS_SAVE = 48;

    int STANDARD_LIST_INSTANCE__ON_ROW_CREATE = 49;

    int STANDARD_LIST_INSTANCE__ON_ROW_EDIT = 50;

    /**
     * First of the eight ids, 51 to 58, whose EReferences are exposed by the getters and by the
     * Literals constants below, in the same order.
     */
    int STANDARD_LIST_INSTANCE__ROW_DESCRIPTION = 51;

    int STANDARD_LIST_INSTANCE__ROW_VALUE = 52;

    int STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE = 53;

    int STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE_BADGE_DESCRIPTION = 54;

    int STANDARD_LIST_INSTANCE__ROW_PICTURE = 55;

    int STANDARD_LIST_INSTANCE__ROW_IMAGE = 56;

    int STANDARD_LIST_INSTANCE__CROP_VALUE = 57;

    int STANDARD_LIST_INSTANCE__MAX_DESCRIPTION_HEIGHT_IN_ROWS = 58;

    /**
     * One past the last feature id: 58 + 1 = 59. A feature appended after
     * MAX_DESCRIPTION_HEIGHT_IN_ROWS would take id 59 and raise this count to 60, keeping the ids
     * contiguous from 0.
     */
    int STANDARD_LIST_INSTANCE_FEATURE_COUNT = 59;

    /**
     * Operation ids are numbered apart from feature ids, so GET_NAME_TERM is 0 even though feature
     * 0 also exists; the operation count of 1 covers this one operation alone.
     */
    int STANDARD_LIST_INSTANCE___GET_NAME_TERM = 0;

    int STANDARD_LIST_INSTANCE_OPERATION_COUNT = 1;

    /**
     * Returns the EClass whose features are numbered above; the getters after it return that
     * class's EReferences for ids 51 to 58.
     */
    EClass getStandardListInstance();

    EReference getStandardListInstance_RowDescription();

    EReference getStandardListInstance_RowValue();

    EReference getStandardListInstance_RowAdditionalValue();

    EReference getStandardListInstance_RowAdditionalValueBadgeDescription();

    EReference getStandardListInstance_RowPicture();

    EReference getStandardListInstance_RowImage();

    EReference getStandardListInstance_CropValue();

    EReference getStandardListInstance_MaxDescriptionHeightInRows();

    /**
     * Returns the factory paired with this package, so a caller holding only the package can still
     * create instances.
     */
    StandardListFactory getStandardListFactory();

    /**
     * Static constants that cache the metaobjects. Each initializer calls eINSTANCE, so touching
     * any literal first forces the package singleton to be created.
     */
    interface Literals {

        EClass STANDARD_LIST_INSTANCE = StandardListPackage.eINSTANCE.getStandardListInstance();

        EReference STANDARD_LIST_INSTANCE__ROW_DESCRIPTION = StandardListPackage.eINSTANCE.getStandardListInstance_RowDescription();

        EReference STANDARD_LIST_INSTANCE__ROW_VALUE = StandardListPackage.eINSTANCE.getStandardListInstance_RowValue();

        EReference STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE = StandardListPackage.eINSTANCE.getStandardListInstance_RowAdditionalValue();

        EReference STANDARD_LIST_INSTANCE__ROW_ADDITIONAL_VALUE_BADGE_DESCRIPTION = StandardListPackage.eINSTANCE.getStandardListInstance_RowAdditionalValueBadgeDescription();

        EReference STANDARD_LIST_INSTANCE__ROW_PICTURE = StandardListPackage.eINSTANCE.getStandardListInstance_RowPicture();

        EReference STANDARD_LIST_INSTANCE__ROW_IMAGE = StandardListPackage.eINSTANCE.getStandardListInstance_RowImage();

        EReference STANDARD_LIST_INSTANCE__CROP_VALUE = StandardListPackage.eINSTANCE.getStandardListInstance_CropValue();

        EReference STANDARD_LIST_INSTANCE__MAX_DESCRIPTION_HEIGHT_IN_ROWS = StandardListPackage.eINSTANCE.getStandardListInstance_MaxDescriptionHeightInRows();

    }

}
