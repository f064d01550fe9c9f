package com.e1c.g5rt.appengine.core.designtime.model;

import org.eclipse.emf.ecore.EPackage;

/*
 * Holds the integer IDs for the model's classifiers, features and operations,
 * such as the project element descriptors, attribute facets and type facets.
 */
public interface ProjectPackage extends EPackage {

	/**
	 * Every value here is a compile-time constant, so Java copies it into each class that reads
	 * it. After any renumbering, every such class must be recompiled, or it keeps switching on the
	 * old numbers.
	 */
	public static final int EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR___GET_NAME_TERM = 0;

	public static final int EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 1;

	public static final int EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR___GET_QNAMES = 2;

	public static final int EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR___TO_STRING = 3;

	/**
	 * An OPERATION_COUNT is one more than the highest operation ID of its class, here 3 + 1 = 4.
	 */
	public static final int EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR_OPERATION_COUNT = 4;

	/**
	 * Classifier IDs number the package's classes and interfaces. Each must stay equal to that
	 * classifier's position in the package's classifier list, or lookups and switches by ID pick
	 * the wrong type.
	 */
	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR = 73;

	/**
	 * Feature IDs count from 0 within one class and name the slot that eGet, eSet and eIsSet
	 * dispatch on by number.
	 */
	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR__ID = 0;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR__SYNTHETIC = 2;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR__NAME = 3;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR__NAMESPACE = 5;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR__IMPORTS = 6;

	/**
	 * A FEATURE_COUNT equals the number of feature IDs of its class: 0 through 6 here, so 7.
	 */
	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR_FEATURE_COUNT = 7;

	/**
	 * Operation IDs are numbered apart from feature IDs, so 0 here does not clash with
	 * NATIVE_PROJECT_ELEMENT_DESCRIPTOR__ID.
	 */
	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR___GET_NAME_TERM = 2;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 3;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR___GET_QNAMES = 4;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR___TO_STRING = 5;

	public static final int NATIVE_PROJECT_ELEMENT_DESCRIPTOR_OPERATION_COUNT = 6;

	public static final int ISUPPORTS_DELETION_MODE = 74;

	public static final int ISUPPORTS_DELETION_MODE__DELETION_MODE = 0;

	public static final int ISUPPORTS_DELETION_MODE_FEATURE_COUNT = 1;

	public static final int ISUPPORTS_DELETION_MODE_OPERATION_COUNT = 0;

	/**
	 * The first seven feature IDs match those of NATIVE_PROJECT_ELEMENT_DESCRIPTOR and
	 * PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR, so a shared feature keeps one index across all three.
	 * Reordering one list without the others breaks that match.
	 */
	public static final int MODULE_DESCRIPTOR = 75;

	public static final int MODULE_DESCRIPTOR__ID = 0;

	public static final int MODULE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	public static final int MODULE_DESCRIPTOR__SYNTHETIC = 2;

	public static final int MODULE_DESCRIPTOR__NAME = 3;

	public static final int MODULE_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	public static final int MODULE_DESCRIPTOR__NAMESPACE = 5;

	public static final int MODULE_DESCRIPTOR__IMPORTS = 6;

	/**
	 * The features of this class alone start at 7, right after the shared ones.
	 */
	public static final int MODULE_DESCRIPTOR__OWNER = 7;

	public static final int MODULE_DESCRIPTOR__MODULE_INFO = 8;

	public static final int MODULE_DESCRIPTOR__MODULE_NAMESPACE = 9;

	public static final int MODULE_DESCRIPTOR_FEATURE_COUNT = 10;

	public static final int MODULE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	public static final int MODULE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	public static final int MODULE_DESCRIPTOR___GET_NAME_TERM = 2;

	/**
	 * Operation IDs need not be consecutive. This class uses 0, 1, 2, 4, 5 and 6, and no constant
	 * here takes 3.
	 */
	public static final int MODULE_DESCRIPTOR___GET_QNAMES = 4;

	public static final int MODULE_DESCRIPTOR___TO_STRING = 5;

	/**
	 * The operation order differs from NATIVE_PROJECT_ELEMENT_DESCRIPTOR's, where
	 * getProjectElementKind is 3. Take an operation ID from the constant of the class at hand,
	 * never from a sibling.
	 */
	public static final int MODULE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

	/**
	 * The highest operation ID is 6, so the count is 6 + 1 = 7.
	 */
	public static final int MODULE_DESCRIPTOR_OPERATION_COUNT = 7;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR = 76;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR__ID = 0;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR__SYNTHETIC = 2;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR__NAME = 3;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR__NAMESPACE = 5;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR__IMPORTS = 6;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR_FEATURE_COUNT = 7;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR___GET_NAME_TERM = 2;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 3;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR___GET_QNAMES = 4;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR___TO_STRING = 5;

	/**
	 * Here getVisibilityScope is 6, while it is 1 in NATIVE_PROJECT_ELEMENT_DESCRIPTOR and
	 * MODULE_DESCRIPTOR.
	 */
	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 6;

	public static final int PREDEFINED_PROJECT_ELEMENT_DESCRIPTOR_OPERATION_COUNT = 7;

	public static final int COMMON_ATTRIBUTE_FACET = 77;

	public static final int COMMON_ATTRIBUTE_FACET__EMPTY_VALUE = 0;

	public static final int COMMON_ATTRIBUTE_FACET_FEATURE_COUNT = 1;

	public static final int COMMON_ATTRIBUTE_FACET_OPERATION_COUNT = 0;

	public static final int INUMBER_ATTRIBUTE_FACET = 78;

	public static final int INUMBER_ATTRIBUTE_FACET_FEATURE_COUNT = 0;

	public static final int INUMBER_ATTRIBUTE_FACET___GET_INTEGER_PART_LENGTH = 0;

	public static final int INUMBER_ATTRIBUTE_FACET___GET_FRACTIONAL_PART_LENGTH = 1;

	public static final int INUMBER_ATTRIBUTE_FACET___GET_MAX_VALUE = 2;

	public static final int INUMBER_ATTRIBUTE_FACET___GET_MIN_VALUE = 3;

	public static final int INUMBER_ATTRIBUTE_FACET___GET_LIMIT_VALUES_CONTROL = 4;

	public static final int INUMBER_ATTRIBUTE_FACET___GET_FRACTIONAL_PART_CONTROL = 5;

	public static final int INUMBER_ATTRIBUTE_FACET_OPERATION_COUNT = 6;

	/**
	 * This class holds four features, while NUMBER_ATTRIBUTE_FACET below holds six. The two
	 * controls are features there but only operations 6 and 7 here.
	 */
	public static final int NUMBER_ATTRIBUTE_FACET_BASE = 79;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE__INTEGER_PART_LENGTH = 0;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE__FRACTIONAL_PART_LENGTH = 1;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE__MAX_VALUE = 2;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE__MIN_VALUE = 3;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE_FEATURE_COUNT = 4;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE___GET_INTEGER_PART_LENGTH = 0;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE___GET_FRACTIONAL_PART_LENGTH = 1;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE___GET_MAX_VALUE = 2;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE___GET_MIN_VALUE = 3;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE___GET_LIMIT_VALUES_CONTROL = 6;

	public static final int NUMBER_ATTRIBUTE_FACET_BASE___GET_FRACTIONAL_PART_CONTROL = 7;

	/**
	 * The count follows the highest ID, 7 + 1 = 8, not the six operations listed.
	 */
	public static final int NUMBER_ATTRIBUTE_FACET_BASE_OPERATION_COUNT = 8;

	/**
	 * In this class, feature IDs and operation IDs line up one to one, 0 to 5 each.
	 */
	public static final int NUMBER_ATTRIBUTE_FACET = 80;

	public static final int NUMBER_ATTRIBUTE_FACET__INTEGER_PART_LENGTH = 0;

	public static final int NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_LENGTH = 1;

	public static final int NUMBER_ATTRIBUTE_FACET__MAX_VALUE = 2;

	public static final int NUMBER_ATTRIBUTE_FACET__MIN_VALUE = 3;

	public static final int NUMBER_ATTRIBUTE_FACET__LIMIT_VALUES_CONTROL = 4;

	public static final int NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_CONTROL = 5;

	public static final int NUMBER_ATTRIBUTE_FACET_FEATURE_COUNT = 6;

	public static final int NUMBER_ATTRIBUTE_FACET___GET_INTEGER_PART_LENGTH = 0;

	public static final int NUMBER_ATTRIBUTE_FACET___GET_FRACTIONAL_PART_LENGTH = 1;

	public static final int NUMBER_ATTRIBUTE_FACET___GET_MAX_VALUE = 2;

	public static final int NUMBER_ATTRIBUTE_FACET___GET_MIN_VALUE = 3;

	public static final int NUMBER_ATTRIBUTE_FACET___GET_LIMIT_VALUES_CONTROL = 4;

	public static final int NUMBER_ATTRIBUTE_FACET___GET_FRACTIONAL_PART_CONTROL = 5;

	public static final int NUMBER_ATTRIBUTE_FACET_OPERATION_COUNT = 6;

	public static final int ISTRING_ATTRIBUTE_FACET = 81;

	public static final int ISTRING_ATTRIBUTE_FACET_FEATURE_COUNT = 0;

	public static final int ISTRING_ATTRIBUTE_FACET___GET_MAX_LENGTH = 0;

	public static final int ISTRING_ATTRIBUTE_FACET___IS_MULTILINE = 1;

	public static final int ISTRING_ATTRIBUTE_FACET___GET_LENGTH_CONTROL = 2;

	public static final int ISTRING_ATTRIBUTE_FACET_OPERATION_COUNT = 3;

	public static final int STRING_ATTRIBUTE_FACET_BASE = 82;

	public static final int STRING_ATTRIBUTE_FACET_BASE__MAX_LENGTH = 0;

	public static final int STRING_ATTRIBUTE_FACET_BASE_FEATURE_COUNT = 1;

	public static final int STRING_ATTRIBUTE_FACET_BASE___GET_MAX_LENGTH = 0;

	/**
	 * The operation IDs are 0, 3 and 4, so the count is 4 + 1 = 5 even though this class has only
	 * one feature.
	 */
	public static final int STRING_ATTRIBUTE_FACET_BASE___IS_MULTILINE = 3;

	public static final int STRING_ATTRIBUTE_FACET_BASE___GET_LENGTH_CONTROL = 4;

	public static final int STRING_ATTRIBUTE_FACET_BASE_OPERATION_COUNT = 5;

	public static final int STRING_ATTRIBUTE_FACET = 83;

	public static final int STRING_ATTRIBUTE_FACET__MAX_LENGTH = 0;

	public static final int STRING_ATTRIBUTE_FACET__MULTILINE = 1;

	public static final int STRING_ATTRIBUTE_FACET__LENGTH_CONTROL = 2;

	public static final int STRING_ATTRIBUTE_FACET_FEATURE_COUNT = 3;

	public static final int STRING_ATTRIBUTE_FACET___GET_MAX_LENGTH = 0;

	public static final int STRING_ATTRIBUTE_FACET___IS_MULTILINE = 1;

	public static final int STRING_ATTRIBUTE_FACET___GET_LENGTH_CONTROL = 2;

	public static final int STRING_ATTRIBUTE_FACET_OPERATION_COUNT = 3;

	/**
	 * Classifier IDs do not follow source order: this one is 89, declared between 83 and 84.
	 */
	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR = 89;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR__ID = 0;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR__NAME = 1;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES = 2;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE = 3;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR__READ_ONLY = 4;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 5;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 0;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 1;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = 7;

	public static final int REGULAR_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 8;

	/**
	 * Its first five feature IDs match REGULAR_ATTRIBUTE_DESCRIPTOR's, and the storable features
	 * follow from 5.
	 */
	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR = 84;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ID = 0;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__NAME = 1;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES = 2;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE = 3;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__READ_ONLY = 4;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ON_REFERENCED_OBJECT_DELETION = 5;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = 6;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__TYPE_FACETS = 7;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS = 8;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 9;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 0;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 1;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = 7;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 8;

	/**
	 * getId is operation 9 while ID is feature 0; operation and feature numbers live in separate
	 * spaces.
	 */
	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_ID = 9;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_TYPE_FACETS = 12;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 13;

	public static final int REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 14;

	public static final int ITYPE_FACETS = 85;

	public static final int ITYPE_FACETS_FEATURE_COUNT = 0;

	public static final int ITYPE_FACETS___GET_COMMON_FACET = 0;

	public static final int ITYPE_FACETS___GET_NUMBER_FACET = 1;

	public static final int ITYPE_FACETS___GET_STRING_FACET = 2;

	public static final int ITYPE_FACETS_OPERATION_COUNT = 3;

	public static final int TYPE_FACETS = 86;

	public static final int TYPE_FACETS__COMMON_FACET = 0;

	public static final int TYPE_FACETS__NUMBER_FACET = 1;

	public static final int TYPE_FACETS__STRING_FACET = 2;

	public static final int TYPE_FACETS_FEATURE_COUNT = 3;

	public static final int TYPE_FACETS___GET_COMMON_FACET = 0;

	public static final int TYPE_FACETS___GET_NUMBER_FACET = 1;

	public static final int TYPE_FACETS___GET_STRING_FACET = 2;

	public static final int TYPE_FACETS_OPERATION_COUNT = 3;

	/**
	 * Feature IDs start at 0 with the number facet, but operation IDs start at 1 and put
	 * getCommonFacet last at 3. In TYPE_FACETS, getCommonFacet is 0.
	 */
	public static final int TYPE_BASE_FACETS = 87;

	public static final int TYPE_BASE_FACETS__NUMBER_FACET = 0;

	public static final int TYPE_BASE_FACETS__STRING_FACET = 1;

	public static final int TYPE_BASE_FACETS_FEATURE_COUNT = 2;

	public static final int TYPE_BASE_FACETS___GET_NUMBER_FACET = 1;

	public static final int TYPE_BASE_FACETS___GET_STRING_FACET = 2;

	public static final int TYPE_BASE_FACETS___GET_COMMON_FACET = 3;

	public static final int TYPE_BASE_FACETS_OPERATION_COUNT = 4;

	public static final int ITYPE_FACETS_HOLDER = 88;

	public static final int ITYPE_FACETS_HOLDER_FEATURE_COUNT = 0;

	public static final int ITYPE_FACETS_HOLDER___GET_TYPE_FACETS = 0;

	public static final int ITYPE_FACETS_HOLDER___GET_ITEM_RESTRICTIONS = 1;

	public static final int ITYPE_FACETS_HOLDER_OPERATION_COUNT = 2;

	/**
	 * IOWNER_ATTRIBUTE_DESCRIPTOR and IRECORDER_ATTRIBUTE_DESCRIPTOR use identical operation IDs,
	 * 2 to 10 with a count of 11, so the same number names the same operation in both.
	 */
	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR = 90;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 0;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 5;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 7;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 8;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___GET_ID = 9;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = 10;

	public static final int IOWNER_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 11;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR = 91;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 0;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 5;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 7;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 8;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_ID = 9;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = 10;

	public static final int IRECORDER_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 11;

	/**
	 * Its four features are counted from 0 on their own, while its operation IDs from 2 to 9
	 * repeat those of IOWNER_ATTRIBUTE_DESCRIPTOR.
	 */
	public static final int NAME_ATTRIBUTE_DESCRIPTOR = 92;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR__FILL_ON_COPY = 0;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR__LENGTH = 1;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE = 2;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = 3;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 4;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 5;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 7;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 8;

	public static final int NAME_ATTRIBUTE_DESCRIPTOR___GET_ID = 9;
}
