/*
 * Describes the metadata of a single EMF class, the matrix group instance, for the design-time
 * model: its namespace identity, the numeric IDs of its 34 structural features and one operation,
 * and typed accessors for the class and twelve of its references. The singleton eINSTANCE is built
 * when the interface is first loaded, and every constant in the nested Literals interface is read
 * from it. Both therefore depend on MatrixGroupPackageImpl.init() succeeding, and
 * MatrixGroupFactory is reached through getMatrixGroupFactory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MatrixGroupPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MatrixGroupPackage extends EPackage {

	String eNAME = "model"; //$NON-NLS-1$
	/**
	 * The namespace URI, not eNAME, tells the packages apart. eNAME is the same "model" in every
	 * package interface here, and EMF's package registry is keyed by namespace URI.
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroup"; //$NON-NLS-1$
	String eNS_PREFIX = "matrixgroup"; //$NON-NLS-1$

	/**
	 * Created once by MatrixGroupPackageImpl.init() when this interface is initialized. The int
	 * constants are compile-time constants and are inlined, so reading them does not trigger that
	 * call; reading eINSTANCE or Literals does.
	 */
	MatrixGroupPackage eINSTANCE = MatrixGroupPackageImpl.init();

	/**
	 * Classifier ID of the only class in this package, hence 0.
	 */
	int MATRIX_GROUP_INSTANCE = 0;

	/**
	 * Feature IDs run consecutively from 0 to 33 in the order of the class's features, and EMF
	 * reflective access dispatches on them. Inserting or reordering a feature means renumbering
	 * every later ID and the feature count together.
	 */
	int MATRIX_GROUP_INSTANCE__G5_TYPE = 0;

	int MATRIX_GROUP_INSTANCE__NAME = 1;

	int MATRIX_GROUP_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int MATRIX_GROUP_INSTANCE__VISIBLE = 3;

	int MATRIX_GROUP_INSTANCE__ENABLED = 4;

	int MATRIX_GROUP_INSTANCE__READ_ONLY = 5;

	int MATRIX_GROUP_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int MATRIX_GROUP_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int MATRIX_GROUP_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int MATRIX_GROUP_INSTANCE__HEIGHT = 9;

	int MATRIX_GROUP_INSTANCE__WIDTH = 10;

	int MATRIX_GROUP_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int MATRIX_GROUP_INSTANCE__MAX_HEIGHT = 12;

	int MATRIX_GROUP_INSTANCE__MAX_WIDTH = 13;

	int MATRIX_GROUP_INSTANCE__MIN_HEIGHT = 14;

	int MATRIX_GROUP_INSTANCE__MIN_WIDTH = 15;

	int MATRIX_GROUP_INSTANCE__VERTICAL_STRETCH = 16;

	int MATRIX_GROUP_INSTANCE__HORIZONTAL_STRETCH = 17;

	int MATRIX_GROUP_INSTANCE__ON_DROP = 18;

	int MATRIX_GROUP_INSTANCE__ON_HOVER = 19;

	int MATRIX_GROUP_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * IDs 0 through 22 have no typed accessor in this interface, and the accessors below start at
	 * content vertical align (22); this feature and the lower ones are reached through the EClass
	 * returned by getMatrixGroupInstance().
	 */
	int MATRIX_GROUP_INSTANCE__CONTENT = 21;

	int MATRIX_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN = 22;

	int MATRIX_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN = 23;

	int MATRIX_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING = 24;

	int MATRIX_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING = 25;

	int MATRIX_GROUP_INSTANCE__AUTO_FILL = 26;

	int MATRIX_GROUP_INSTANCE__AUTO_COLUMNS_DESCRIPTION = 27;

	int MATRIX_GROUP_INSTANCE__AUTO_ROWS_DESCRIPTION = 28;

	int MATRIX_GROUP_INSTANCE__VERTICAL_INDENT = 29;

	int MATRIX_GROUP_INSTANCE__HORIZONTAL_INDENT = 30;

	int MATRIX_GROUP_INSTANCE__BACKGROUND_COLOR = 31;

	int MATRIX_GROUP_INSTANCE__COLUMNS = 32;

	int MATRIX_GROUP_INSTANCE__ROWS = 33;

	/**
	 * One greater than the highest feature ID: 33 + 1 = 34. It must change whenever a feature ID
	 * is added.
	 */
	int MATRIX_GROUP_INSTANCE_FEATURE_COUNT = 34;

	/**
	 * Operation IDs are numbered separately from feature IDs, so this single operation also takes
	 * 0 without clashing with the G5 type feature; the operation count of 1 follows from it.
	 */
	int MATRIX_GROUP_INSTANCE___GET_NAME_TERM = 0;

	int MATRIX_GROUP_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Each accessor returns the same metadata object that the matching Literals constant caches.
	 */
	EClass getMatrixGroupInstance();

	EReference getMatrixGroupInstance_ContentVerticalAlign();

	EReference getMatrixGroupInstance_ContentHorizontalAlign();

	EReference getMatrixGroupInstance_VerticalItemsSpacing();

	EReference getMatrixGroupInstance_HorizontalItemsSpacing();

	EReference getMatrixGroupInstance_AutoFill();

	EReference getMatrixGroupInstance_AutoColumnsDescription();

	EReference getMatrixGroupInstance_AutoRowsDescription();

	EReference getMatrixGroupInstance_VerticalIndent();

	EReference getMatrixGroupInstance_HorizontalIndent();

	EReference getMatrixGroupInstance_BackgroundColor();

	EReference getMatrixGroupInstance_Columns();

	EReference getMatrixGroupInstance_Rows();

	MatrixGroupFactory getMatrixGroupFactory();

	/**
	 * Its constants are filled on first use of Literals by calling the accessors on eINSTANCE.
	 * They are unavailable if package initialization failed.
	 */
	interface Literals {

		EClass MATRIX_GROUP_INSTANCE = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance();

		EReference MATRIX_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_ContentVerticalAlign();

		EReference MATRIX_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_ContentHorizontalAlign();

		EReference MATRIX_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_VerticalItemsSpacing();

		EReference MATRIX_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_HorizontalItemsSpacing();

		EReference MATRIX_GROUP_INSTANCE__AUTO_FILL = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_AutoFill();

		EReference MATRIX_GROUP_INSTANCE__AUTO_COLUMNS_DESCRIPTION = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_AutoColumnsDescription();

		EReference MATRIX_GROUP_INSTANCE__AUTO_ROWS_DESCRIPTION = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_AutoRowsDescription();

		EReference MATRIX_GROUP_INSTANCE__VERTICAL_INDENT = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_VerticalIndent();

		EReference MATRIX_GROUP_INSTANCE__HORIZONTAL_INDENT = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_HorizontalIndent();

		EReference MATRIX_GROUP_INSTANCE__BACKGROUND_COLOR = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_BackgroundColor();

		EReference MATRIX_GROUP_INSTANCE__COLUMNS = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_Columns();

		EReference MATRIX_GROUP_INSTANCE__ROWS = MatrixGroupPackage.eINSTANCE.getMatrixGroupInstance_Rows();

	}

}
