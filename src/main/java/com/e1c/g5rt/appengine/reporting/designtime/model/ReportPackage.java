/*
 * Declares the Eclipse EMF package metadata for a reporting model: report layouts with fields,
 * expressions, parameters and control elements; panel layouts with widgets, positions, fields and
 * filters; color schemas; and the descriptors that hold them. Three tiers of members work
 * together. Int constants give each classifier an ID and each feature or operation an index within
 * its class. Accessor methods return the live EClass, EAttribute, EReference, EOperation, EEnum
 * and EDataType objects, and the nested Literals interface caches those same objects as constants.
 * The objects are all obtained through eINSTANCE, which is built by ReportPackageImpl.init().
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means the generic lookups (for example getEClassifier by name) also work on
 * this package; the typed accessors below are shortcuts to the same objects.
 */
public interface ReportPackage extends EPackage
{

	/**
	 * eNAME, eNS_URI and eNS_PREFIX are the identity of the package: the name, the namespace URI
	 * and the short prefix paired with that URI. Persisted model instances name their package
	 * through the URI, so changing any of these changes how stored data is matched back to this
	 * metamodel.
	 */
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/reporting";

	String eNS_PREFIX = "reporting";

	/**
	 * This is the only non-constant initializer among the top-level fields. Java runs it the first
	 * time the interface is initialized, for example when eINSTANCE or a Literals field is read.
	 * Reading one of the int constants below does not run it, because those are compile-time
	 * constants.
	 */
	ReportPackage eINSTANCE = ReportPackageImpl.init();

	/**
	 * Classes are laid out in blocks: the classifier ID, then one index per feature, then
	 * FEATURE_COUNT, then the operation indices if there are any, then OPERATION_COUNT. Classifier
	 * IDs are global and run from 0 to 77 across classes, enums and data types. The int values are
	 * compile-time constants that callers copy when they are compiled, so renumbering requires
	 * recompiling every user.
	 */
	int REPORT_COLORS_VISUAL_SETTINGS = 0;

	/**
	 * Feature indices are local to their class and start at 0, so the same number means different
	 * features in different classes. An index is only meaningful together with the classifier it
	 * belongs to.
	 */
	int REPORT_COLORS_VISUAL_SETTINGS__COLOR_SCHEMA = 0;

	/**
	 * FEATURE_COUNT is the highest feature index plus one. Here the single COLOR_SCHEMA feature at
	 * 0 gives a count of 1. Code that sizes arrays or loops over features by index depends on this
	 * value.
	 */
	int REPORT_COLORS_VISUAL_SETTINGS_FEATURE_COUNT = 1;

	/**
	 * An OPERATION_COUNT of 0 means the class declares no EOperations, so no operation index
	 * constants appear in this block.
	 */
	int REPORT_COLORS_VISUAL_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * REPORT_EXPRESSION has five features at indices 0 to 4, so its FEATURE_COUNT is 5. Every
	 * accessor for this class returns an EAttribute, so an expression holds only data values and
	 * no child objects.
	 */
	int REPORT_EXPRESSION = 1;

	int REPORT_EXPRESSION__EXPRESSION = 0;

	int REPORT_EXPRESSION__EXPRESSION_TYPE = 1;

	int REPORT_EXPRESSION__NAME = 2;

	int REPORT_EXPRESSION__PRESENTATION = 3;

	int REPORT_EXPRESSION__KIND = 4;

	int REPORT_EXPRESSION_FEATURE_COUNT = 5;

	int REPORT_EXPRESSION_OPERATION_COUNT = 0;

	/**
	 * REPORT_FIELD_VISUAL_ROLES has one attribute per chart or table kind, 17 in all at indices 0
	 * to 16. Its role enums are classifiers 53 to 65, which is only 13, so features and enums are
	 * not one-to-one.
	 */
	int REPORT_FIELD_VISUAL_ROLES = 2;

	int REPORT_FIELD_VISUAL_ROLES__PIVOT_TABLE = 0;

	int REPORT_FIELD_VISUAL_ROLES__LINE_GRAPH = 1;

	int REPORT_FIELD_VISUAL_ROLES__BUBBLE_CHART = 2;

	int REPORT_FIELD_VISUAL_ROLES__CIRCLE_CHART = 3;

	int REPORT_FIELD_VISUAL_ROLES__INDICATOR = 4;

	int REPORT_FIELD_VISUAL_ROLES__VERTICAL_COLUMN_CHART = 5;

	int REPORT_FIELD_VISUAL_ROLES__HORIZONTAL_COLUMN_CHART = 6;

	int REPORT_FIELD_VISUAL_ROLES__VERTICAL_STACK = 7;

	int REPORT_FIELD_VISUAL_ROLES__HORIZONTAL_STACK = 8;

	int REPORT_FIELD_VISUAL_ROLES__AREA_GRAPH = 9;

	int REPORT_FIELD_VISUAL_ROLES__MARKER_MAP = 10;

	int REPORT_FIELD_VISUAL_ROLES__AREAS_MAP = 11;

	int REPORT_FIELD_VISUAL_ROLES__FUNNEL_CHART = 12;

	int REPORT_FIELD_VISUAL_ROLES__SPEEDOMETER_CHART = 13;

	int REPORT_FIELD_VISUAL_ROLES__PROGRESS_CHART = 14;

	int REPORT_FIELD_VISUAL_ROLES__RADAR_CHART = 15;

	int REPORT_FIELD_VISUAL_ROLES__TREE_CHART = 16;

	/**
	 * 17 equals TREE_CHART (16) plus one. A role added after TREE_CHART would take index 17 and
	 * raise this count to 18.
	 */
	int REPORT_FIELD_VISUAL_ROLES_FEATURE_COUNT = 17;

	int REPORT_FIELD_VISUAL_ROLES_OPERATION_COUNT = 0;

	/**
	 * REPORT_FIELD has ten features. Its accessors show that nine are attributes and only
	 * ROLES_FOR_DISPLAY_KINDS (index 9) is an EReference, so it is the only feature that links to
	 * other model objects.
	 */
	int REPORT_FIELD = 3;

	int REPORT_FIELD__FIELD_ID = 0;

	int REPORT_FIELD__EXPRESSION = 1;

	int REPORT_FIELD__KIND = 2;

	/**
	 * VISUAL_ROLES is an attribute of REPORT_FIELD, which makes it a different slot from
	 * classifier 2 (REPORT_FIELD_VISUAL_ROLES). It is a feature index, not a classifier ID.
	 */
	int REPORT_FIELD__VISUAL_ROLES = 3;

	int REPORT_FIELD__USE = 4;

	int REPORT_FIELD__SORTING_DIRECTION = 5;

	int REPORT_FIELD__GROUP_ID = 6;

	int REPORT_FIELD__PARENT_FIELD_ID = 7;

	int REPORT_FIELD__PRESENTATION = 8;

	int REPORT_FIELD__ROLES_FOR_DISPLAY_KINDS = 9;

	int REPORT_FIELD_FEATURE_COUNT = 10;

	int REPORT_FIELD_OPERATION_COUNT = 0;

	/**
	 * Column-width and row-height entries each pair a FIELD_ID with a size. They are separate
	 * classes, 4 and 5, with the same two-slot layout: the key at index 0 and the size at index 1.
	 */
	int REPORT_TABLE_COLUMN_WIDTH = 4;

	int REPORT_TABLE_COLUMN_WIDTH__FIELD_ID = 0;

	int REPORT_TABLE_COLUMN_WIDTH__WIDTH = 1;

	int REPORT_TABLE_COLUMN_WIDTH_FEATURE_COUNT = 2;

	int REPORT_TABLE_COLUMN_WIDTH_OPERATION_COUNT = 0;

	int REPORT_TABLE_ROW_HEIGHT = 5;

	int REPORT_TABLE_ROW_HEIGHT__FIELD_ID = 0;

	int REPORT_TABLE_ROW_HEIGHT__HEIGHT = 1;

	int REPORT_TABLE_ROW_HEIGHT_FEATURE_COUNT = 2;

	int REPORT_TABLE_ROW_HEIGHT_OPERATION_COUNT = 0;

	/**
	 * The accessors type COLUMNS_WIDTH and ROWS_HEIGHT as EReferences, while CELL_WIDTH and
	 * CELL_HEIGHT are plain attributes. Per-field sizes therefore live in child objects, and the
	 * default cell size is a value on this object.
	 */
	int REPORT_TABLE_SIZE_DISPLAY_SETTINGS = 6;

	int REPORT_TABLE_SIZE_DISPLAY_SETTINGS__COLUMNS_WIDTH = 0;

	int REPORT_TABLE_SIZE_DISPLAY_SETTINGS__ROWS_HEIGHT = 1;

	int REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_WIDTH = 2;

	int REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_HEIGHT = 3;

	int REPORT_TABLE_SIZE_DISPLAY_SETTINGS_FEATURE_COUNT = 4;

	int REPORT_TABLE_SIZE_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * SIZE is an EReference according to its accessor, and SHOW_TOTALS_ON_START is an attribute.
	 * The table settings therefore nest one level deeper for sizing.
	 */
	int REPORT_TABLE_DISPLAY_SETTINGS = 7;

	int REPORT_TABLE_DISPLAY_SETTINGS__SIZE = 0;

	int REPORT_TABLE_DISPLAY_SETTINGS__SHOW_TOTALS_ON_START = 1;

	int REPORT_TABLE_DISPLAY_SETTINGS_FEATURE_COUNT = 2;

	int REPORT_TABLE_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * FROM and TO are the only two features. Nothing in this metamodel enforces any ordering
	 * between them.
	 */
	int REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL = 8;

	int REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__FROM = 0;

	int REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__TO = 1;

	int REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL_FEATURE_COUNT = 2;

	int REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL_OPERATION_COUNT = 0;

	/**
	 * Five axis features at indices 0 to 4. INTERVAL (3) is the only EReference among them; the
	 * rest are attributes.
	 */
	int REPORT_AXIS_DISPLAY_SETTINGS = 9;

	int REPORT_AXIS_DISPLAY_SETTINGS__SHOW_TITLE = 0;

	int REPORT_AXIS_DISPLAY_SETTINGS__AXIS_TITLE = 1;

	int REPORT_AXIS_DISPLAY_SETTINGS__SHOW_AXIS = 2;

	int REPORT_AXIS_DISPLAY_SETTINGS__INTERVAL = 3;

	int REPORT_AXIS_DISPLAY_SETTINGS__IS_LOGARITHMIC = 4;

	int REPORT_AXIS_DISPLAY_SETTINGS_FEATURE_COUNT = 5;

	int REPORT_AXIS_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * The first five indices repeat those of REPORT_AXIS_DISPLAY_SETTINGS by name and number, and
	 * only IS_TIME_AXIS has its own accessor, so the first five are shared slots. A feature added
	 * to the axis settings at index 5 would push IS_TIME_AXIS here to 6.
	 */
	int REPORT_AXIS_XDISPLAY_SETTINGS = 10;

	int REPORT_AXIS_XDISPLAY_SETTINGS__SHOW_TITLE = 0;

	int REPORT_AXIS_XDISPLAY_SETTINGS__AXIS_TITLE = 1;

	int REPORT_AXIS_XDISPLAY_SETTINGS__SHOW_AXIS = 2;

	int REPORT_AXIS_XDISPLAY_SETTINGS__INTERVAL = 3;

	int REPORT_AXIS_XDISPLAY_SETTINGS__IS_LOGARITHMIC = 4;

	/**
	 * IS_TIME_AXIS takes index 5 because the five shared axis features occupy 0 to 4. The count is
	 * 5 + 1 = 6.
	 */
	int REPORT_AXIS_XDISPLAY_SETTINGS__IS_TIME_AXIS = 5;

	int REPORT_AXIS_XDISPLAY_SETTINGS_FEATURE_COUNT = 6;

	int REPORT_AXIS_XDISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * Five numeric placement attributes: X, Y, WIDTH, HEIGHT and CONTAINER_HEIGHT. They form a
	 * class of their own so that the legend settings can hold them as a single child.
	 */
	int REPORT_LEGEND_OVER_LOCATION = 11;

	int REPORT_LEGEND_OVER_LOCATION__X = 0;

	int REPORT_LEGEND_OVER_LOCATION__Y = 1;

	int REPORT_LEGEND_OVER_LOCATION__WIDTH = 2;

	int REPORT_LEGEND_OVER_LOCATION__HEIGHT = 3;

	int REPORT_LEGEND_OVER_LOCATION__CONTAINER_HEIGHT = 4;

	int REPORT_LEGEND_OVER_LOCATION_FEATURE_COUNT = 5;

	int REPORT_LEGEND_OVER_LOCATION_OPERATION_COUNT = 0;

	/**
	 * Nine legend features. Only OVER_LOCATION (index 8) is typed as an EReference, and it carries
	 * the separate placement block. LOCATION at index 0 is an attribute, so the two can hold
	 * different placement data at the same time.
	 */
	int REPORT_LEGEND_DISPLAY_SETTINGS = 12;

	int REPORT_LEGEND_DISPLAY_SETTINGS__LOCATION = 0;

	int REPORT_LEGEND_DISPLAY_SETTINGS__OPACITY = 1;

	int REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_BORDERS = 2;

	int REPORT_LEGEND_DISPLAY_SETTINGS__TOP_INDENT = 3;

	int REPORT_LEGEND_DISPLAY_SETTINGS__LEFT_INDENT = 4;

	int REPORT_LEGEND_DISPLAY_SETTINGS__RIGHT_INDENT = 5;

	int REPORT_LEGEND_DISPLAY_SETTINGS__BOTTOM_INDENT = 6;

	int REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_ON_OPEN = 7;

	int REPORT_LEGEND_DISPLAY_SETTINGS__OVER_LOCATION = 8;

	int REPORT_LEGEND_DISPLAY_SETTINGS_FEATURE_COUNT = 9;

	int REPORT_LEGEND_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * Two attributes: a flag and a kind. The kind's values come from the
	 * REPORT_INDICATOR_SPARKLINE_KIND enum (classifier 66).
	 */
	int REPORT_INDICATOR_DISPLAY_SETTINGS = 13;

	int REPORT_INDICATOR_DISPLAY_SETTINGS__SHOW_SPARKLINE = 0;

	int REPORT_INDICATOR_DISPLAY_SETTINGS__SPARKLINE_KIND = 1;

	int REPORT_INDICATOR_DISPLAY_SETTINGS_FEATURE_COUNT = 2;

	int REPORT_INDICATOR_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * Four funnel attributes. The two percentage flags are independent, so both kinds of
	 * percentage can be switched on together.
	 */
	int REPORT_FUNNEL_CHART_DISPLAY_SETTINGS = 14;

	int REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_ABSOLUTE_PERCENTAGES = 0;

	int REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_RELATIVE_PERCENTAGES = 1;

	int REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ORIENTATION = 2;

	int REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ALIGNMENT = 3;

	int REPORT_FUNNEL_CHART_DISPLAY_SETTINGS_FEATURE_COUNT = 4;

	int REPORT_FUNNEL_CHART_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * The speedometer and progress settings both name a SHOW_VALUES_RANGE feature at index 0, but
	 * they are distinct classes with distinct EAttribute objects. A value read through one cannot
	 * be used as the feature of the other.
	 */
	int REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS = 15;

	int REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE = 0;

	int REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS_FEATURE_COUNT = 1;

	int REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	int REPORT_PROGRESS_CHART_DISPLAY_SETTINGS = 16;

	int REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE = 0;

	int REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUE = 1;

	int REPORT_PROGRESS_CHART_DISPLAY_SETTINGS_FEATURE_COUNT = 2;

	int REPORT_PROGRESS_CHART_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * REPORT_DISPLAY_SETTINGS gathers the per-chart settings blocks. All ten of its accessors
	 * return EReferences, so it holds child objects rather than values. Left and right Y axes are
	 * separate slots, 2 and 3.
	 */
	int REPORT_DISPLAY_SETTINGS = 17;

	int REPORT_DISPLAY_SETTINGS__TABLE = 0;

	int REPORT_DISPLAY_SETTINGS__AXIS_X = 1;

	int REPORT_DISPLAY_SETTINGS__LEFT_AXIS_Y = 2;

	int REPORT_DISPLAY_SETTINGS__RIGHT_AXIS_Y = 3;

	int REPORT_DISPLAY_SETTINGS__LEGEND = 4;

	int REPORT_DISPLAY_SETTINGS__INDICATOR = 5;

	int REPORT_DISPLAY_SETTINGS__COLORS = 6;

	int REPORT_DISPLAY_SETTINGS__FUNNEL_CHART = 7;

	int REPORT_DISPLAY_SETTINGS__SPEEDOMETER_CHART = 8;

	int REPORT_DISPLAY_SETTINGS__PROGRESS_CHART = 9;

	int REPORT_DISPLAY_SETTINGS_FEATURE_COUNT = 10;

	int REPORT_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * The base control element has five features, CONTROL_ID to IS_PARAMETER. The four control
	 * element classes that follow all repeat them at the same indices.
	 */
	int REPORT_CONTROL_ELEMENT_BASE = 18;

	int REPORT_CONTROL_ELEMENT_BASE__CONTROL_ID = 0;

	int REPORT_CONTROL_ELEMENT_BASE__USE = 1;

	int REPORT_CONTROL_ELEMENT_BASE__TITLE = 2;

	int REPORT_CONTROL_ELEMENT_BASE__EXPRESSION = 3;

	int REPORT_CONTROL_ELEMENT_BASE__IS_PARAMETER = 4;

	int REPORT_CONTROL_ELEMENT_BASE_FEATURE_COUNT = 5;

	int REPORT_CONTROL_ELEMENT_BASE_OPERATION_COUNT = 0;

	/**
	 * The choice list keeps the five shared indices 0 to 4 and adds seven of its own at 5 to 11.
	 * The count is 5 + 7 = 12.
	 */
	int REPORT_CONTROL_ELEMENT_CHOICE_LIST = 19;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__CONTROL_ID = 0;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__USE = 1;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__TITLE = 2;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__EXPRESSION = 3;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__IS_PARAMETER = 4;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__TITLE_LOCATION = 5;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__PLACEHOLDER_TEXT = 6;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__SEARCH_USAGE = 7;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__MULTI_CHOICE = 8;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__AVAILABLE_ONLY = 9;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__EMPTY_VALUE_ALLOWED = 10;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST__EXCLUDE_VALUES = 11;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST_FEATURE_COUNT = 12;

	int REPORT_CONTROL_ELEMENT_CHOICE_LIST_OPERATION_COUNT = 0;

	/**
	 * The switcher adds a single DEFAULT_VALUE at index 5 after the five shared slots, giving a
	 * count of 6.
	 */
	int REPORT_CONTROL_ELEMENT_SWITCHER = 20;

	int REPORT_CONTROL_ELEMENT_SWITCHER__CONTROL_ID = 0;

	int REPORT_CONTROL_ELEMENT_SWITCHER__USE = 1;

	int REPORT_CONTROL_ELEMENT_SWITCHER__TITLE = 2;

	int REPORT_CONTROL_ELEMENT_SWITCHER__EXPRESSION = 3;

	int REPORT_CONTROL_ELEMENT_SWITCHER__IS_PARAMETER = 4;

	int REPORT_CONTROL_ELEMENT_SWITCHER__DEFAULT_VALUE = 5;

	int REPORT_CONTROL_ELEMENT_SWITCHER_FEATURE_COUNT = 6;

	int REPORT_CONTROL_ELEMENT_SWITCHER_OPERATION_COUNT = 0;

	/**
	 * The edit control places TITLE_LOCATION and PLACEHOLDER_TEXT at 5 and 6, the same indices as
	 * in the choice list. Each class still has its own accessor and therefore its own EAttribute
	 * object.
	 */
	int REPORT_CONTROL_ELEMENT_EDIT = 21;

	int REPORT_CONTROL_ELEMENT_EDIT__CONTROL_ID = 0;

	int REPORT_CONTROL_ELEMENT_EDIT__USE = 1;

	int REPORT_CONTROL_ELEMENT_EDIT__TITLE = 2;

	int REPORT_CONTROL_ELEMENT_EDIT__EXPRESSION = 3;

	int REPORT_CONTROL_ELEMENT_EDIT__IS_PARAMETER = 4;

	int REPORT_CONTROL_ELEMENT_EDIT__TITLE_LOCATION = 5;

	int REPORT_CONTROL_ELEMENT_EDIT__PLACEHOLDER_TEXT = 6;

	int REPORT_CONTROL_ELEMENT_EDIT_FEATURE_COUNT = 7;

	int REPORT_CONTROL_ELEMENT_EDIT_OPERATION_COUNT = 0;

	/**
	 * The auto control has exactly the five shared features and a count of 5. It differs from the
	 * base only by class identity.
	 */
	int REPORT_CONTROL_ELEMENT_AUTO = 22;

	int REPORT_CONTROL_ELEMENT_AUTO__CONTROL_ID = 0;

	int REPORT_CONTROL_ELEMENT_AUTO__USE = 1;

	int REPORT_CONTROL_ELEMENT_AUTO__TITLE = 2;

	int REPORT_CONTROL_ELEMENT_AUTO__EXPRESSION = 3;

	int REPORT_CONTROL_ELEMENT_AUTO__IS_PARAMETER = 4;

	int REPORT_CONTROL_ELEMENT_AUTO_FEATURE_COUNT = 5;

	int REPORT_CONTROL_ELEMENT_AUTO_OPERATION_COUNT = 0;

	/**
	 * The layout parameter value has four features and one operation. Feature indices and
	 * operation indices are separate numbering spaces, so NAME and GET_NAME_TERM can both be 0
	 * without a clash.
	 */
	int REPORT_LAYOUT_PARAMETER_VALUE = 23;

	int REPORT_LAYOUT_PARAMETER_VALUE__NAME = 0;

	int REPORT_LAYOUT_PARAMETER_VALUE__EXPRESSION = 1;

	int REPORT_LAYOUT_PARAMETER_VALUE__PRESENTATION = 2;

	int REPORT_LAYOUT_PARAMETER_VALUE__DEFAULT_VALUE = 3;

	int REPORT_LAYOUT_PARAMETER_VALUE_FEATURE_COUNT = 4;

	/**
	 * The three underscores mark an operation index rather than a feature index. Operation indices
	 * feed EMF's reflective operation dispatch, not eGet and eSet.
	 */
	int REPORT_LAYOUT_PARAMETER_VALUE___GET_NAME_TERM = 0;

	int REPORT_LAYOUT_PARAMETER_VALUE_OPERATION_COUNT = 1;

	/**
	 * Six features. The accessors type DEFAULT_VALUE (4) and VALUES (5) as EReferences. Here a
	 * default value is a child object, unlike the DEFAULT_VALUE attribute of the parameter value
	 * class.
	 */
	int REPORT_LAYOUT_PARAMETER = 24;

	int REPORT_LAYOUT_PARAMETER__NAME = 0;

	int REPORT_LAYOUT_PARAMETER__TYPE_NAME = 1;

	int REPORT_LAYOUT_PARAMETER__PRESENTATION = 2;

	int REPORT_LAYOUT_PARAMETER__KIND = 3;

	int REPORT_LAYOUT_PARAMETER__DEFAULT_VALUE = 4;

	int REPORT_LAYOUT_PARAMETER__VALUES = 5;

	int REPORT_LAYOUT_PARAMETER_FEATURE_COUNT = 6;

	int REPORT_LAYOUT_PARAMETER___GET_NAME_TERM = 0;

	int REPORT_LAYOUT_PARAMETER_OPERATION_COUNT = 1;

	/**
	 * REPORT_LAYOUT is the root of a report layout. DISPLAY_KIND is its single attribute, and the
	 * other five features are EReferences to expressions, fields, display settings, control
	 * elements and parameters.
	 */
	int REPORT_LAYOUT = 25;

	int REPORT_LAYOUT__DISPLAY_KIND = 0;

	int REPORT_LAYOUT__EXPRESSIONS = 1;

	int REPORT_LAYOUT__FIELDS = 2;

	int REPORT_LAYOUT__DISPLAY_SETTINGS = 3;

	int REPORT_LAYOUT__CONTROL_ELEMENTS = 4;

	int REPORT_LAYOUT__PARAMETERS = 5;

	int REPORT_LAYOUT_FEATURE_COUNT = 6;

	int REPORT_LAYOUT_OPERATION_COUNT = 0;

	/**
	 * All three link features are attributes according to their accessors, including FILTERS, so a
	 * link carries its filters as values, not as references to filter objects.
	 */
	int REPORT_PANEL_WIDGET_LINK = 26;

	int REPORT_PANEL_WIDGET_LINK__URL = 0;

	int REPORT_PANEL_WIDGET_LINK__TITLE = 1;

	int REPORT_PANEL_WIDGET_LINK__FILTERS = 2;

	int REPORT_PANEL_WIDGET_LINK_FEATURE_COUNT = 3;

	int REPORT_PANEL_WIDGET_LINK_OPERATION_COUNT = 0;

	/**
	 * The usage pairs the expressions with a mode whose values come from the
	 * REPORT_PANEL_FILTER_EXPRESSIONS_USAGE enum (classifier 70).
	 */
	int REPORT_PANEL_FILTER_USAGE = 27;

	int REPORT_PANEL_FILTER_USAGE__EXPRESSIONS = 0;

	int REPORT_PANEL_FILTER_USAGE__EXPRESSIONS_USAGE = 1;

	int REPORT_PANEL_FILTER_USAGE_FEATURE_COUNT = 2;

	int REPORT_PANEL_FILTER_USAGE_OPERATION_COUNT = 0;

	/**
	 * The widget block's three features, WIDGET_ID, LINK and SHOW_OUTLINE, reappear at the same
	 * indices 0 to 2 in the three widget classes that follow.
	 */
	int REPORT_PANEL_WIDGET = 28;

	int REPORT_PANEL_WIDGET__WIDGET_ID = 0;

	int REPORT_PANEL_WIDGET__LINK = 1;

	int REPORT_PANEL_WIDGET__SHOW_OUTLINE = 2;

	int REPORT_PANEL_WIDGET_FEATURE_COUNT = 3;

	int REPORT_PANEL_WIDGET_OPERATION_COUNT = 0;

	/**
	 * The report widget keeps indices 0 to 2 and adds four features at 3 to 6, for a count of 7.
	 * REPORT is an attribute, while PANEL_FILTER_USAGE and DISPLAY_SETTINGS are EReferences.
	 */
	int REPORT_PANEL_REPORT_WIDGET = 29;

	int REPORT_PANEL_REPORT_WIDGET__WIDGET_ID = 0;

	int REPORT_PANEL_REPORT_WIDGET__LINK = 1;

	int REPORT_PANEL_REPORT_WIDGET__SHOW_OUTLINE = 2;

	int REPORT_PANEL_REPORT_WIDGET__REPORT = 3;

	int REPORT_PANEL_REPORT_WIDGET__USE_REPORT_FILTERS = 4;

	int REPORT_PANEL_REPORT_WIDGET__PANEL_FILTER_USAGE = 5;

	int REPORT_PANEL_REPORT_WIDGET__DISPLAY_SETTINGS = 6;

	int REPORT_PANEL_REPORT_WIDGET_FEATURE_COUNT = 7;

	int REPORT_PANEL_REPORT_WIDGET_OPERATION_COUNT = 0;

	/**
	 * TEXT sits at index 3, right after the three shared widget slots. The filter widget also uses
	 * index 3, for FILTER_ID, which shows that the index alone does not identify a feature.
	 */
	int REPORT_PANEL_TEXT_WIDGET = 30;

	int REPORT_PANEL_TEXT_WIDGET__WIDGET_ID = 0;

	int REPORT_PANEL_TEXT_WIDGET__LINK = 1;

	int REPORT_PANEL_TEXT_WIDGET__SHOW_OUTLINE = 2;

	int REPORT_PANEL_TEXT_WIDGET__TEXT = 3;

	int REPORT_PANEL_TEXT_WIDGET_FEATURE_COUNT = 4;

	int REPORT_PANEL_TEXT_WIDGET_OPERATION_COUNT = 0;

	int REPORT_PANEL_FILTER_WIDGET = 31;

	int REPORT_PANEL_FILTER_WIDGET__WIDGET_ID = 0;

	int REPORT_PANEL_FILTER_WIDGET__LINK = 1;

	int REPORT_PANEL_FILTER_WIDGET__SHOW_OUTLINE = 2;

	int REPORT_PANEL_FILTER_WIDGET__FILTER_ID = 3;

	int REPORT_PANEL_FILTER_WIDGET_FEATURE_COUNT = 4;

	int REPORT_PANEL_FILTER_WIDGET_OPERATION_COUNT = 0;

	/**
	 * A position carries its own WIDGET_ID attribute rather than an EReference, so the metamodel
	 * itself does not link a position to a widget object. Size limits come in minimum and maximum
	 * pairs, and VISIBLE is the last feature, at index 9.
	 */
	int REPORT_PANEL_WIDGET_POSITION = 32;

	int REPORT_PANEL_WIDGET_POSITION__WIDGET_ID = 0;

	int REPORT_PANEL_WIDGET_POSITION__X = 1;

	int REPORT_PANEL_WIDGET_POSITION__Y = 2;

	int REPORT_PANEL_WIDGET_POSITION__WIDTH = 3;

	int REPORT_PANEL_WIDGET_POSITION__HEIGHT = 4;

	int REPORT_PANEL_WIDGET_POSITION__MINIMUM_WIDTH = 5;

	int REPORT_PANEL_WIDGET_POSITION__MINIMUM_HEIGHT = 6;

	int REPORT_PANEL_WIDGET_POSITION__MAXIMUM_WIDTH = 7;

	int REPORT_PANEL_WIDGET_POSITION__MAXIMUM_HEIGHT = 8;

	int REPORT_PANEL_WIDGET_POSITION__VISIBLE = 9;

	int REPORT_PANEL_WIDGET_POSITION_FEATURE_COUNT = 10;

	int REPORT_PANEL_WIDGET_POSITION_OPERATION_COUNT = 0;

	/**
	 * Three EReferences, one position set per device class. Each one is a separate containment
	 * slot, so the three layouts are stored independently.
	 */
	int REPORT_PANEL_POSITION_SETTINGS = 33;

	int REPORT_PANEL_POSITION_SETTINGS__DESKTOP = 0;

	int REPORT_PANEL_POSITION_SETTINGS__TABLET = 1;

	int REPORT_PANEL_POSITION_SETTINGS__MOBILE = 2;

	int REPORT_PANEL_POSITION_SETTINGS_FEATURE_COUNT = 3;

	int REPORT_PANEL_POSITION_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * DATA_SOURCE is an EReference, while EXPRESSION and USE are attributes. A panel field lists
	 * several of these through its DATA_SOURCES reference.
	 */
	int REPORT_PANEL_FIELD_DATA_SOURCE = 34;

	int REPORT_PANEL_FIELD_DATA_SOURCE__DATA_SOURCE = 0;

	int REPORT_PANEL_FIELD_DATA_SOURCE__EXPRESSION = 1;

	int REPORT_PANEL_FIELD_DATA_SOURCE__USE = 2;

	int REPORT_PANEL_FIELD_DATA_SOURCE_FEATURE_COUNT = 3;

	int REPORT_PANEL_FIELD_DATA_SOURCE_OPERATION_COUNT = 0;

	int REPORT_PANEL_FIELD = 35;

	int REPORT_PANEL_FIELD__NAME = 0;

	int REPORT_PANEL_FIELD__PRESENTATION = 1;

	int REPORT_PANEL_FIELD__DATA_SOURCES = 2;

	int REPORT_PANEL_FIELD_FEATURE_COUNT = 3;

	int REPORT_PANEL_FIELD_OPERATION_COUNT = 0;

	/**
	 * FILTER_ID is an attribute here and also on the filter widget (classifier 31). The metamodel
	 * leaves the match between the two as a matter of equal values.
	 */
	int REPORT_PANEL_FILTER = 36;

	int REPORT_PANEL_FILTER__FILTER_ID = 0;

	int REPORT_PANEL_FILTER__PRESENTATION = 1;

	int REPORT_PANEL_FILTER__EXPRESSION = 2;

	int REPORT_PANEL_FILTER__USE = 3;

	int REPORT_PANEL_FILTER_FEATURE_COUNT = 4;

	int REPORT_PANEL_FILTER_OPERATION_COUNT = 0;

	/**
	 * The panel display settings hold only COLORS. A report widget brings its own display settings
	 * through REPORT_PANEL_REPORT_WIDGET__DISPLAY_SETTINGS.
	 */
	int REPORT_PANEL_DISPLAY_SETTINGS = 37;

	int REPORT_PANEL_DISPLAY_SETTINGS__COLORS = 0;

	int REPORT_PANEL_DISPLAY_SETTINGS_FEATURE_COUNT = 1;

	int REPORT_PANEL_DISPLAY_SETTINGS_OPERATION_COUNT = 0;

	/**
	 * REPORT_PANEL_LAYOUT is the root of a panel. All six of its features are EReferences,
	 * according to the accessors.
	 */
	int REPORT_PANEL_LAYOUT = 38;

	int REPORT_PANEL_LAYOUT__WIDGETS = 0;

	int REPORT_PANEL_LAYOUT__POSITION_SETTINGS = 1;

	int REPORT_PANEL_LAYOUT__FIELDS = 2;

	int REPORT_PANEL_LAYOUT__FILTERS = 3;

	int REPORT_PANEL_LAYOUT__DISPLAY_SETTINGS = 4;

	int REPORT_PANEL_LAYOUT__CONTROL_ELEMENTS = 5;

	int REPORT_PANEL_LAYOUT_FEATURE_COUNT = 6;

	int REPORT_PANEL_LAYOUT_OPERATION_COUNT = 0;

	int REPORT_FORM_NAME = 39;

	int REPORT_FORM_NAME__VALUE = 0;

	int REPORT_FORM_NAME_FEATURE_COUNT = 1;

	int REPORT_FORM_NAME_OPERATION_COUNT = 0;

	/**
	 * INCLUDE_IN_AUTO_INTERFACE is an attribute, while FORM and IMAGE are EReferences.
	 * REPORT_FORM_NAME (classifier 39) has a single VALUE slot.
	 */
	int REPORT_INTERFACE_DESCRIPTOR = 40;

	int REPORT_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = 0;

	int REPORT_INTERFACE_DESCRIPTOR__FORM = 1;

	int REPORT_INTERFACE_DESCRIPTOR__IMAGE = 2;

	int REPORT_INTERFACE_DESCRIPTOR_FEATURE_COUNT = 3;

	int REPORT_INTERFACE_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The native descriptor base has ten features and seven operations. The operation indices run
	 * without gaps from 0 to 6, and the three underscores separate them from the feature indices.
	 */
	int REPORT_NATIVE_DESCRIPTOR_BASE = 41;

	int REPORT_NATIVE_DESCRIPTOR_BASE__ID = 0;

	int REPORT_NATIVE_DESCRIPTOR_BASE__VISIBILITY_SCOPE_PROP = 1;

	int REPORT_NATIVE_DESCRIPTOR_BASE__SYNTHETIC = 2;

	int REPORT_NATIVE_DESCRIPTOR_BASE__NAME = 3;

	int REPORT_NATIVE_DESCRIPTOR_BASE__IDE_PROJECT_ITEM = 4;

	int REPORT_NATIVE_DESCRIPTOR_BASE__NAMESPACE = 5;

	int REPORT_NATIVE_DESCRIPTOR_BASE__IMPORTS = 6;

	int REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION = 7;

	int REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION = 8;

	int REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE = 9;

	int REPORT_NATIVE_DESCRIPTOR_BASE_FEATURE_COUNT = 10;

	/**
	 * The text after the double underscore names the parameter type. This keeps an operation that
	 * takes a VisibilityScope apart from GET_VISIBILITY_SCOPE, which takes none.
	 */
	int REPORT_NATIVE_DESCRIPTOR_BASE___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	int REPORT_NATIVE_DESCRIPTOR_BASE___GET_VISIBILITY_SCOPE = 1;

	int REPORT_NATIVE_DESCRIPTOR_BASE___GET_NAME_TERM = 2;

	int REPORT_NATIVE_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = 3;

	int REPORT_NATIVE_DESCRIPTOR_BASE___GET_QNAMES = 4;

	int REPORT_NATIVE_DESCRIPTOR_BASE___TO_STRING = 5;

	int REPORT_NATIVE_DESCRIPTOR_BASE___GET_KIND = 6;

	int REPORT_NATIVE_DESCRIPTOR_BASE_OPERATION_COUNT = 7;

	/**
	 * This block uses the same ten names as REPORT_NATIVE_DESCRIPTOR_BASE but in a different
	 * order: SYNTHETIC to IMPORTS come first at 0 to 4, and ID and VISIBILITY_SCOPE_PROP move to 5
	 * and 6. Never reuse a base index here. For example, NAME is 3 in the base but 1 in this
	 * class.
	 */
	int REPORT_NATIVE_DESCRIPTOR = 42;

	int REPORT_NATIVE_DESCRIPTOR__SYNTHETIC = 0;

	int REPORT_NATIVE_DESCRIPTOR__NAME = 1;

	int REPORT_NATIVE_DESCRIPTOR__IDE_PROJECT_ITEM = 2;

	int REPORT_NATIVE_DESCRIPTOR__NAMESPACE = 3;

	int REPORT_NATIVE_DESCRIPTOR__IMPORTS = 4;

	int REPORT_NATIVE_DESCRIPTOR__ID = 5;

	int REPORT_NATIVE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 6;

	int REPORT_NATIVE_DESCRIPTOR__PRESENTATION = 7;

	int REPORT_NATIVE_DESCRIPTOR__DESCRIPTION = 8;

	int REPORT_NATIVE_DESCRIPTOR__USER_INTERFACE = 9;

	/**
	 * The five features of its own start at 10, after the ten shared ones, and run through LAYOUT
	 * at 14, giving a count of 15.
	 */
	int REPORT_NATIVE_DESCRIPTOR__QUERY = 10;

	int REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE_KIND = 11;

	int REPORT_NATIVE_DESCRIPTOR__QUERY_PARAMETERS = 12;

	int REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE = 13;

	int REPORT_NATIVE_DESCRIPTOR__LAYOUT = 14;

	int REPORT_NATIVE_DESCRIPTOR_FEATURE_COUNT = 15;

	/**
	 * The operation indices named here are not contiguous (1 and 6 to 9 are not named), but they
	 * still count toward OPERATION_COUNT = 14. Loops from 0 to the count cover slots that have no
	 * constant in this interface.
	 */
	int REPORT_NATIVE_DESCRIPTOR___GET_NAME_TERM = 0;

	int REPORT_NATIVE_DESCRIPTOR___GET_QNAMES = 2;

	int REPORT_NATIVE_DESCRIPTOR___TO_STRING = 3;

	int REPORT_NATIVE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 4;

	int REPORT_NATIVE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 5;

	/**
	 * GET_PROJECT_ELEMENT_KIND is 10 here but 3 in the base class, and GET_KIND is 13 here against
	 * 6 there. Operation indices differ between the two classes just as feature indices do.
	 */
	int REPORT_NATIVE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 10;

	int REPORT_NATIVE_DESCRIPTOR___GET_PARAMETER_LIST = 11;

	int REPORT_NATIVE_DESCRIPTOR___GET_KEY_FIELD_LIST = 12;

	int REPORT_NATIVE_DESCRIPTOR___GET_KIND = 13;

	int REPORT_NATIVE_DESCRIPTOR_OPERATION_COUNT = 14;

	/**
	 * The parameter descriptor has five features and 19 operation slots. Only 12 of those slots
	 * have constants here, ranging from 0 to 18.
	 */
	int REPORT_PARAMETER_DESCRIPTOR = 43;

	int REPORT_PARAMETER_DESCRIPTOR__NAME = 0;

	int REPORT_PARAMETER_DESCRIPTOR__TYPE_NAMES = 1;

	int REPORT_PARAMETER_DESCRIPTOR__DEFAULT_VALUE = 2;

	int REPORT_PARAMETER_DESCRIPTOR__TYPE_FACETS = 3;

	int REPORT_PARAMETER_DESCRIPTOR__UUID_INTERNAL = 4;

	int REPORT_PARAMETER_DESCRIPTOR_FEATURE_COUNT = 5;

	int REPORT_PARAMETER_DESCRIPTOR___GET_TYPE_NAMES = 0;

	int REPORT_PARAMETER_DESCRIPTOR___IS_STANDARD = 2;

	int REPORT_PARAMETER_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	int REPORT_PARAMETER_DESCRIPTOR___TO_STRING = 4;

	int REPORT_PARAMETER_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

	int REPORT_PARAMETER_DESCRIPTOR___GET_TYPE_FACETS = 11;

	int REPORT_PARAMETER_DESCRIPTOR___GET_NAME_TERM = 13;

	int REPORT_PARAMETER_DESCRIPTOR___IS_READ_ONLY = 14;

	int REPORT_PARAMETER_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 15;

	int REPORT_PARAMETER_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 16;

	int REPORT_PARAMETER_DESCRIPTOR___GET_ID = 17;

	/**
	 * The suffix after the double underscore records the UUID parameter type of this setter.
	 */
	int REPORT_PARAMETER_DESCRIPTOR___SET_UUID_INT__UUID = 18;

	int REPORT_PARAMETER_DESCRIPTOR_OPERATION_COUNT = 19;

	/**
	 * Five features, SYNTHETIC to IMPORTS. REPORT_PANEL_NATIVE_DESCRIPTOR and both color schema
	 * classes keep them at the same indices 0 to 4.
	 */
	int REPORT_PANEL_DESCRIPTOR_BASE = 44;

	int REPORT_PANEL_DESCRIPTOR_BASE__SYNTHETIC = 0;

	int REPORT_PANEL_DESCRIPTOR_BASE__NAME = 1;

	int REPORT_PANEL_DESCRIPTOR_BASE__IDE_PROJECT_ITEM = 2;

	int REPORT_PANEL_DESCRIPTOR_BASE__NAMESPACE = 3;

	int REPORT_PANEL_DESCRIPTOR_BASE__IMPORTS = 4;

	int REPORT_PANEL_DESCRIPTOR_BASE_FEATURE_COUNT = 5;

	int REPORT_PANEL_DESCRIPTOR_BASE___GET_NAME_TERM = 0;

	int REPORT_PANEL_DESCRIPTOR_BASE___GET_QNAMES = 2;

	int REPORT_PANEL_DESCRIPTOR_BASE___TO_STRING = 3;

	int REPORT_PANEL_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = 4;

	int REPORT_PANEL_DESCRIPTOR_BASE_OPERATION_COUNT = 5;

	/**
	 * After the shared 0 to 4 come ID, VISIBILITY_SCOPE_PROP, PRESENTATION, DESCRIPTION and
	 * USER_INTERFACE at 5 to 9, then LAYOUT at 10, for a count of 11. The first four operation
	 * indices match the panel base class.
	 */
	int REPORT_PANEL_NATIVE_DESCRIPTOR = 45;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__SYNTHETIC = 0;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__NAME = 1;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__IDE_PROJECT_ITEM = 2;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__NAMESPACE = 3;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__IMPORTS = 4;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__ID = 5;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 6;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__PRESENTATION = 7;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__DESCRIPTION = 8;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__USER_INTERFACE = 9;

	int REPORT_PANEL_NATIVE_DESCRIPTOR__LAYOUT = 10;

	int REPORT_PANEL_NATIVE_DESCRIPTOR_FEATURE_COUNT = 11;

	int REPORT_PANEL_NATIVE_DESCRIPTOR___GET_NAME_TERM = 0;

	int REPORT_PANEL_NATIVE_DESCRIPTOR___GET_QNAMES = 2;

	int REPORT_PANEL_NATIVE_DESCRIPTOR___TO_STRING = 3;

	int REPORT_PANEL_NATIVE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 4;

	int REPORT_PANEL_NATIVE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 5;

	int REPORT_PANEL_NATIVE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 6;

	/**
	 * GET_KIND is 8 and the count is 9, so slot 7 has no constant in this interface.
	 */
	int REPORT_PANEL_NATIVE_DESCRIPTOR___GET_KIND = 8;

	int REPORT_PANEL_NATIVE_DESCRIPTOR_OPERATION_COUNT = 9;

	/**
	 * A single G5_TYPE slot and no operations.
	 */
	int REPORT_VALUE = 46;

	int REPORT_VALUE__G5_TYPE = 0;

	int REPORT_VALUE_FEATURE_COUNT = 1;

	int REPORT_VALUE_OPERATION_COUNT = 0;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE = 47;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE__SYNTHETIC = 0;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE__NAME = 1;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE__IDE_PROJECT_ITEM = 2;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE__NAMESPACE = 3;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE__IMPORTS = 4;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE_FEATURE_COUNT = 5;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE___GET_NAME_TERM = 0;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE___GET_QNAMES = 2;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE___TO_STRING = 3;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = 4;

	int REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE_OPERATION_COUNT = 5;

	/**
	 * The features follow the panel native pattern up to PRESENTATION at 7, then add COLORS at 8.
	 * GET_PROJECT_ELEMENT_KIND is 4 in the color schema base but 7 here, so look up operation
	 * indices per class.
	 */
	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR = 48;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__SYNTHETIC = 0;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__NAME = 1;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__IDE_PROJECT_ITEM = 2;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__NAMESPACE = 3;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__IMPORTS = 4;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__ID = 5;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 6;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__PRESENTATION = 7;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__COLORS = 8;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR_FEATURE_COUNT = 9;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR___GET_NAME_TERM = 0;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR___GET_QNAMES = 2;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR___TO_STRING = 3;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 5;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 6;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

	int REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR_OPERATION_COUNT = 8;

	/**
	 * From here on the constants are classifier IDs only. Enums (49 to 71) and data types (72 to
	 * 77) have no features or operations, so no count constants follow them.
	 */
	int REPORT_DISPLAY_KIND = 49;

	int REPORT_FIELD_KIND = 50;

	int REPORT_LEGEND_LOCATION = 51;

	int REPORT_FIELD_ROLE = 52;

	int PIVOT_TABLE_FIELD_VISUAL_ROLE = 53;

	int GRAPH_FIELD_VISUAL_ROLE = 54;

	int BUBBLE_CHART_FIELD_VISUAL_ROLE = 55;

	int CIRCLE_CHART_FIELD_VISUAL_ROLE = 56;

	int INDICATOR_FIELD_VISUAL_ROLE = 57;

	int COLUMN_CHART_FIELD_VISUAL_ROLE = 58;

	int MARKER_MAP_FIELD_VISUAL_ROLE = 59;

	int AREAS_MAP_FIELD_VISUAL_ROLE = 60;

	int FUNNEL_CHART_FIELD_VISUAL_ROLE = 61;

	int SPEEDOMETER_CHART_FIELD_VISUAL_ROLE = 62;

	int PROGRESS_CHART_FIELD_VISUAL_ROLE = 63;

	int RADAR_CHART_FIELD_VISUAL_ROLE = 64;

	int TREE_CHART_FIELD_VISUAL_ROLE = 65;

	int REPORT_INDICATOR_SPARKLINE_KIND = 66;

	int REPORT_CONTROL_ELEMENT_TITLE_LOCATION = 67;

	int REPORT_CONTROL_ELEMENT_EXCLUDE_VALUES = 68;

	int REPORT_LAYOUT_PARAMETER_KIND = 69;

	int REPORT_PANEL_FILTER_EXPRESSIONS_USAGE = 70;

	int REPORT_DATA_SOURCE_KIND = 71;

	/**
	 * Data types take classifier IDs 72 to 77, and G5_AUTO holds the highest ID in the package.
	 * These IDs follow directly after the last enum ID, 71.
	 */
	int COLOR = 72;

	int CONTENT_ORIENTATION_G5_ENUM = 73;

	int HORIZONTAL_ALIGN_G5_ENUM = 74;

	int SORTING_DIRECTION_G5_ENUM = 75;

	int REPORT_KIND_G5_ENUM = 76;

	int G5_AUTO = 77;

	/**
	 * Each accessor returns the metamodel object for one classifier or feature of eINSTANCE. Its
	 * return type tells the caller whether a feature is an attribute or a reference, which the int
	 * indices above do not.
	 */
	EClass getReportColorsVisualSettings();

	EAttribute getReportColorsVisualSettings_ColorSchema();

	EClass getReportExpression();

	EAttribute getReportExpression_Expression();

	EAttribute getReportExpression_ExpressionType();

	EAttribute getReportExpression_Name();

	EAttribute getReportExpression_Presentation();

	EAttribute getReportExpression_Kind();

	EClass getReportFieldVisualRoles();

	EAttribute getReportFieldVisualRoles_PivotTable();

	EAttribute getReportFieldVisualRoles_LineGraph();

	EAttribute getReportFieldVisualRoles_BubbleChart();

	EAttribute getReportFieldVisualRoles_CircleChart();

	EAttribute getReportFieldVisualRoles_Indicator();

	EAttribute getReportFieldVisualRoles_VerticalColumnChart();

	EAttribute getReportFieldVisualRoles_HorizontalColumnChart();

	EAttribute getReportFieldVisualRoles_VerticalStack();

	EAttribute getReportFieldVisualRoles_HorizontalStack();

	EAttribute getReportFieldVisualRoles_AreaGraph();

	EAttribute getReportFieldVisualRoles_MarkerMap();

	EAttribute getReportFieldVisualRoles_AreasMap();

	EAttribute getReportFieldVisualRoles_FunnelChart();

	EAttribute getReportFieldVisualRoles_SpeedometerChart();

	EAttribute getReportFieldVisualRoles_ProgressChart();

	EAttribute getReportFieldVisualRoles_RadarChart();

	EAttribute getReportFieldVisualRoles_TreeChart();

	EClass getReportField();

	EAttribute getReportField_FieldId();

	EAttribute getReportField_Expression();

	EAttribute getReportField_Kind();

	/**
	 * Typed as an EAttribute, so eGet returns a data value. RolesForDisplayKinds, below, is the
	 * EReference of this class.
	 */
	EAttribute getReportField_VisualRoles();

	EAttribute getReportField_Use();

	EAttribute getReportField_SortingDirection();

	EAttribute getReportField_GroupId();

	EAttribute getReportField_ParentFieldId();

	EAttribute getReportField_Presentation();

	/**
	 * This is the only EReference among the REPORT_FIELD accessors.
	 */
	EReference getReportField_RolesForDisplayKinds();

	EClass getReportTableColumnWidth();

	EAttribute getReportTableColumnWidth_FieldId();

	EAttribute getReportTableColumnWidth_Width();

	EClass getReportTableRowHeight();

	EAttribute getReportTableRowHeight_FieldId();

	EAttribute getReportTableRowHeight_Height();

	EClass getReportTableSizeDisplaySettings();

	EReference getReportTableSizeDisplaySettings_ColumnsWidth();

	EReference getReportTableSizeDisplaySettings_RowsHeight();

	EAttribute getReportTableSizeDisplaySettings_CellWidth();

	EAttribute getReportTableSizeDisplaySettings_CellHeight();

	EClass getReportTableDisplaySettings();

	EReference getReportTableDisplaySettings_Size();

	EAttribute getReportTableDisplaySettings_ShowTotalsOnStart();

	EClass getReportAxisDisplaySettingsInterval();

	EAttribute getReportAxisDisplaySettingsInterval_From();

	EAttribute getReportAxisDisplaySettingsInterval_To();

	EClass getReportAxisDisplaySettings();

	EAttribute getReportAxisDisplaySettings_ShowTitle();

	EAttribute getReportAxisDisplaySettings_AxisTitle();

	EAttribute getReportAxisDisplaySettings_ShowAxis();

	EReference getReportAxisDisplaySettings_Interval();

	EAttribute getReportAxisDisplaySettings_IsLogarithmic();

	EClass getReportAxisXDisplaySettings();

	/**
	 * XDisplaySettings has an accessor only for IsTimeAxis. The shared axis features are reached
	 * through the getReportAxisDisplaySettings_ accessors, whose objects occupy the same indices 0
	 * to 4.
	 */
	EAttribute getReportAxisXDisplaySettings_IsTimeAxis();

	EClass getReportLegendOverLocation();

	EAttribute getReportLegendOverLocation_X();

	EAttribute getReportLegendOverLocation_Y();

	EAttribute getReportLegendOverLocation_Width();

	EAttribute getReportLegendOverLocation_Height();

	EAttribute getReportLegendOverLocation_ContainerHeight();

	EClass getReportLegendDisplaySettings();

	EAttribute getReportLegendDisplaySettings_Location();

	EAttribute getReportLegendDisplaySettings_Opacity();

	EAttribute getReportLegendDisplaySettings_ShowBorders();

	EAttribute getReportLegendDisplaySettings_TopIndent();

	EAttribute getReportLegendDisplaySettings_LeftIndent();

	EAttribute getReportLegendDisplaySettings_RightIndent();

	EAttribute getReportLegendDisplaySettings_BottomIndent();

	EAttribute getReportLegendDisplaySettings_ShowOnOpen();

	/**
	 * OverLocation is an EReference, whereas Location at index 0 is an EAttribute.
	 */
	EReference getReportLegendDisplaySettings_OverLocation();

	EClass getReportIndicatorDisplaySettings();

	EAttribute getReportIndicatorDisplaySettings_ShowSparkline();

	EAttribute getReportIndicatorDisplaySettings_SparklineKind();

	EClass getReportFunnelChartDisplaySettings();

	EAttribute getReportFunnelChartDisplaySettings_DisplayAbsolutePercentages();

	EAttribute getReportFunnelChartDisplaySettings_DisplayRelativePercentages();

	EAttribute getReportFunnelChartDisplaySettings_Orientation();

	EAttribute getReportFunnelChartDisplaySettings_Alignment();

	EClass getReportSpeedometerChartDisplaySettings();

	EAttribute getReportSpeedometerChartDisplaySettings_ShowValuesRange();

	EClass getReportProgressChartDisplaySettings();

	EAttribute getReportProgressChartDisplaySettings_ShowValuesRange();

	EAttribute getReportProgressChartDisplaySettings_ShowValue();

	EClass getReportDisplaySettings();

	/**
	 * All ten REPORT_DISPLAY_SETTINGS accessors return EReference, so each chart block is held as
	 * a child object.
	 */
	EReference getReportDisplaySettings_Table();

	EReference getReportDisplaySettings_AxisX();

	EReference getReportDisplaySettings_LeftAxisY();

	EReference getReportDisplaySettings_RightAxisY();

	EReference getReportDisplaySettings_Legend();

	EReference getReportDisplaySettings_Indicator();

	EReference getReportDisplaySettings_Colors();

	EReference getReportDisplaySettings_FunnelChart();

	EReference getReportDisplaySettings_SpeedometerChart();

	EReference getReportDisplaySettings_ProgressChart();

	EClass getReportControlElementBase();

	EAttribute getReportControlElementBase_ControlId();

	EAttribute getReportControlElementBase_Use();

	EAttribute getReportControlElementBase_Title();

	EAttribute getReportControlElementBase_Expression();

	EAttribute getReportControlElementBase_IsParameter();

	EClass getReportControlElementChoiceList();

	/**
	 * Choice list and edit control each have their own TitleLocation and PlaceholderText
	 * accessors. The features match in name and index but are not the same object.
	 */
	EAttribute getReportControlElementChoiceList_TitleLocation();

	EAttribute getReportControlElementChoiceList_PlaceholderText();

	EAttribute getReportControlElementChoiceList_SearchUsage();

	EAttribute getReportControlElementChoiceList_MultiChoice();

	EAttribute getReportControlElementChoiceList_AvailableOnly();

	EAttribute getReportControlElementChoiceList_EmptyValueAllowed();

	EAttribute getReportControlElementChoiceList_ExcludeValues();

	EClass getReportControlElementSwitcher();

	EAttribute getReportControlElementSwitcher_DefaultValue();

	EClass getReportControlElementEdit();

	EAttribute getReportControlElementEdit_TitleLocation();

	EAttribute getReportControlElementEdit_PlaceholderText();

	/**
	 * The auto control has no feature accessors of its own, which matches its FEATURE_COUNT of 5,
	 * equal to the base count.
	 */
	EClass getReportControlElementAuto();

	/**
	 * Only Expression, Presentation and DefaultValue have accessors here. The NAME slot (0) and
	 * the name-term operation are addressed through their int indices.
	 */
	EClass getReportLayoutParameterValue();

	EAttribute getReportLayoutParameterValue_Expression();

	EAttribute getReportLayoutParameterValue_Presentation();

	/**
	 * The parameter value's DefaultValue is an EAttribute, but the parameter's DefaultValue, two
	 * accessors down, is an EReference. The two share a name but are stored differently.
	 */
	EAttribute getReportLayoutParameterValue_DefaultValue();

	EClass getReportLayoutParameter();

	EAttribute getReportLayoutParameter_TypeName();

	EAttribute getReportLayoutParameter_Presentation();

	EAttribute getReportLayoutParameter_Kind();

	EReference getReportLayoutParameter_DefaultValue();

	EReference getReportLayoutParameter_Values();

	EClass getReportLayout();

	EAttribute getReportLayout_DisplayKind();

	EReference getReportLayout_Expressions();

	EReference getReportLayout_Fields();

	EReference getReportLayout_DisplaySettings();

	EReference getReportLayout_ControlElements();

	EReference getReportLayout_Parameters();

	EClass getReportPanelWidgetLink();

	EAttribute getReportPanelWidgetLink_Url();

	EAttribute getReportPanelWidgetLink_Title();

	EAttribute getReportPanelWidgetLink_Filters();

	EClass getReportPanelFilterUsage();

	EAttribute getReportPanelFilterUsage_Expressions();

	EAttribute getReportPanelFilterUsage_ExpressionsUsage();

	EClass getReportPanelWidget();

	EAttribute getReportPanelWidget_WidgetId();

	EReference getReportPanelWidget_Link();

	EAttribute getReportPanelWidget_ShowOutline();

	EClass getReportPanelReportWidget();

	/**
	 * Report is an EAttribute, so the widget holds the report as a value. Code that walks
	 * EReferences will not reach it through this feature.
	 */
	EAttribute getReportPanelReportWidget_Report();

	EAttribute getReportPanelReportWidget_UseReportFilters();

	EReference getReportPanelReportWidget_PanelFilterUsage();

	EReference getReportPanelReportWidget_DisplaySettings();

	EClass getReportPanelTextWidget();

	EAttribute getReportPanelTextWidget_Text();

	EClass getReportPanelFilterWidget();

	EAttribute getReportPanelFilterWidget_FilterId();

	EClass getReportPanelWidgetPosition();

	/**
	 * WidgetId on a position is an EAttribute, as is WidgetId on the widget itself.
	 */
	EAttribute getReportPanelWidgetPosition_WidgetId();

	EAttribute getReportPanelWidgetPosition_X();

	EAttribute getReportPanelWidgetPosition_Y();

	EAttribute getReportPanelWidgetPosition_Width();

	EAttribute getReportPanelWidgetPosition_Height();

	EAttribute getReportPanelWidgetPosition_MinimumWidth();

	EAttribute getReportPanelWidgetPosition_MinimumHeight();

	EAttribute getReportPanelWidgetPosition_MaximumWidth();

	EAttribute getReportPanelWidgetPosition_MaximumHeight();

	EAttribute getReportPanelWidgetPosition_Visible();

	EClass getReportPanelPositionSettings();

	EReference getReportPanelPositionSettings_Desktop();

	EReference getReportPanelPositionSettings_Tablet();

	EReference getReportPanelPositionSettings_Mobile();

	EClass getReportPanelFieldDataSource();

	EReference getReportPanelFieldDataSource_DataSource();

	EAttribute getReportPanelFieldDataSource_Expression();

	EAttribute getReportPanelFieldDataSource_Use();

	EClass getReportPanelField();

	EAttribute getReportPanelField_Name();

	EAttribute getReportPanelField_Presentation();

	EReference getReportPanelField_DataSources();

	EClass getReportPanelFilter();

	EAttribute getReportPanelFilter_FilterId();

	EAttribute getReportPanelFilter_Presentation();

	EAttribute getReportPanelFilter_Expression();

	EAttribute getReportPanelFilter_Use();

	EClass getReportPanelDisplaySettings();

	EReference getReportPanelDisplaySettings_Colors();

	EClass getReportPanelLayout();

	EReference getReportPanelLayout_Widgets();

	EReference getReportPanelLayout_PositionSettings();

	EReference getReportPanelLayout_Fields();

	EReference getReportPanelLayout_Filters();

	EReference getReportPanelLayout_DisplaySettings();

	EReference getReportPanelLayout_ControlElements();

	/**
	 * The form name class has no feature accessor here. Its single VALUE slot at index 0 is
	 * reached by its int index.
	 */
	EClass getReportFormName();

	EClass getReportInterfaceDescriptor();

	EAttribute getReportInterfaceDescriptor_IncludeInAutoInterface();

	EReference getReportInterfaceDescriptor_Form();

	EReference getReportInterfaceDescriptor_Image();

	EClass getReportNativeDescriptorBase();

	EAttribute getReportNativeDescriptorBase_Presentation();

	EAttribute getReportNativeDescriptorBase_Description();

	EReference getReportNativeDescriptorBase_UserInterface();

	/**
	 * Base and subtype each expose their own GetKind EOperation, at operation indices 6 and 13.
	 */
	EOperation getReportNativeDescriptorBase__GetKind();

	EClass getReportNativeDescriptor();

	/**
	 * DataSourceKind is an attribute, while QueryParameters, DataSource and Layout are
	 * EReferences. The QUERY slot at index 10 has no accessor here.
	 */
	EAttribute getReportNativeDescriptor_DataSourceKind();

	EReference getReportNativeDescriptor_QueryParameters();

	EReference getReportNativeDescriptor_DataSource();

	EReference getReportNativeDescriptor_Layout();

	/**
	 * Four EOperation accessors for this class, with indices 10, 11, 12 and 13 in the constants
	 * above.
	 */
	EOperation getReportNativeDescriptor__GetProjectElementKind();

	EOperation getReportNativeDescriptor__GetParameterList();

	EOperation getReportNativeDescriptor__GetKeyFieldList();

	EOperation getReportNativeDescriptor__GetKind();

	/**
	 * The parameter descriptor has no feature or operation accessors here, despite its 5 features
	 * and 19 operation slots.
	 */
	EClass getReportParameterDescriptor();

	EClass getReportPanelDescriptorBase();

	/**
	 * Each of the three ...DescriptorBase__GetProjectElementKind and
	 * ...NativeDescriptor__GetProjectElementKind accessors returns the EOperation for its own
	 * class.
	 */
	EOperation getReportPanelDescriptorBase__GetProjectElementKind();

	EClass getReportPanelNativeDescriptor();

	EReference getReportPanelNativeDescriptor_Layout();

	EOperation getReportPanelNativeDescriptor__GetKind();

	EClass getReportValue();

	EClass getReportColorSchemaDescriptorBase();

	EOperation getReportColorSchemaDescriptorBase__GetProjectElementKind();

	EClass getReportColorSchemaNativeDescriptor();

	/**
	 * Presentation and Colors are both EAttributes, so a color schema's colors are stored as
	 * values.
	 */
	EAttribute getReportColorSchemaNativeDescriptor_Presentation();

	EAttribute getReportColorSchemaNativeDescriptor_Colors();

	EOperation getReportColorSchemaNativeDescriptor__GetProjectElementKind();

	/**
	 * Each enum accessor returns an EEnum whose classifier ID lies between 49 and 71.
	 */
	EEnum getReportDisplayKind();

	EEnum getReportFieldKind();

	EEnum getReportLegendLocation();

	EEnum getReportFieldRole();

	EEnum getPivotTableFieldVisualRole();

	EEnum getGraphFieldVisualRole();

	EEnum getBubbleChartFieldVisualRole();

	EEnum getCircleChartFieldVisualRole();

	EEnum getIndicatorFieldVisualRole();

	EEnum getColumnChartFieldVisualRole();

	EEnum getMarkerMapFieldVisualRole();

	EEnum getAreasMapFieldVisualRole();

	EEnum getFunnelChartFieldVisualRole();

	EEnum getSpeedometerChartFieldVisualRole();

	EEnum getProgressChartFieldVisualRole();

	EEnum getRadarChartFieldVisualRole();

	EEnum getTreeChartFieldVisualRole();

	EEnum getReportIndicatorSparklineKind();

	EEnum getReportControlElementTitleLocation();

	EEnum getReportControlElementExcludeValues();

	EEnum getReportLayoutParameterKind();

	EEnum getReportPanelFilterExpressionsUsage();

	EEnum getReportDataSourceKind();

	/**
	 * Data type accessors return EDataTypes with classifier IDs 72 to 77. Their conversion to and
	 * from strings is handled outside this interface.
	 */
	EDataType getColor();

	EDataType getContentOrientationG5Enum();

	EDataType getHorizontalAlignG5Enum();

	EDataType getSortingDirectionG5Enum();

	EDataType getReportKindG5Enum();

	EDataType getG5Auto();

	/**
	 * Returns the factory paired with this package, typed as ReportFactory.
	 */
	ReportFactory getReportFactory();

	/**
	 * Literals copies the accessor results into constants, so callers can write Literals.X instead
	 * of eINSTANCE.getX(). Its fields are not compile-time constants, so the first access
	 * initializes ReportPackage and runs init().
	 */
	public interface Literals
	{

		/**
		 * Each Literals field holds the same object its accessor returns, so comparing with ==
		 * against eINSTANCE.getX() is valid.
		 */
		EClass REPORT_COLORS_VISUAL_SETTINGS = eINSTANCE.getReportColorsVisualSettings();

		EAttribute REPORT_COLORS_VISUAL_SETTINGS__COLOR_SCHEMA = eINSTANCE.getReportColorsVisualSettings_ColorSchema();

		EClass REPORT_EXPRESSION = eINSTANCE.getReportExpression();

		EAttribute REPORT_EXPRESSION__EXPRESSION = eINSTANCE.getReportExpression_Expression();

		EAttribute REPORT_EXPRESSION__EXPRESSION_TYPE = eINSTANCE.getReportExpression_ExpressionType();

		EAttribute REPORT_EXPRESSION__NAME = eINSTANCE.getReportExpression_Name();

		EAttribute REPORT_EXPRESSION__PRESENTATION = eINSTANCE.getReportExpression_Presentation();

		EAttribute REPORT_EXPRESSION__KIND = eINSTANCE.getReportExpression_Kind();

		EClass REPORT_FIELD_VISUAL_ROLES = eINSTANCE.getReportFieldVisualRoles();

		EAttribute REPORT_FIELD_VISUAL_ROLES__PIVOT_TABLE = eINSTANCE.getReportFieldVisualRoles_PivotTable();

		EAttribute REPORT_FIELD_VISUAL_ROLES__LINE_GRAPH = eINSTANCE.getReportFieldVisualRoles_LineGraph();

		EAttribute REPORT_FIELD_VISUAL_ROLES__BUBBLE_CHART = eINSTANCE.getReportFieldVisualRoles_BubbleChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__CIRCLE_CHART = eINSTANCE.getReportFieldVisualRoles_CircleChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__INDICATOR = eINSTANCE.getReportFieldVisualRoles_Indicator();

		EAttribute REPORT_FIELD_VISUAL_ROLES__VERTICAL_COLUMN_CHART = eINSTANCE.getReportFieldVisualRoles_VerticalColumnChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__HORIZONTAL_COLUMN_CHART = eINSTANCE.getReportFieldVisualRoles_HorizontalColumnChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__VERTICAL_STACK = eINSTANCE.getReportFieldVisualRoles_VerticalStack();

		EAttribute REPORT_FIELD_VISUAL_ROLES__HORIZONTAL_STACK = eINSTANCE.getReportFieldVisualRoles_HorizontalStack();

		EAttribute REPORT_FIELD_VISUAL_ROLES__AREA_GRAPH = eINSTANCE.getReportFieldVisualRoles_AreaGraph();

		EAttribute REPORT_FIELD_VISUAL_ROLES__MARKER_MAP = eINSTANCE.getReportFieldVisualRoles_MarkerMap();

		EAttribute REPORT_FIELD_VISUAL_ROLES__AREAS_MAP = eINSTANCE.getReportFieldVisualRoles_AreasMap();

		EAttribute REPORT_FIELD_VISUAL_ROLES__FUNNEL_CHART = eINSTANCE.getReportFieldVisualRoles_FunnelChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__SPEEDOMETER_CHART = eINSTANCE.getReportFieldVisualRoles_SpeedometerChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__PROGRESS_CHART = eINSTANCE.getReportFieldVisualRoles_ProgressChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__RADAR_CHART = eINSTANCE.getReportFieldVisualRoles_RadarChart();

		EAttribute REPORT_FIELD_VISUAL_ROLES__TREE_CHART = eINSTANCE.getReportFieldVisualRoles_TreeChart();

		EClass REPORT_FIELD = eINSTANCE.getReportField();

		EAttribute REPORT_FIELD__FIELD_ID = eINSTANCE.getReportField_FieldId();

		EAttribute REPORT_FIELD__EXPRESSION = eINSTANCE.getReportField_Expression();

		EAttribute REPORT_FIELD__KIND = eINSTANCE.getReportField_Kind();

		EAttribute REPORT_FIELD__VISUAL_ROLES = eINSTANCE.getReportField_VisualRoles();

		EAttribute REPORT_FIELD__USE = eINSTANCE.getReportField_Use();

		EAttribute REPORT_FIELD__SORTING_DIRECTION = eINSTANCE.getReportField_SortingDirection();

		EAttribute REPORT_FIELD__GROUP_ID = eINSTANCE.getReportField_GroupId();

		EAttribute REPORT_FIELD__PARENT_FIELD_ID = eINSTANCE.getReportField_ParentFieldId();

		EAttribute REPORT_FIELD__PRESENTATION = eINSTANCE.getReportField_Presentation();

		/**
		 * This constant is the EReference object itself; the int with the same name in the outer
		 * interface is only its index 9.
		 */
		EReference REPORT_FIELD__ROLES_FOR_DISPLAY_KINDS = eINSTANCE.getReportField_RolesForDisplayKinds();

		EClass REPORT_TABLE_COLUMN_WIDTH = eINSTANCE.getReportTableColumnWidth();

		EAttribute REPORT_TABLE_COLUMN_WIDTH__FIELD_ID = eINSTANCE.getReportTableColumnWidth_FieldId();

		EAttribute REPORT_TABLE_COLUMN_WIDTH__WIDTH = eINSTANCE.getReportTableColumnWidth_Width();

		EClass REPORT_TABLE_ROW_HEIGHT = eINSTANCE.getReportTableRowHeight();

		EAttribute REPORT_TABLE_ROW_HEIGHT__FIELD_ID = eINSTANCE.getReportTableRowHeight_FieldId();

		EAttribute REPORT_TABLE_ROW_HEIGHT__HEIGHT = eINSTANCE.getReportTableRowHeight_Height();

		EClass REPORT_TABLE_SIZE_DISPLAY_SETTINGS = eINSTANCE.getReportTableSizeDisplaySettings();

		EReference REPORT_TABLE_SIZE_DISPLAY_SETTINGS__COLUMNS_WIDTH = eINSTANCE.getReportTableSizeDisplaySettings_ColumnsWidth();

		EReference REPORT_TABLE_SIZE_DISPLAY_SETTINGS__ROWS_HEIGHT = eINSTANCE.getReportTableSizeDisplaySettings_RowsHeight();

		EAttribute REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_WIDTH = eINSTANCE.getReportTableSizeDisplaySettings_CellWidth();

		EAttribute REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_HEIGHT = eINSTANCE.getReportTableSizeDisplaySettings_CellHeight();

		EClass REPORT_TABLE_DISPLAY_SETTINGS = eINSTANCE.getReportTableDisplaySettings();

		EReference REPORT_TABLE_DISPLAY_SETTINGS__SIZE = eINSTANCE.getReportTableDisplaySettings_Size();

		EAttribute REPORT_TABLE_DISPLAY_SETTINGS__SHOW_TOTALS_ON_START = eINSTANCE.getReportTableDisplaySettings_ShowTotalsOnStart();

		EClass REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL = eINSTANCE.getReportAxisDisplaySettingsInterval();

		EAttribute REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__FROM = eINSTANCE.getReportAxisDisplaySettingsInterval_From();

		EAttribute REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__TO = eINSTANCE.getReportAxisDisplaySettingsInterval_To();

		EClass REPORT_AXIS_DISPLAY_SETTINGS = eINSTANCE.getReportAxisDisplaySettings();

		EAttribute REPORT_AXIS_DISPLAY_SETTINGS__SHOW_TITLE = eINSTANCE.getReportAxisDisplaySettings_ShowTitle();

		EAttribute REPORT_AXIS_DISPLAY_SETTINGS__AXIS_TITLE = eINSTANCE.getReportAxisDisplaySettings_AxisTitle();

		EAttribute REPORT_AXIS_DISPLAY_SETTINGS__SHOW_AXIS = eINSTANCE.getReportAxisDisplaySettings_ShowAxis();

		EReference REPORT_AXIS_DISPLAY_SETTINGS__INTERVAL = eINSTANCE.getReportAxisDisplaySettings_Interval();

		EAttribute REPORT_AXIS_DISPLAY_SETTINGS__IS_LOGARITHMIC = eINSTANCE.getReportAxisDisplaySettings_IsLogarithmic();

		EClass REPORT_AXIS_XDISPLAY_SETTINGS = eINSTANCE.getReportAxisXDisplaySettings();

		/**
		 * Literals has only IS_TIME_AXIS for the X axis class. Use the
		 * REPORT_AXIS_DISPLAY_SETTINGS__ constants for the shared axis features.
		 */
		EAttribute REPORT_AXIS_XDISPLAY_SETTINGS__IS_TIME_AXIS = eINSTANCE.getReportAxisXDisplaySettings_IsTimeAxis();

		EClass REPORT_LEGEND_OVER_LOCATION = eINSTANCE.getReportLegendOverLocation();

		EAttribute REPORT_LEGEND_OVER_LOCATION__X = eINSTANCE.getReportLegendOverLocation_X();

		EAttribute REPORT_LEGEND_OVER_LOCATION__Y = eINSTANCE.getReportLegendOverLocation_Y();

		EAttribute REPORT_LEGEND_OVER_LOCATION__WIDTH = eINSTANCE.getReportLegendOverLocation_Width();

		EAttribute REPORT_LEGEND_OVER_LOCATION__HEIGHT = eINSTANCE.getReportLegendOverLocation_Height();

		EAttribute REPORT_LEGEND_OVER_LOCATION__CONTAINER_HEIGHT = eINSTANCE.getReportLegendOverLocation_ContainerHeight();

		EClass REPORT_LEGEND_DISPLAY_SETTINGS = eINSTANCE.getReportLegendDisplaySettings();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__LOCATION = eINSTANCE.getReportLegendDisplaySettings_Location();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__OPACITY = eINSTANCE.getReportLegendDisplaySettings_Opacity();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_BORDERS = eINSTANCE.getReportLegendDisplaySettings_ShowBorders();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__TOP_INDENT = eINSTANCE.getReportLegendDisplaySettings_TopIndent();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__LEFT_INDENT = eINSTANCE.getReportLegendDisplaySettings_LeftIndent();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__RIGHT_INDENT = eINSTANCE.getReportLegendDisplaySettings_RightIndent();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__BOTTOM_INDENT = eINSTANCE.getReportLegendDisplaySettings_BottomIndent();

		EAttribute REPORT_LEGEND_DISPLAY_SETTINGS__SHOW_ON_OPEN = eINSTANCE.getReportLegendDisplaySettings_ShowOnOpen();

		EReference REPORT_LEGEND_DISPLAY_SETTINGS__OVER_LOCATION = eINSTANCE.getReportLegendDisplaySettings_OverLocation();

		EClass REPORT_INDICATOR_DISPLAY_SETTINGS = eINSTANCE.getReportIndicatorDisplaySettings();

		EAttribute REPORT_INDICATOR_DISPLAY_SETTINGS__SHOW_SPARKLINE = eINSTANCE.getReportIndicatorDisplaySettings_ShowSparkline();

		EAttribute REPORT_INDICATOR_DISPLAY_SETTINGS__SPARKLINE_KIND = eINSTANCE.getReportIndicatorDisplaySettings_SparklineKind();

		EClass REPORT_FUNNEL_CHART_DISPLAY_SETTINGS = eINSTANCE.getReportFunnelChartDisplaySettings();

		EAttribute REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_ABSOLUTE_PERCENTAGES = eINSTANCE.getReportFunnelChartDisplaySettings_DisplayAbsolutePercentages();

		EAttribute REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__DISPLAY_RELATIVE_PERCENTAGES = eINSTANCE.getReportFunnelChartDisplaySettings_DisplayRelativePercentages();

		EAttribute REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ORIENTATION = eINSTANCE.getReportFunnelChartDisplaySettings_Orientation();

		EAttribute REPORT_FUNNEL_CHART_DISPLAY_SETTINGS__ALIGNMENT = eINSTANCE.getReportFunnelChartDisplaySettings_Alignment();

		EClass REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS = eINSTANCE.getReportSpeedometerChartDisplaySettings();

		EAttribute REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE = eINSTANCE.getReportSpeedometerChartDisplaySettings_ShowValuesRange();

		EClass REPORT_PROGRESS_CHART_DISPLAY_SETTINGS = eINSTANCE.getReportProgressChartDisplaySettings();

		EAttribute REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE = eINSTANCE.getReportProgressChartDisplaySettings_ShowValuesRange();

		EAttribute REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUE = eINSTANCE.getReportProgressChartDisplaySettings_ShowValue();

		EClass REPORT_DISPLAY_SETTINGS = eINSTANCE.getReportDisplaySettings();

		EReference REPORT_DISPLAY_SETTINGS__TABLE = eINSTANCE.getReportDisplaySettings_Table();

		EReference REPORT_DISPLAY_SETTINGS__AXIS_X = eINSTANCE.getReportDisplaySettings_AxisX();

		EReference REPORT_DISPLAY_SETTINGS__LEFT_AXIS_Y = eINSTANCE.getReportDisplaySettings_LeftAxisY();

		EReference REPORT_DISPLAY_SETTINGS__RIGHT_AXIS_Y = eINSTANCE.getReportDisplaySettings_RightAxisY();

		EReference REPORT_DISPLAY_SETTINGS__LEGEND = eINSTANCE.getReportDisplaySettings_Legend();

		EReference REPORT_DISPLAY_SETTINGS__INDICATOR = eINSTANCE.getReportDisplaySettings_Indicator();

		EReference REPORT_DISPLAY_SETTINGS__COLORS = eINSTANCE.getReportDisplaySettings_Colors();

		EReference REPORT_DISPLAY_SETTINGS__FUNNEL_CHART = eINSTANCE.getReportDisplaySettings_FunnelChart();

		EReference REPORT_DISPLAY_SETTINGS__SPEEDOMETER_CHART = eINSTANCE.getReportDisplaySettings_SpeedometerChart();

		EReference REPORT_DISPLAY_SETTINGS__PROGRESS_CHART = eINSTANCE.getReportDisplaySettings_ProgressChart();

		/**
		 * The five base control element features are only available through these
		 * REPORT_CONTROL_ELEMENT_BASE_ constants.
		 */
		EClass REPORT_CONTROL_ELEMENT_BASE = eINSTANCE.getReportControlElementBase();

		EAttribute REPORT_CONTROL_ELEMENT_BASE__CONTROL_ID = eINSTANCE.getReportControlElementBase_ControlId();

		EAttribute REPORT_CONTROL_ELEMENT_BASE__USE = eINSTANCE.getReportControlElementBase_Use();

		EAttribute REPORT_CONTROL_ELEMENT_BASE__TITLE = eINSTANCE.getReportControlElementBase_Title();

		EAttribute REPORT_CONTROL_ELEMENT_BASE__EXPRESSION = eINSTANCE.getReportControlElementBase_Expression();

		EAttribute REPORT_CONTROL_ELEMENT_BASE__IS_PARAMETER = eINSTANCE.getReportControlElementBase_IsParameter();

		EClass REPORT_CONTROL_ELEMENT_CHOICE_LIST = eINSTANCE.getReportControlElementChoiceList();

		EAttribute REPORT_CONTROL_ELEMENT_CHOICE_LIST__TITLE_LOCATION = eINSTANCE.getReportControlElementChoiceList_TitleLocation();

		EAttribute REPORT_CONTROL_ELEMENT_CHOICE_LIST__PLACEHOLDER_TEXT = eINSTANCE.getReportControlElementChoiceList_PlaceholderText();

		EAttribute REPORT_CONTROL_ELEMENT_CHOICE_LIST__SEARCH_USAGE = eINSTANCE.getReportControlElementChoiceList_SearchUsage();

		EAttribute REPORT_CONTROL_ELEMENT_CHOICE_LIST__MULTI_CHOICE = eINSTANCE.getReportControlElementChoiceList_MultiChoice();

		EAttribute REPORT_CONTROL_ELEMENT_CHOICE_LIST__AVAILABLE_ONLY = eINSTANCE.getReportControlElementChoiceList_AvailableOnly();

		EAttribute REPORT_CONTROL_ELEMENT_CHOICE_LIST__EMPTY_VALUE_ALLOWED = eINSTANCE.getReportControlElementChoiceList_EmptyValueAllowed();

		EAttribute REPORT_CONTROL_ELEMENT_CHOICE_LIST__EXCLUDE_VALUES = eINSTANCE.getReportControlElementChoiceList_ExcludeValues();

		EClass REPORT_CONTROL_ELEMENT_SWITCHER = eINSTANCE.getReportControlElementSwitcher();

		EAttribute REPORT_CONTROL_ELEMENT_SWITCHER__DEFAULT_VALUE = eINSTANCE.getReportControlElementSwitcher_DefaultValue();

		EClass REPORT_CONTROL_ELEMENT_EDIT = eINSTANCE.getReportControlElementEdit();

		EAttribute REPORT_CONTROL_ELEMENT_EDIT__TITLE_LOCATION = eINSTANCE.getReportControlElementEdit_TitleLocation();

		EAttribute REPORT_CONTROL_ELEMENT_EDIT__PLACEHOLDER_TEXT = eINSTANCE.getReportControlElementEdit_PlaceholderText();

		/**
		 * This EClass stands alone, matching the auto control's lack of feature accessors.
		 */
		EClass REPORT_CONTROL_ELEMENT_AUTO = eINSTANCE.getReportControlElementAuto();

		EClass REPORT_LAYOUT_PARAMETER_VALUE = eINSTANCE.getReportLayoutParameterValue();

		EAttribute REPORT_LAYOUT_PARAMETER_VALUE__EXPRESSION = eINSTANCE.getReportLayoutParameterValue_Expression();

		EAttribute REPORT_LAYOUT_PARAMETER_VALUE__PRESENTATION = eINSTANCE.getReportLayoutParameterValue_Presentation();

		EAttribute REPORT_LAYOUT_PARAMETER_VALUE__DEFAULT_VALUE = eINSTANCE.getReportLayoutParameterValue_DefaultValue();

		EClass REPORT_LAYOUT_PARAMETER = eINSTANCE.getReportLayoutParameter();

		EAttribute REPORT_LAYOUT_PARAMETER__TYPE_NAME = eINSTANCE.getReportLayoutParameter_TypeName();

		EAttribute REPORT_LAYOUT_PARAMETER__PRESENTATION = eINSTANCE.getReportLayoutParameter_Presentation();

		EAttribute REPORT_LAYOUT_PARAMETER__KIND = eINSTANCE.getReportLayoutParameter_Kind();

		/**
		 * This one is an EReference, while the parameter value's DEFAULT_VALUE two lines up is an
		 * EAttribute.
		 */
		EReference REPORT_LAYOUT_PARAMETER__DEFAULT_VALUE = eINSTANCE.getReportLayoutParameter_DefaultValue();

		EReference REPORT_LAYOUT_PARAMETER__VALUES = eINSTANCE.getReportLayoutParameter_Values();

		EClass REPORT_LAYOUT = eINSTANCE.getReportLayout();

		EAttribute REPORT_LAYOUT__DISPLAY_KIND = eINSTANCE.getReportLayout_DisplayKind();

		EReference REPORT_LAYOUT__EXPRESSIONS = eINSTANCE.getReportLayout_Expressions();

		EReference REPORT_LAYOUT__FIELDS = eINSTANCE.getReportLayout_Fields();

		EReference REPORT_LAYOUT__DISPLAY_SETTINGS = eINSTANCE.getReportLayout_DisplaySettings();

		EReference REPORT_LAYOUT__CONTROL_ELEMENTS = eINSTANCE.getReportLayout_ControlElements();

		EReference REPORT_LAYOUT__PARAMETERS = eINSTANCE.getReportLayout_Parameters();

		EClass REPORT_PANEL_WIDGET_LINK = eINSTANCE.getReportPanelWidgetLink();

		EAttribute REPORT_PANEL_WIDGET_LINK__URL = eINSTANCE.getReportPanelWidgetLink_Url();

		EAttribute REPORT_PANEL_WIDGET_LINK__TITLE = eINSTANCE.getReportPanelWidgetLink_Title();

		EAttribute REPORT_PANEL_WIDGET_LINK__FILTERS = eINSTANCE.getReportPanelWidgetLink_Filters();

		EClass REPORT_PANEL_FILTER_USAGE = eINSTANCE.getReportPanelFilterUsage();

		EAttribute REPORT_PANEL_FILTER_USAGE__EXPRESSIONS = eINSTANCE.getReportPanelFilterUsage_Expressions();

		EAttribute REPORT_PANEL_FILTER_USAGE__EXPRESSIONS_USAGE = eINSTANCE.getReportPanelFilterUsage_ExpressionsUsage();

		EClass REPORT_PANEL_WIDGET = eINSTANCE.getReportPanelWidget();

		EAttribute REPORT_PANEL_WIDGET__WIDGET_ID = eINSTANCE.getReportPanelWidget_WidgetId();

		EReference REPORT_PANEL_WIDGET__LINK = eINSTANCE.getReportPanelWidget_Link();

		EAttribute REPORT_PANEL_WIDGET__SHOW_OUTLINE = eINSTANCE.getReportPanelWidget_ShowOutline();

		EClass REPORT_PANEL_REPORT_WIDGET = eINSTANCE.getReportPanelReportWidget();

		/**
		 * This is an EAttribute, so it is not among the EReferences of the report widget.
		 */
		EAttribute REPORT_PANEL_REPORT_WIDGET__REPORT = eINSTANCE.getReportPanelReportWidget_Report();

		EAttribute REPORT_PANEL_REPORT_WIDGET__USE_REPORT_FILTERS = eINSTANCE.getReportPanelReportWidget_UseReportFilters();

		EReference REPORT_PANEL_REPORT_WIDGET__PANEL_FILTER_USAGE = eINSTANCE.getReportPanelReportWidget_PanelFilterUsage();

		EReference REPORT_PANEL_REPORT_WIDGET__DISPLAY_SETTINGS = eINSTANCE.getReportPanelReportWidget_DisplaySettings();

		EClass REPORT_PANEL_TEXT_WIDGET = eINSTANCE.getReportPanelTextWidget();

		EAttribute REPORT_PANEL_TEXT_WIDGET__TEXT = eINSTANCE.getReportPanelTextWidget_Text();

		EClass REPORT_PANEL_FILTER_WIDGET = eINSTANCE.getReportPanelFilterWidget();

		EAttribute REPORT_PANEL_FILTER_WIDGET__FILTER_ID = eINSTANCE.getReportPanelFilterWidget_FilterId();

		EClass REPORT_PANEL_WIDGET_POSITION = eINSTANCE.getReportPanelWidgetPosition();

		EAttribute REPORT_PANEL_WIDGET_POSITION__WIDGET_ID = eINSTANCE.getReportPanelWidgetPosition_WidgetId();

		EAttribute REPORT_PANEL_WIDGET_POSITION__X = eINSTANCE.getReportPanelWidgetPosition_X();

		EAttribute REPORT_PANEL_WIDGET_POSITION__Y = eINSTANCE.getReportPanelWidgetPosition_Y();

		EAttribute REPORT_PANEL_WIDGET_POSITION__WIDTH = eINSTANCE.getReportPanelWidgetPosition_Width();

		EAttribute REPORT_PANEL_WIDGET_POSITION__HEIGHT = eINSTANCE.getReportPanelWidgetPosition_Height();

		EAttribute REPORT_PANEL_WIDGET_POSITION__MINIMUM_WIDTH = eINSTANCE.getReportPanelWidgetPosition_MinimumWidth();

		EAttribute REPORT_PANEL_WIDGET_POSITION__MINIMUM_HEIGHT = eINSTANCE.getReportPanelWidgetPosition_MinimumHeight();

		EAttribute REPORT_PANEL_WIDGET_POSITION__MAXIMUM_WIDTH = eINSTANCE.getReportPanelWidgetPosition_MaximumWidth();

		EAttribute REPORT_PANEL_WIDGET_POSITION__MAXIMUM_HEIGHT = eINSTANCE.getReportPanelWidgetPosition_MaximumHeight();

		EAttribute REPORT_PANEL_WIDGET_POSITION__VISIBLE = eINSTANCE.getReportPanelWidgetPosition_Visible();

		EClass REPORT_PANEL_POSITION_SETTINGS = eINSTANCE.getReportPanelPositionSettings();

		EReference REPORT_PANEL_POSITION_SETTINGS__DESKTOP = eINSTANCE.getReportPanelPositionSettings_Desktop();

		EReference REPORT_PANEL_POSITION_SETTINGS__TABLET = eINSTANCE.getReportPanelPositionSettings_Tablet();

		EReference REPORT_PANEL_POSITION_SETTINGS__MOBILE = eINSTANCE.getReportPanelPositionSettings_Mobile();

		EClass REPORT_PANEL_FIELD_DATA_SOURCE = eINSTANCE.getReportPanelFieldDataSource();

		EReference REPORT_PANEL_FIELD_DATA_SOURCE__DATA_SOURCE = eINSTANCE.getReportPanelFieldDataSource_DataSource();

		EAttribute REPORT_PANEL_FIELD_DATA_SOURCE__EXPRESSION = eINSTANCE.getReportPanelFieldDataSource_Expression();

		EAttribute REPORT_PANEL_FIELD_DATA_SOURCE__USE = eINSTANCE.getReportPanelFieldDataSource_Use();

		EClass REPORT_PANEL_FIELD = eINSTANCE.getReportPanelField();

		EAttribute REPORT_PANEL_FIELD__NAME = eINSTANCE.getReportPanelField_Name();

		EAttribute REPORT_PANEL_FIELD__PRESENTATION = eINSTANCE.getReportPanelField_Presentation();

		EReference REPORT_PANEL_FIELD__DATA_SOURCES = eINSTANCE.getReportPanelField_DataSources();

		EClass REPORT_PANEL_FILTER = eINSTANCE.getReportPanelFilter();

		EAttribute REPORT_PANEL_FILTER__FILTER_ID = eINSTANCE.getReportPanelFilter_FilterId();

		EAttribute REPORT_PANEL_FILTER__PRESENTATION = eINSTANCE.getReportPanelFilter_Presentation();

		EAttribute REPORT_PANEL_FILTER__EXPRESSION = eINSTANCE.getReportPanelFilter_Expression();

		EAttribute REPORT_PANEL_FILTER__USE = eINSTANCE.getReportPanelFilter_Use();

		EClass REPORT_PANEL_DISPLAY_SETTINGS = eINSTANCE.getReportPanelDisplaySettings();

		EReference REPORT_PANEL_DISPLAY_SETTINGS__COLORS = eINSTANCE.getReportPanelDisplaySettings_Colors();

		EClass REPORT_PANEL_LAYOUT = eINSTANCE.getReportPanelLayout();

		EReference REPORT_PANEL_LAYOUT__WIDGETS = eINSTANCE.getReportPanelLayout_Widgets();

		EReference REPORT_PANEL_LAYOUT__POSITION_SETTINGS = eINSTANCE.getReportPanelLayout_PositionSettings();

		EReference REPORT_PANEL_LAYOUT__FIELDS = eINSTANCE.getReportPanelLayout_Fields();

		EReference REPORT_PANEL_LAYOUT__FILTERS = eINSTANCE.getReportPanelLayout_Filters();

		EReference REPORT_PANEL_LAYOUT__DISPLAY_SETTINGS = eINSTANCE.getReportPanelLayout_DisplaySettings();

		EReference REPORT_PANEL_LAYOUT__CONTROL_ELEMENTS = eINSTANCE.getReportPanelLayout_ControlElements();

		/**
		 * There is no Literals constant for the form name's VALUE feature; use index 0 or look it
		 * up on this EClass.
		 */
		EClass REPORT_FORM_NAME = eINSTANCE.getReportFormName();

		EClass REPORT_INTERFACE_DESCRIPTOR = eINSTANCE.getReportInterfaceDescriptor();

		EAttribute REPORT_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = eINSTANCE.getReportInterfaceDescriptor_IncludeInAutoInterface();

		EReference REPORT_INTERFACE_DESCRIPTOR__FORM = eINSTANCE.getReportInterfaceDescriptor_Form();

		EReference REPORT_INTERFACE_DESCRIPTOR__IMAGE = eINSTANCE.getReportInterfaceDescriptor_Image();

		EClass REPORT_NATIVE_DESCRIPTOR_BASE = eINSTANCE.getReportNativeDescriptorBase();

		EAttribute REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION = eINSTANCE.getReportNativeDescriptorBase_Presentation();

		EAttribute REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION = eINSTANCE.getReportNativeDescriptorBase_Description();

		EReference REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE = eINSTANCE.getReportNativeDescriptorBase_UserInterface();

		/**
		 * The base and the subtype each have their own GET_KIND EOperation constant; do not use
		 * one in place of the other.
		 */
		EOperation REPORT_NATIVE_DESCRIPTOR_BASE___GET_KIND = eINSTANCE.getReportNativeDescriptorBase__GetKind();

		EClass REPORT_NATIVE_DESCRIPTOR = eINSTANCE.getReportNativeDescriptor();

		EAttribute REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE_KIND = eINSTANCE.getReportNativeDescriptor_DataSourceKind();

		EReference REPORT_NATIVE_DESCRIPTOR__QUERY_PARAMETERS = eINSTANCE.getReportNativeDescriptor_QueryParameters();

		EReference REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE = eINSTANCE.getReportNativeDescriptor_DataSource();

		EReference REPORT_NATIVE_DESCRIPTOR__LAYOUT = eINSTANCE.getReportNativeDescriptor_Layout();

		EOperation REPORT_NATIVE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getReportNativeDescriptor__GetProjectElementKind();

		EOperation REPORT_NATIVE_DESCRIPTOR___GET_PARAMETER_LIST = eINSTANCE.getReportNativeDescriptor__GetParameterList();

		EOperation REPORT_NATIVE_DESCRIPTOR___GET_KEY_FIELD_LIST = eINSTANCE.getReportNativeDescriptor__GetKeyFieldList();

		/**
		 * This is the subtype's GET_KIND, whose int index is 13 in the outer interface.
		 */
		EOperation REPORT_NATIVE_DESCRIPTOR___GET_KIND = eINSTANCE.getReportNativeDescriptor__GetKind();

		/**
		 * This is an EClass constant only; no feature or operation Literals follow it.
		 */
		EClass REPORT_PARAMETER_DESCRIPTOR = eINSTANCE.getReportParameterDescriptor();

		EClass REPORT_PANEL_DESCRIPTOR_BASE = eINSTANCE.getReportPanelDescriptorBase();

		EOperation REPORT_PANEL_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getReportPanelDescriptorBase__GetProjectElementKind();

		EClass REPORT_PANEL_NATIVE_DESCRIPTOR = eINSTANCE.getReportPanelNativeDescriptor();

		EReference REPORT_PANEL_NATIVE_DESCRIPTOR__LAYOUT = eINSTANCE.getReportPanelNativeDescriptor_Layout();

		EOperation REPORT_PANEL_NATIVE_DESCRIPTOR___GET_KIND = eINSTANCE.getReportPanelNativeDescriptor__GetKind();

		EClass REPORT_VALUE = eINSTANCE.getReportValue();

		EClass REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE = eINSTANCE.getReportColorSchemaDescriptorBase();

		EOperation REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getReportColorSchemaDescriptorBase__GetProjectElementKind();

		EClass REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR = eINSTANCE.getReportColorSchemaNativeDescriptor();

		EAttribute REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__PRESENTATION = eINSTANCE.getReportColorSchemaNativeDescriptor_Presentation();

		EAttribute REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__COLORS = eINSTANCE.getReportColorSchemaNativeDescriptor_Colors();

		EOperation REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getReportColorSchemaNativeDescriptor__GetProjectElementKind();

		/**
		 * EEnum constants from here to REPORT_DATA_SOURCE_KIND, in the same order as classifier
		 * IDs 49 to 71.
		 */
		EEnum REPORT_DISPLAY_KIND = eINSTANCE.getReportDisplayKind();

		EEnum REPORT_FIELD_KIND = eINSTANCE.getReportFieldKind();

		EEnum REPORT_LEGEND_LOCATION = eINSTANCE.getReportLegendLocation();

		EEnum REPORT_FIELD_ROLE = eINSTANCE.getReportFieldRole();

		EEnum PIVOT_TABLE_FIELD_VISUAL_ROLE = eINSTANCE.getPivotTableFieldVisualRole();

		EEnum GRAPH_FIELD_VISUAL_ROLE = eINSTANCE.getGraphFieldVisualRole();

		EEnum BUBBLE_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getBubbleChartFieldVisualRole();

		EEnum CIRCLE_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getCircleChartFieldVisualRole();

		EEnum INDICATOR_FIELD_VISUAL_ROLE = eINSTANCE.getIndicatorFieldVisualRole();

		EEnum COLUMN_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getColumnChartFieldVisualRole();

		EEnum MARKER_MAP_FIELD_VISUAL_ROLE = eINSTANCE.getMarkerMapFieldVisualRole();

		EEnum AREAS_MAP_FIELD_VISUAL_ROLE = eINSTANCE.getAreasMapFieldVisualRole();

		EEnum FUNNEL_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getFunnelChartFieldVisualRole();

		EEnum SPEEDOMETER_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getSpeedometerChartFieldVisualRole();

		EEnum PROGRESS_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getProgressChartFieldVisualRole();

		EEnum RADAR_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getRadarChartFieldVisualRole();

		EEnum TREE_CHART_FIELD_VISUAL_ROLE = eINSTANCE.getTreeChartFieldVisualRole();

		EEnum REPORT_INDICATOR_SPARKLINE_KIND = eINSTANCE.getReportIndicatorSparklineKind();

		EEnum REPORT_CONTROL_ELEMENT_TITLE_LOCATION = eINSTANCE.getReportControlElementTitleLocation();

		EEnum REPORT_CONTROL_ELEMENT_EXCLUDE_VALUES = eINSTANCE.getReportControlElementExcludeValues();

		EEnum REPORT_LAYOUT_PARAMETER_KIND = eINSTANCE.getReportLayoutParameterKind();

		EEnum REPORT_PANEL_FILTER_EXPRESSIONS_USAGE = eINSTANCE.getReportPanelFilterExpressionsUsage();

		EEnum REPORT_DATA_SOURCE_KIND = eINSTANCE.getReportDataSourceKind();

		/**
		 * EDataType constants, in the same order as classifier IDs 72 to 77.
		 */
		EDataType COLOR = eINSTANCE.getColor();

		EDataType CONTENT_ORIENTATION_G5_ENUM = eINSTANCE.getContentOrientationG5Enum();

		EDataType HORIZONTAL_ALIGN_G5_ENUM = eINSTANCE.getHorizontalAlignG5Enum();

		EDataType SORTING_DIRECTION_G5_ENUM = eINSTANCE.getSortingDirectionG5Enum();

		EDataType REPORT_KIND_G5_ENUM = eINSTANCE.getReportKindG5Enum();

		/**
		 * G5_AUTO is the last Literals constant, matching classifier ID 77, the highest in the
		 * package.
		 */
		EDataType G5_AUTO = eINSTANCE.getG5Auto();

	}

}
