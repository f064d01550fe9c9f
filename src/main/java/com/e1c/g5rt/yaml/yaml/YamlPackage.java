/*
 * Describes the YAML model's metadata to EMF. It gives an integer ID to each classifier, feature
 * and operation, and has accessors that return the matching EClass, EReference, EAttribute,
 * EOperation or EEnum. A nested Literals view holds the same metadata objects as constants.
 * Classifier IDs run from 0 to 19, while feature and operation IDs count from 0 within each class,
 * with inherited members first. The Literals constants are read from the single instance, so they
 * exist only after that instance has been initialized.
 */
package com.e1c.g5rt.yaml.yaml;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface YamlPackage
	extends EPackage
{

	String eNAME = "yaml";

	/**
	 * The namespace URI identifies this model's package; changing it changes the identity under
	 * which model instances refer to the package.
	 */
	String eNS_URI = "http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml";

	String eNS_PREFIX = "yaml";

	/**
	 * The singleton comes from the implementation's init, and every Literals constant below is
	 * read from it.
	 */
	YamlPackage eINSTANCE = com.e1c.g5rt.yaml.yaml.impl.YamlPackageImpl.init();

	/**
	 * Each classifier has a distinct ID from 0 to 19, but the constants are not declared in ID
	 * order: RAW_VALUE (11) and SEQUENCE_ITEM (13) come before MAPPING (8) and KEY_VALUE_PAIR (9),
	 * the types that extend them.
	 */
	int YAML_NODE = 0;

	int YAML_NODE_FEATURE_COUNT = 0;

	int YAML_NODE_OPERATION_COUNT = 0;

	int MODEL = 1;

	/**
	 * A feature ID is an index into the class's full feature list. Model inherits no features from
	 * YamlNode, so directive is 0, documents is 1, and the count is 2.
	 */
	int MODEL__DIRECTIVE = 0;

	int MODEL__DOCUMENTS = 1;

	int MODEL_FEATURE_COUNT = 2;

	/**
	 * Operation IDs are numbered apart from feature IDs; toString is Model's only operation, so
	 * its index is 0 and the count is 1.
	 */
	int MODEL___TO_STRING = 0;

	int MODEL_OPERATION_COUNT = 1;

	int DIRECTIVE = 2;

	int DIRECTIVE__VALUE = 0;

	int DIRECTIVE_FEATURE_COUNT = 1;

	int DIRECTIVE_OPERATION_COUNT = 0;

	/**
	 * IDirective adds no features, so YamlDirective and TagDirective each put their single
	 * attribute at index 0.
	 */
	int IDIRECTIVE = 3;

	int IDIRECTIVE_FEATURE_COUNT = 0;

	int IDIRECTIVE_OPERATION_COUNT = 0;

	int YAML_DIRECTIVE = 4;

	int YAML_DIRECTIVE__VERSION = 0;

	int YAML_DIRECTIVE_FEATURE_COUNT = 1;

	int YAML_DIRECTIVE_OPERATION_COUNT = 0;

	int TAG_DIRECTIVE = 5;

	int TAG_DIRECTIVE__TAG = 0;

	int TAG_DIRECTIVE_FEATURE_COUNT = 1;

	int TAG_DIRECTIVE_OPERATION_COUNT = 0;

	int GLOBAL_TAG = 6;

	int GLOBAL_TAG__TAG = 0;

	int GLOBAL_TAG_FEATURE_COUNT = 1;

	int GLOBAL_TAG_OPERATION_COUNT = 0;

	int DOCUMENT = 7;

	/**
	 * Document's global tag, tag and collection are features 0, 1 and 2, in that order, which
	 * gives a feature count of 3.
	 */
	int DOCUMENT__GLOBAL_TAG = 0;

	int DOCUMENT__TAG = 1;

	int DOCUMENT__COLLECTION = 2;

	int DOCUMENT_FEATURE_COUNT = 3;

	int DOCUMENT___TO_STRING = 0;

	int DOCUMENT_OPERATION_COUNT = 1;

	int RAW_VALUE = 11;

	int RAW_VALUE_FEATURE_COUNT = 0;

	int RAW_VALUE_OPERATION_COUNT = 0;

	int MAPPING = 8;

	/**
	 * The elements list is feature 0 because neither RawValue nor SequenceItem declares features.
	 */
	int MAPPING__ELEMENTS = 0;

	int MAPPING_FEATURE_COUNT = 1;

	/**
	 * Mapping inherits SequenceItem's toString at operation 0, and its own toString takes index 1,
	 * so the operation count is 2.
	 */
	int MAPPING___TO_STRING = 1;

	int MAPPING_OPERATION_COUNT = 2;

	int SEQUENCE_ITEM = 13;

	int SEQUENCE_ITEM_FEATURE_COUNT = 0;

	int SEQUENCE_ITEM___TO_STRING = 0;

	int SEQUENCE_ITEM_OPERATION_COUNT = 1;

	int KEY_VALUE_PAIR = 9;

	/**
	 * The key, tag and value are features 0, 1 and 2. toString is operation 1 because index 0 is
	 * the one inherited from SequenceItem.
	 */
	int KEY_VALUE_PAIR__KEY = 0;

	int KEY_VALUE_PAIR__TAG = 1;

	int KEY_VALUE_PAIR__VALUE = 2;

	int KEY_VALUE_PAIR_FEATURE_COUNT = 3;

	int KEY_VALUE_PAIR___TO_STRING = 1;

	int KEY_VALUE_PAIR_OPERATION_COUNT = 2;

	int SCALAR = 10;

	/**
	 * Value and quotation are attributes 0 and 1; as in Mapping, the class's own toString follows
	 * the inherited one at index 1.
	 */
	int SCALAR__VALUE = 0;

	int SCALAR__QUOTATION = 1;

	int SCALAR_FEATURE_COUNT = 2;

	int SCALAR___TO_STRING = 1;

	int SCALAR_OPERATION_COUNT = 2;

	int SEQUENCE = 12;

	/**
	 * Sequence extends only RawValue, so its elements feature and its own toString both start at
	 * index 0.
	 */
	int SEQUENCE__ELEMENTS = 0;

	int SEQUENCE_FEATURE_COUNT = 1;

	int SEQUENCE___TO_STRING = 0;

	int SEQUENCE_OPERATION_COUNT = 1;

	int WRONG_SEQUENCE_ITEM = 14;

	/**
	 * The wrapped item is feature 0. The interface declares no toString, so index 0 is
	 * SequenceItem's inherited operation and the count stays at 1.
	 */
	int WRONG_SEQUENCE_ITEM__ITEM = 0;

	int WRONG_SEQUENCE_ITEM_FEATURE_COUNT = 1;

	int WRONG_SEQUENCE_ITEM___TO_STRING = 0;

	int WRONG_SEQUENCE_ITEM_OPERATION_COUNT = 1;

	int FLOW_SEQUENCE = 15;

	/**
	 * Elements is inherited from Sequence at index 0, and no feature is added. Indexes 0 and 1 are
	 * the toString operations inherited from Sequence and SequenceItem, and its own toString is 2,
	 * giving a count of 3.
	 */
	int FLOW_SEQUENCE__ELEMENTS = 0;

	int FLOW_SEQUENCE_FEATURE_COUNT = 1;

	int FLOW_SEQUENCE___TO_STRING = 2;

	int FLOW_SEQUENCE_OPERATION_COUNT = 3;

	int FLOW_MAP = 16;

	/**
	 * FlowMap follows the same layout: elements comes from Mapping at index 0, and after Mapping's
	 * two operations its own toString is 2.
	 */
	int FLOW_MAP__ELEMENTS = 0;

	int FLOW_MAP_FEATURE_COUNT = 1;

	int FLOW_MAP___TO_STRING = 2;

	int FLOW_MAP_OPERATION_COUNT = 3;

	int MULTILINE_STRING = 17;

	/**
	 * Value (0) and quotation (1) are kept from Scalar, and type is added at 2, which equals
	 * SCALAR_FEATURE_COUNT. The interface declares no toString, so the operation numbers match
	 * Scalar's.
	 */
	int MULTILINE_STRING__VALUE = 0;

	int MULTILINE_STRING__QUOTATION = 1;

	int MULTILINE_STRING__TYPE = 2;

	int MULTILINE_STRING_FEATURE_COUNT = 3;

	int MULTILINE_STRING___TO_STRING = 1;

	int MULTILINE_STRING_OPERATION_COUNT = 2;

	int VALUE_TAG = 18;

	int VALUE_TAG__TAG = 0;

	int VALUE_TAG_FEATURE_COUNT = 1;

	int VALUE_TAG_OPERATION_COUNT = 0;

	/**
	 * QuotationKind is an enum, so it has only a classifier ID and no feature or operation
	 * constants.
	 */
	int QUOTATION_KIND = 19;

	EClass getYamlNode();

	EClass getModel();

	EReference getModel_Directive();

	EReference getModel_Documents();

	/**
	 * Only classes whose own interface declares toString have an EOperation accessor;
	 * WrongSequenceItem and MultilineString have none.
	 */
	EOperation getModel__ToString();

	EClass getDirective();

	EReference getDirective_Value();

	EClass getIDirective();

	EClass getYamlDirective();

	EAttribute getYamlDirective_Version();

	EClass getTagDirective();

	EAttribute getTagDirective_Tag();

	EClass getGlobalTag();

	EAttribute getGlobalTag_Tag();

	EClass getDocument();

	EReference getDocument_GlobalTag();

	EReference getDocument_Tag();

	EReference getDocument_Collection();

	EOperation getDocument__ToString();

	EClass getMapping();

	EReference getMapping_Elements();

	EOperation getMapping__ToString();

	EClass getKeyValuePair();

	EReference getKeyValuePair_Key();

	EReference getKeyValuePair_Tag();

	EReference getKeyValuePair_Value();

	EOperation getKeyValuePair__ToString();

	EClass getScalar();

	EAttribute getScalar_Value();

	EAttribute getScalar_Quotation();

	EOperation getScalar__ToString();

	EClass getRawValue();

	EClass getSequence();

	EReference getSequence_Elements();

	EOperation getSequence__ToString();

	EClass getSequenceItem();

	EOperation getSequenceItem__ToString();

	EClass getWrongSequenceItem();

	EReference getWrongSequenceItem_Item();

	EClass getFlowSequence();

	EOperation getFlowSequence__ToString();

	EClass getFlowMap();

	EOperation getFlowMap__ToString();

	EClass getMultilineString();

	/**
	 * MultilineString has an accessor only for its type attribute; value and quotation are reached
	 * through getScalar_Value and getScalar_Quotation.
	 */
	EAttribute getMultilineString_Type();

	EClass getValueTag();

	EAttribute getValueTag_Tag();

	EEnum getQuotationKind();

	YamlFactory getYamlFactory();

	/**
	 * Holds the accessors' results as constants. Reading any of them first initializes Literals,
	 * which evaluates eINSTANCE and so initializes the package itself.
	 */
	interface Literals
	{
		/**
		 * These constants share names with the integer IDs above but hold metadata objects, not
		 * indexes.
		 */
		EClass YAML_NODE = eINSTANCE.getYamlNode();

		EClass MODEL = eINSTANCE.getModel();

		EReference MODEL__DIRECTIVE = eINSTANCE.getModel_Directive();

		EReference MODEL__DOCUMENTS = eINSTANCE.getModel_Documents();

		EOperation MODEL___TO_STRING = eINSTANCE.getModel__ToString();

		EClass DIRECTIVE = eINSTANCE.getDirective();

		EReference DIRECTIVE__VALUE = eINSTANCE.getDirective_Value();

		EClass IDIRECTIVE = eINSTANCE.getIDirective();

		EClass YAML_DIRECTIVE = eINSTANCE.getYamlDirective();

		EAttribute YAML_DIRECTIVE__VERSION = eINSTANCE.getYamlDirective_Version();

		EClass TAG_DIRECTIVE = eINSTANCE.getTagDirective();

		EAttribute TAG_DIRECTIVE__TAG = eINSTANCE.getTagDirective_Tag();

		EClass GLOBAL_TAG = eINSTANCE.getGlobalTag();

		EAttribute GLOBAL_TAG__TAG = eINSTANCE.getGlobalTag_Tag();

		EClass DOCUMENT = eINSTANCE.getDocument();

		EReference DOCUMENT__GLOBAL_TAG = eINSTANCE.getDocument_GlobalTag();

		EReference DOCUMENT__TAG = eINSTANCE.getDocument_Tag();

		EReference DOCUMENT__COLLECTION = eINSTANCE.getDocument_Collection();

		EOperation DOCUMENT___TO_STRING = eINSTANCE.getDocument__ToString();

		EClass MAPPING = eINSTANCE.getMapping();

		EReference MAPPING__ELEMENTS = eINSTANCE.getMapping_Elements();

		EOperation MAPPING___TO_STRING = eINSTANCE.getMapping__ToString();

		EClass KEY_VALUE_PAIR = eINSTANCE.getKeyValuePair();

		EReference KEY_VALUE_PAIR__KEY = eINSTANCE.getKeyValuePair_Key();

		EReference KEY_VALUE_PAIR__TAG = eINSTANCE.getKeyValuePair_Tag();

		EReference KEY_VALUE_PAIR__VALUE = eINSTANCE.getKeyValuePair_Value();

		EOperation KEY_VALUE_PAIR___TO_STRING = eINSTANCE.getKeyValuePair__ToString();

		EClass SCALAR = eINSTANCE.getScalar();

		EAttribute SCALAR__VALUE = eINSTANCE.getScalar_Value();

		EAttribute SCALAR__QUOTATION = eINSTANCE.getScalar_Quotation();

		EOperation SCALAR___TO_STRING = eINSTANCE.getScalar__ToString();

		EClass RAW_VALUE = eINSTANCE.getRawValue();

		EClass SEQUENCE = eINSTANCE.getSequence();

		EReference SEQUENCE__ELEMENTS = eINSTANCE.getSequence_Elements();

		EOperation SEQUENCE___TO_STRING = eINSTANCE.getSequence__ToString();

		EClass SEQUENCE_ITEM = eINSTANCE.getSequenceItem();

		EOperation SEQUENCE_ITEM___TO_STRING = eINSTANCE.getSequenceItem__ToString();

		EClass WRONG_SEQUENCE_ITEM = eINSTANCE.getWrongSequenceItem();

		EReference WRONG_SEQUENCE_ITEM__ITEM = eINSTANCE.getWrongSequenceItem_Item();

		EClass FLOW_SEQUENCE = eINSTANCE.getFlowSequence();

		EOperation FLOW_SEQUENCE___TO_STRING = eINSTANCE.getFlowSequence__ToString();

		EClass FLOW_MAP = eINSTANCE.getFlowMap();

		EOperation FLOW_MAP___TO_STRING = eINSTANCE.getFlowMap__ToString();

		EClass MULTILINE_STRING = eINSTANCE.getMultilineString();

		/**
		 * There are no literals for MultilineString's value and quotation; code that needs them
		 * uses SCALAR__VALUE and SCALAR__QUOTATION.
		 */
		EAttribute MULTILINE_STRING__TYPE = eINSTANCE.getMultilineString_Type();

		EClass VALUE_TAG = eINSTANCE.getValueTag();

		EAttribute VALUE_TAG__TAG = eINSTANCE.getValueTag_Tag();

		EEnum QUOTATION_KIND = eINSTANCE.getQuotationKind();

	}

} // YamlPackage
