/*
 * Builds and registers the Ecore metamodel for a YAML tree: nineteen classes, from a root node
 * type through models, directives, documents, mappings, key-value pairs, scalars and sequences,
 * plus one enum of quotation kinds. init() is the entry point. It creates or reuses the package
 * object, then calls createPackageContents to allocate each class with its features and operations
 * by numeric id. Next it calls initializePackageContents to name them, link supertypes and set
 * types and bounds, and finally freezes and registers the package. The getters return classes from
 * fields and features by position in each class's own list, so they only work after
 * createPackageContents has run, and those positions must match the creation order there.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.Directive;
import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.FlowMap;
import com.e1c.g5rt.yaml.yaml.FlowSequence;
import com.e1c.g5rt.yaml.yaml.GlobalTag;
import com.e1c.g5rt.yaml.yaml.IDirective;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.MultilineString;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.RawValue;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.TagDirective;
import com.e1c.g5rt.yaml.yaml.ValueTag;
import com.e1c.g5rt.yaml.yaml.WrongSequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlDirective;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class YamlPackageImpl extends EPackageImpl implements YamlPackage {
	/**
	 * Each of these fields holds one metaclass and stays null until createPackageContents assigns
	 * it, so a getter called before that returns null.
	 */
	private EClass yamlNodeEClass = null;
	private EClass modelEClass = null;
	private EClass directiveEClass = null;
	private EClass iDirectiveEClass = null;
	private EClass yamlDirectiveEClass = null;
	private EClass tagDirectiveEClass = null;
	private EClass globalTagEClass = null;
	private EClass documentEClass = null;
	private EClass mappingEClass = null;
	private EClass keyValuePairEClass = null;
	private EClass scalarEClass = null;
	private EClass rawValueEClass = null;
	private EClass sequenceEClass = null;
	private EClass sequenceItemEClass = null;
	private EClass wrongSequenceItemEClass = null;
	private EClass flowSequenceEClass = null;
	private EClass flowMapEClass = null;
	private EClass multilineStringEClass = null;
	private EClass valueTagEClass = null;

	/**
	 * The only enum in the package, created last with classifier id 19 after the nineteen classes.
	 */
	private EEnum quotationKindEEnum = null;

	/**
	 * Private, so instances come only from init(), which passes the namespace URI and the factory
	 * singleton to the EPackageImpl constructor.
	 */
	private YamlPackageImpl() {
		super("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml", YamlFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init(). It makes package construction happen at most
	 * once per class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single package instance, building it on the first call and reading it back from
	 * the global EPackage registry on later calls.
	 */
	public static YamlPackage init() {
		// After the first build the package is already in the registry under this namespace URI,
		// so it is looked up there instead of being rebuilt.
		if (isInited) return (YamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml");

		Object registeredYamlPackage = EPackage.Registry.INSTANCE.get("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml");
		// If the registry already holds an object of this class under the URI it is reused;
		// otherwise a new instance is made.
		YamlPackageImpl theYamlPackage = registeredYamlPackage instanceof YamlPackageImpl ? (YamlPackageImpl)registeredYamlPackage : new YamlPackageImpl();

		// The flag is set before the build starts, so a call to init() made while the contents are
		// being built does not begin a second build.
		isInited = true;

		// Touching the Ecore package forces it to initialize and register itself, because
		// initializePackageContents fetches it from the registry to type every string attribute
		// and toString result.
		EcorePackage.eINSTANCE.eClass();

		// Create must precede initialize: initialize reads features through getters that index
		// into the lists create fills.
		theYamlPackage.createPackageContents();
		theYamlPackage.initializePackageContents();
		// Freezing comes after both steps so that no content is added once the package is marked
		// complete.
		theYamlPackage.freeze();

		EPackage.Registry.INSTANCE.put("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml", theYamlPackage);
		return theYamlPackage;
	}

	public EClass getYamlNode() {
		return yamlNodeEClass;
	}

	public EClass getModel() {
		return modelEClass;
	}

	public EReference getModel_Directive() {
		return (EReference)modelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getModel_Documents() {
		return (EReference)modelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Operation getters work the same way on the class's own operation list. Each class that has
	 * an operation owns exactly one toString, so index 0 is always it.
	 */
	public EOperation getModel__ToString() {
		return (EOperation)modelEClass.getEOperations().get(0);
	}

	public EClass getDirective() {
		return directiveEClass;
	}

	public EReference getDirective_Value() {
		return (EReference)directiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIDirective() {
		return iDirectiveEClass;
	}

	public EClass getYamlDirective() {
		return yamlDirectiveEClass;
	}

	public EAttribute getYamlDirective_Version() {
		return (EAttribute)yamlDirectiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTagDirective() {
		return tagDirectiveEClass;
	}

	public EAttribute getTagDirective_Tag() {
		return (EAttribute)tagDirectiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGlobalTag() {
		return globalTagEClass;
	}

	public EAttribute getGlobalTag_Tag() {
		return (EAttribute)globalTagEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDocument() {
		return documentEClass;
	}

	public EReference getDocument_GlobalTag() {
		return (EReference)documentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocument_Tag() {
		return (EReference)documentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Collection is the third reference created for Document, hence index 2.
	 */
	public EReference getDocument_Collection() {
		return (EReference)documentEClass.getEStructuralFeatures().get(2);
	}

	public EOperation getDocument__ToString() {
		return (EOperation)documentEClass.getEOperations().get(0);
	}

	public EClass getMapping() {
		return mappingEClass;
	}

	public EReference getMapping_Elements() {
		return (EReference)mappingEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getMapping__ToString() {
		return (EOperation)mappingEClass.getEOperations().get(0);
	}

	public EClass getKeyValuePair() {
		return keyValuePairEClass;
	}

	public EReference getKeyValuePair_Key() {
		return (EReference)keyValuePairEClass.getEStructuralFeatures().get(0);
	}

	public EReference getKeyValuePair_Tag() {
		return (EReference)keyValuePairEClass.getEStructuralFeatures().get(1);
	}

	public EReference getKeyValuePair_Value() {
		return (EReference)keyValuePairEClass.getEStructuralFeatures().get(2);
	}

	public EOperation getKeyValuePair__ToString() {
		return (EOperation)keyValuePairEClass.getEOperations().get(0);
	}

	public EClass getScalar() {
		return scalarEClass;
	}

	public EAttribute getScalar_Value() {
		return (EAttribute)scalarEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getScalar_Quotation() {
		return (EAttribute)scalarEClass.getEStructuralFeatures().get(1);
	}

	public EOperation getScalar__ToString() {
		return (EOperation)scalarEClass.getEOperations().get(0);
	}

	public EClass getRawValue() {
		return rawValueEClass;
	}

	public EClass getSequence() {
		return sequenceEClass;
	}

	public EReference getSequence_Elements() {
		return (EReference)sequenceEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getSequence__ToString() {
		return (EOperation)sequenceEClass.getEOperations().get(0);
	}

	public EClass getSequenceItem() {
		return sequenceItemEClass;
	}

	public EOperation getSequenceItem__ToString() {
		return (EOperation)sequenceItemEClass.getEOperations().get(0);
	}

	public EClass getWrongSequenceItem() {
		return wrongSequenceItemEClass;
	}

	public EReference getWrongSequenceItem_Item() {
		return (EReference)wrongSequenceItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFlowSequence() {
		return flowSequenceEClass;
	}

	public EOperation getFlowSequence__ToString() {
		return (EOperation)flowSequenceEClass.getEOperations().get(0);
	}

	public EClass getFlowMap() {
		return flowMapEClass;
	}

	public EOperation getFlowMap__ToString() {
		return (EOperation)flowMapEClass.getEOperations().get(0);
	}

	public EClass getMultilineString() {
		return multilineStringEClass;
	}

	public EAttribute getMultilineString_Type() {
		return (EAttribute)multilineStringEClass.getEStructuralFeatures().get(0);
	}

	public EClass getValueTag() {
		return valueTagEClass;
	}

	public EAttribute getValueTag_Tag() {
		return (EAttribute)valueTagEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getQuotationKind() {
		return quotationKindEEnum;
	}

	/**
	 * The factory passed to the constructor is stored by EPackageImpl and cast back to the YAML
	 * factory type here.
	 */
	public YamlFactory getYamlFactory() {
		return (YamlFactory)getEFactoryInstance();
	}

	/**
	 * Instance guard so a second call to createPackageContents leaves the existing classes
	 * untouched.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates each class, attribute, reference and operation with its numeric id but no names,
	 * types or supertypes; those are filled in by initializePackageContents. Within a class,
	 * creation order fixes each feature's position in its own list, which the getters rely on.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Classifier ids run 0 to 18 for the classes in the same order as the fields and getters,
		// then 19 for the enum.
		yamlNodeEClass = createEClass(0);

		modelEClass = createEClass(1);
		createEReference(modelEClass, 0);
		createEReference(modelEClass, 1);
		// The operation id for Model's toString is 0 because Model's only supertype, YamlNode,
		// declares no operations.
		createEOperation(modelEClass, 0);

		directiveEClass = createEClass(2);
		createEReference(directiveEClass, 0);

		iDirectiveEClass = createEClass(3);

		yamlDirectiveEClass = createEClass(4);
		createEAttribute(yamlDirectiveEClass, 0);

		tagDirectiveEClass = createEClass(5);
		createEAttribute(tagDirectiveEClass, 0);

		globalTagEClass = createEClass(6);
		createEAttribute(globalTagEClass, 0);

		documentEClass = createEClass(7);
		createEReference(documentEClass, 0);
		createEReference(documentEClass, 1);
		createEReference(documentEClass, 2);
		createEOperation(documentEClass, 0);

		mappingEClass = createEClass(8);
		createEReference(mappingEClass, 0);
		// Mapping's toString gets operation id 1 because Mapping also becomes a SequenceItem,
		// whose own toString takes id 0 among Mapping's operations.
		createEOperation(mappingEClass, 1);

		keyValuePairEClass = createEClass(9);
		createEReference(keyValuePairEClass, 0);
		createEReference(keyValuePairEClass, 1);
		createEReference(keyValuePairEClass, 2);
		// KeyValuePair is likewise a SequenceItem, so its own toString is id 1.
		createEOperation(keyValuePairEClass, 1);

		scalarEClass = createEClass(10);
		createEAttribute(scalarEClass, 0);
		createEAttribute(scalarEClass, 1);
		// Scalar inherits SequenceItem's toString, so its own toString is id 1, while its value
		// and quotation attributes take feature ids 0 and 1.
		createEOperation(scalarEClass, 1);

		rawValueEClass = createEClass(11);

		sequenceEClass = createEClass(12);
		createEReference(sequenceEClass, 0);
		createEOperation(sequenceEClass, 0);

		sequenceItemEClass = createEClass(13);
		createEOperation(sequenceItemEClass, 0);

		wrongSequenceItemEClass = createEClass(14);
		createEReference(wrongSequenceItemEClass, 0);

		flowSequenceEClass = createEClass(15);
		// FlowSequence inherits one toString from Sequence and one from SequenceItem, ids 0 and 1,
		// so its own toString is id 2.
		createEOperation(flowSequenceEClass, 2);

		flowMapEClass = createEClass(16);
		// FlowMap inherits from Mapping both SequenceItem's toString (0) and Mapping's own (1), so
		// its own toString is id 2.
		createEOperation(flowMapEClass, 2);

		multilineStringEClass = createEClass(17);
		// MultilineString extends Scalar, whose value and quotation occupy feature ids 0 and 1, so
		// its type attribute is id 2.
		createEAttribute(multilineStringEClass, 2);

		valueTagEClass = createEClass(18);
		createEAttribute(valueTagEClass, 0);

		quotationKindEEnum = createEEnum(19);
	}

	private boolean isInitialized = false;

	/**
	 * Fills in the structure created by createPackageContents. It calls the getters, so it needs
	 * createPackageContents to have run first; init() ensures that order.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// Instance guard so the supertype and literal additions below are not appended a second
		// time.
		isInitialized = true;

		setName("yaml");
		setNsPrefix("yaml");
		setNsURI("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml");

		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Every class except the root YamlNode gets at least one supertype. YamlDirective and
		// TagDirective go through IDirective, and the chains end at YamlNode.
		modelEClass.getESuperTypes().add(this.getYamlNode());
		directiveEClass.getESuperTypes().add(this.getYamlNode());
		iDirectiveEClass.getESuperTypes().add(this.getYamlNode());
		yamlDirectiveEClass.getESuperTypes().add(this.getIDirective());
		tagDirectiveEClass.getESuperTypes().add(this.getIDirective());
		globalTagEClass.getESuperTypes().add(this.getYamlNode());
		documentEClass.getESuperTypes().add(this.getYamlNode());
		// Mapping, Scalar and FlowSequence each get two supertypes, so one object can act both as
		// a raw value and as a sequence item.
		mappingEClass.getESuperTypes().add(this.getRawValue());
		mappingEClass.getESuperTypes().add(this.getSequenceItem());
		keyValuePairEClass.getESuperTypes().add(this.getSequenceItem());
		scalarEClass.getESuperTypes().add(this.getRawValue());
		scalarEClass.getESuperTypes().add(this.getSequenceItem());
		rawValueEClass.getESuperTypes().add(this.getYamlNode());
		sequenceEClass.getESuperTypes().add(this.getRawValue());
		sequenceItemEClass.getESuperTypes().add(this.getYamlNode());
		wrongSequenceItemEClass.getESuperTypes().add(this.getSequenceItem());
		flowSequenceEClass.getESuperTypes().add(this.getSequence());
		flowSequenceEClass.getESuperTypes().add(this.getSequenceItem());
		flowMapEClass.getESuperTypes().add(this.getMapping());
		multilineStringEClass.getESuperTypes().add(this.getScalar());
		valueTagEClass.getESuperTypes().add(this.getYamlNode());

		// YamlNode, IDirective and RawValue are marked abstract interfaces and cannot be
		// instantiated; every other class is concrete.
		initEClass(yamlNodeEClass, YamlNode.class, "YamlNode", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(modelEClass, Model.class, "Model", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment reference with bounds 0 to 1. Being composite, the directive is owned by its
		// Model and removed from any previous container when set.
		initEReference(getModel_Directive(), this.getDirective(), null, "directive", null, 0, 1, Model.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so documents is an ordered, containing list of any
		// length, including empty.
		initEReference(getModel_Documents(), this.getDocument(), null, "documents", null, 0, -1, Model.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getModel__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(directiveEClass, Directive.class, "Directive", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDirective_Value(), this.getIDirective(), null, "value", null, 0, 1, Directive.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iDirectiveEClass, IDirective.class, "IDirective", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(yamlDirectiveEClass, YamlDirective.class, "YamlDirective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getYamlDirective_Version(), theEcorePackage.getEString(), "version", null, 0, 1, YamlDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tagDirectiveEClass, TagDirective.class, "TagDirective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTagDirective_Tag(), theEcorePackage.getEString(), "tag", null, 0, 1, TagDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(globalTagEClass, GlobalTag.class, "GlobalTag", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGlobalTag_Tag(), theEcorePackage.getEString(), "tag", null, 0, 1, GlobalTag.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentEClass, Document.class, "Document", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDocument_GlobalTag(), this.getGlobalTag(), null, "globalTag", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocument_Tag(), this.getValueTag(), null, "tag", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as the root YamlNode, so a document's collection can hold any node in the model,
		// not only a mapping or sequence.
		initEReference(getDocument_Collection(), this.getYamlNode(), null, "collection", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getDocument__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(mappingEClass, Mapping.class, "Mapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMapping_Elements(), this.getKeyValuePair(), null, "elements", null, 0, -1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getMapping__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(keyValuePairEClass, KeyValuePair.class, "KeyValuePair", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getKeyValuePair_Key(), this.getScalar(), null, "key", null, 0, 1, KeyValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getKeyValuePair_Tag(), this.getValueTag(), null, "tag", null, 0, 1, KeyValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getKeyValuePair_Value(), this.getYamlNode(), null, "value", null, 0, 1, KeyValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getKeyValuePair__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(scalarEClass, Scalar.class, "Scalar", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScalar_Value(), theEcorePackage.getEString(), "value", null, 0, 1, Scalar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Quotation is transient and derived: it is not saved with the model, and its value is
		// meant to be computed rather than stored.
		initEAttribute(getScalar_Quotation(), this.getQuotationKind(), "quotation", null, 0, 1, Scalar.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEOperation(getScalar__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(rawValueEClass, RawValue.class, "RawValue", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sequenceEClass, Sequence.class, "Sequence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSequence_Elements(), this.getSequenceItem(), null, "elements", null, 0, -1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getSequence__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(sequenceItemEClass, SequenceItem.class, "SequenceItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getSequenceItem__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(wrongSequenceItemEClass, WrongSequenceItem.class, "WrongSequenceItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// WrongSequenceItem is itself a SequenceItem and contains at most one other SequenceItem
		// as its item.
		initEReference(getWrongSequenceItem_Item(), this.getSequenceItem(), null, "item", null, 0, 1, WrongSequenceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(flowSequenceEClass, FlowSequence.class, "FlowSequence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getFlowSequence__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(flowMapEClass, FlowMap.class, "FlowMap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getFlowMap__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(multilineStringEClass, MultilineString.class, "MultilineString", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMultilineString_Type(), theEcorePackage.getEString(), "type", null, 0, 1, MultilineString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueTagEClass, ValueTag.class, "ValueTag", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValueTag_Tag(), theEcorePackage.getEString(), "tag", null, 0, 1, ValueTag.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in this order, which fixes the order in which the enum's literals are
		// listed.
		initEEnum(quotationKindEEnum, QuotationKind.class, "QuotationKind");
		addEEnumLiteral(quotationKindEEnum, QuotationKind.AUTO_DOUBLE);
		addEEnumLiteral(quotationKindEEnum, QuotationKind.AUTO_SINGLE);
		addEEnumLiteral(quotationKindEEnum, QuotationKind.NONE);
		addEEnumLiteral(quotationKindEEnum, QuotationKind.SINGLE);
		addEEnumLiteral(quotationKindEEnum, QuotationKind.DOUBLE);

		// Wraps the finished package in a resource under its namespace URI, so references to its
		// classes resolve through that URI.
		createResource("http://www.1c.com/com.e1c.g5rt.yaml.model/Yaml");
	}

}
