/*
 * Describes the standard table column's model to EMF. It holds the namespace identity, the package
 * singleton, integer ids for the single class's 39 features and one operation, and accessors for
 * the EReferences this interface exposes. Ids 0 to 20 repeat the names and numbers of the standard
 * list package, and ids 21 to 27 (title through editing settings) have no accessor here. Ids 28 to
 * 38 each map to one getter and one Literals constant, in the same order. Literals reads
 * eINSTANCE, so the first use of any literal initializes the package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardTableColumnPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Метаданные стандартной колонки таблицы
 */
public interface StandardTableColumnPackage extends EPackage {

    String eNAME = "model";

    /**
     * This URI differs from the list package's only in its last segment; with the prefix below it
     * marks this package in serialized models, so the two URIs must stay distinct.
     */
    String eNS_URI =
        "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn";

    String eNS_PREFIX = "standardtablecolumn";

    /**
     * Singleton from StandardTableColumnPackageImpl.init(). It is evaluated once when the
     * interface is initialized and read by every Literals constant.
     */
    StandardTableColumnPackage eINSTANCE =
        StandardTableColumnPackageImpl.init();

    /**
     * This classifier id equals the list package's class id, 0, because each package numbers its
     * classifiers on its own.
     */
    int STANDARD_TABLE_COLUMN_INSTANCE = 0;

    /**
     * Ids 0 to 20 match the list package's first 21 feature ids name for name.
     */
    int STANDARD_TABLE_COLUMN_INSTANCE__G5_TYPE = 0;

    int STANDARD_TABLE_COLUMN_INSTANCE__NAME = 1;

    int STANDARD_TABLE_COLUMN_INSTANCE__TRACK_DATA_MODIFICATION = 2;

    int STANDARD_TABLE_COLUMN_INSTANCE__VISIBLE = 3;

    int STANDARD_TABLE_COLUMN_INSTANCE__ENABLED = 4;

    int STANDARD_TABLE_COLUMN_INSTANCE__READ_ONLY = 5;

    int STANDARD_TABLE_COLUMN_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

    int STANDARD_TABLE_COLUMN_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

    int STANDARD_TABLE_COLUMN_INSTANCE__WEIGHT_ON_STRETCH = 8;

    int STANDARD_TABLE_COLUMN_INSTANCE__HEIGHT = 9;

    int STANDARD_TABLE_COLUMN_INSTANCE__WIDTH = 10;

    int STANDARD_TABLE_COLUMN_INSTANCE__WIDTH_IN_COLUMNS = 11;

    int STANDARD_TABLE_COLUMN_INSTANCE__MAX_HEIGHT = 12;

    int STANDARD_TABLE_COLUMN_INSTANCE__MAX_WIDTH = 13;

    int STANDARD_TABLE_COLUMN_INSTANCE__MIN_HEIGHT = 14;

    int STANDARD_TABLE_COLUMN_INSTANCE__MIN_WIDTH = 15;

    int STANDARD_TABLE_COLUMN_INSTANCE__VERTICAL_STRETCH = 16;

    int STANDARD_TABLE_COLUMN_INSTANCE__HORIZONTAL_STRETCH = 17;

    int STANDARD_TABLE_COLUMN_INSTANCE__ON_DROP = 18;

    int STANDARD_TABLE_COLUMN_INSTANCE__ON_HOVER = 19;

    int STANDARD_TABLE_COLUMN_INSTANCE__ON_HOVER_LOST = 20;

    /**
     * Ids 21 to 27 have no EReference accessor in this interface; from id 28 on, each id has one.
     */
    int STANDARD_TABLE_COLUMN_INSTANCE__TITLE = 21;

    int STANDARD_TABLE_COLUMN_INSTANCE__VALUE_FIELD = 22;

    int STANDARD_TABLE_COLUMN_INSTANCE__IMPORTANCE = 23;

    int STANDARD_TABLE_COLUMN_INSTANCE__ALLOW_SHRINK = 24;

    int STANDARD_TABLE_COLUMN_INSTANCE__DISABLE_SORTING = 25;

    int STANDARD_TABLE_COLUMN_INSTANCE__DISPLAY_TITLE_IN_CARD = 26;

    int STANDARD_TABLE_COLUMN_INSTANCE__EDITING_SETTINGS = 27;

    /**
     * Link opens the run of ids 28 to 38 that line up one-to-one with the getters and Literals
     * constants below.
     */
    int STANDARD_TABLE_COLUMN_INSTANCE__LINK = 28;

    int STANDARD_TABLE_COLUMN_INSTANCE__KIND = 29;

    int STANDARD_TABLE_COLUMN_INSTANCE__HANDLE_CLICK = 30;

    int STANDARD_TABLE_COLUMN_INSTANCE__MAX_HEIGHT_IN_ROWS = 31;

    int STANDARD_TABLE_COLUMN_INSTANCE__IMAGE = 32;

    int STANDARD_TABLE_COLUMN_INSTANCE__PICTURE_SHAPE = 33;

    int STANDARD_TABLE_COLUMN_INSTANCE__INFORMATION_CONNOTATION = 34;

    /**
     * Presentation (35) and on-click (38) are the two references whose instance accessors use
     * EObject and BslHandler instead of DataBinding.
     */
    int STANDARD_TABLE_COLUMN_INSTANCE__PRESENTATION = 35;

    int STANDARD_TABLE_COLUMN_INSTANCE__COLOR = 36;

    int STANDARD_TABLE_COLUMN_INSTANCE__VALUE = 37;

    int STANDARD_TABLE_COLUMN_INSTANCE__ON_CLICK = 38;

    /**
     * One past the last id: 38 + 1 = 39. A new feature appended at the end would take id 39 and
     * make this count 40.
     */
    int STANDARD_TABLE_COLUMN_INSTANCE_FEATURE_COUNT = 39;

    /**
     * Operation numbering is separate from feature numbering, so this id is 0 and the count of 1
     * includes only it.
     */
    int STANDARD_TABLE_COLUMN_INSTANCE___GET_NAME_TERM = 0;

    int STANDARD_TABLE_COLUMN_INSTANCE_OPERATION_COUNT = 1;

    /**
     * Returns the class whose features are numbered above; the getters that follow return its
     * references for ids 28 to 38.
     */
    EClass getStandardTableColumnInstance();

    EReference getStandardTableColumnInstance_Link();

    EReference getStandardTableColumnInstance_Kind();

    EReference getStandardTableColumnInstance_HandleClick();

    EReference getStandardTableColumnInstance_MaxHeightInRows();

    EReference getStandardTableColumnInstance_Image();

    EReference getStandardTableColumnInstance_PictureShape();

    EReference getStandardTableColumnInstance_InformationConnotation();

    EReference getStandardTableColumnInstance_Presentation();

    EReference getStandardTableColumnInstance_Color();

    EReference getStandardTableColumnInstance_Value();

    EReference getStandardTableColumnInstance_OnClick();

    StandardTableColumnFactory getStandardTableColumnFactory();

    /**
     * Cached metaobjects. Each constant calls eINSTANCE, so loading Literals creates the package
     * singleton first.
     */
    interface Literals {

        EClass STANDARD_TABLE_COLUMN_INSTANCE = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__LINK = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_Link();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__KIND = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_Kind();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__HANDLE_CLICK = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_HandleClick();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__MAX_HEIGHT_IN_ROWS = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_MaxHeightInRows();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__IMAGE = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_Image();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__PICTURE_SHAPE = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_PictureShape();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__INFORMATION_CONNOTATION = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_InformationConnotation();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__PRESENTATION = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_Presentation();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__COLOR = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_Color();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__VALUE = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_Value();

        EReference STANDARD_TABLE_COLUMN_INSTANCE__ON_CLICK = StandardTableColumnPackage.eINSTANCE.getStandardTableColumnInstance_OnClick();

    }

}
