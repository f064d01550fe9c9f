/*
 * Turns the callbacks of a walk over a parsed WSDL definition into runtime metadata for one SOAP
 * service client project type. Each enum, structure and fault it sees gets a unique generated
 * name, is resolved to an already existing generated project type, and is recorded by its XML
 * QName in g5Types. Its builder is then kept for later. Operations become method builders that
 * find those structures and faults again by QName. A structure must already have been exited, and
 * a fault entered, before an operation that uses it is visited, or the lookup throws. After the
 * walk, collect publishes everything to the metadata collector.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.soap.client.common.NameGenerator;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ISoapServiceClientRtMetadata;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.SoapServiceClientRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientExceptionG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Definition;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Message;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.OperationType;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Part;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.WsdlException;
import com.e1c.g5rt.appengine.soap.common.SoapOperationStyle;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.EnumRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.FaultRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlStructureRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.MethodRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.SoapVersion;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlSimpleContentExtensionBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlStructureRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.XmlType;
import com.e1c.g5rt.appengine.soap.common.types.WsdlStructureG5ProjectType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.Optional;
import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaEnumerationFacet;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaType;

/**
 * Enum callbacks carry an EnumRtMetadataBuilder and structure callbacks carry a StructureBuilders
 * pair. One instance serves one descriptor and definition, and its state grows with each callback
 * until collect is called.
 */
final class MdBuilder
	implements IWsdlVisitor<EnumRtMetadataBuilder, MdBuilder.StructureBuilders> {
	
	/**
	 * Fallback name for method returns. When the part has no name, it also becomes the XML local
	 * part of the return.
	 */
	private static final String RETURN = "return";
	/**
	 * Fallback name for the single parameter made from a document-style part that names a simple
	 * type.
	 */
	private static final String PARAMETERS = "parameters";

	private static final String UNDEFINED_TYPE = "undefined type: ";
	private static final String UNKNOWN_STRUCTURE = "unknown structure: ";
	private static final String NO_STRUCTURE_TYPE_NAME = "no structure type name";
	private static final String UNKNOWN_EXCEPTION = "unknown exception: ";
	private static final String UNKNOWN_ELEMENT_TYPE = "unknown element type: ";
	private static final String UNKNOWN_STYLE = "unknown style: ";
	private static final String UNKNOWN_ENUM = "wrong enum: ";
	private static final String UNKNOWN_BUILDER_TYPE = "Unknown builder type: ";
	private static final String UNKNOWN_SOAP_VERSION = "Unknown soap version: ";
	
	private final WsdlRtMetadataBuilder wsdlBuilder;
	/**
	 * XML QName of each enum, structure and fault mapped to its generated type. It is filled by
	 * enterEnum, makeStructureBuilder and makeFaultRtBuilder. paramFromSimpleType and
	 * g5TypeFromSchemaType read it, and HashMap.get gives them null for a QName that was never
	 * registered.
	 */
	private final Map<QName, IG5Type> g5Types = new HashMap<>();
	private final TypesForProjectElement services;
	private final SoapServiceClientG5ProjectType type;
	private final Term name;
	private final NamespaceTerm ns;
	private final SoapServiceClientDescriptor descriptor;
	private final Definition definition;
	
	/**
	 * Filled only in exitStructure, so getStructureBuilders can find a structure only after its
	 * exit callback has run.
	 */
	private final List<StructureBuilders> structuresBuilders = new ArrayList<>();
	private final List<EnumRtMetadataBuilder> enumsBuilders = new ArrayList<>();
	/**
	 * Keyed by fault QName in enterFault and read by faultTypeFromMessagePart when operations list
	 * their faults.
	 */
	private final Map<QName, FaultRtMetadataBuilder> faultBuilders = new HashMap<>();
	private final List<MethodRtMetadataBuilder> operations = new ArrayList<>();
	
	/**
	 * Hold both the en and ru forms of every name already generated, so NameGenerator can avoid
	 * collisions. Enums, structures and exceptions share typesNames, so they cannot take each
	 * other's names.
	 */
	private final Set<String> methodsNames = new HashSet<>();
	private final Set<String> typesNames = new HashSet<>();

	/**
	 * Publishes metadata that holds only the SOAP version and default URL, with no structures,
	 * enums or methods. soapVersion throws IllegalArgumentException if the descriptor's version is
	 * neither SOAP 1.1 nor 1.2.
	 */
	static void collectForInvalidDefinition(SoapServiceClientG5ProjectType type,
		SoapServiceClientDescriptor descriptor, ICollectTimeServices services) {
		WsdlRtMetadataBuilder wsdlBuilder = WsdlRtMetadataBuilder.create();
		collectEmpty(wsdlBuilder, descriptor);
		setMetadata(type, wsdlBuilder, services);
	}

	/**
	 * The descriptor's name and namespace are kept because generatedTypeByName builds the QNames
	 * of the generated types from them.
	 */
	public MdBuilder(SoapServiceClientG5ProjectType type,
		SoapServiceClientDescriptor descriptor, Definition definition, TypesForProjectElement services) {
		this.type = type;
		this.name = descriptor.getName();
		this.ns = descriptor.getNamespace();
		this.descriptor = descriptor;
		this.definition = definition;
		this.wsdlBuilder = WsdlRtMetadataBuilder.create();
		this.services = services;
	}

	@Override
	public EnumRtMetadataBuilder enterEnum(QName qName, XmlSchemaSimpleType type, QName generateName) {
		Term enumName = NameGenerator.generateName(generateName.getLocalPart(),
			NameGenerator.ENUM_PREFIX, typesNames);
		addTerm(enumName, typesNames);
		IG5Type enumType = generatedTypeByName(enumName);
		if (!(enumType instanceof G5EnumType)) {
			throw new IllegalStateException(UNKNOWN_ENUM + enumName);
		}
		g5Types.put(qName, enumType); // add to known names
	
		XmlType baseXmlType;
		if (!type.isAnonymous()) {
			baseXmlType = WsdlHelper.getBaseXmlType(definition, qName);
		} else {
			baseXmlType = WsdlHelper.getBaseXmlType(definition, type);
		}
	
		return EnumRtMetadataBuilder.create()
			.setXmlNamespaceURI(qName.getNamespaceURI())
			.setXmlLocalPart(qName.getLocalPart())
			.setType((G5EnumType) enumType)
			.setXmlType(baseXmlType);
	}

	@Override
	public void visitEnumItem(EnumRtMetadataBuilder enumBuilder, XmlSchemaEnumerationFacet facet) {
		// Each facet value is stored as its toString form, in the order the facets are visited.
		enumBuilder.addItems(facet.getValue().toString());
	}
	
	@Override
	public void exitEnum(EnumRtMetadataBuilder enumBuilder) {
		// The builder is built and then kept; collect later passes this same builder to addEnums.
		enumBuilder.build();
		enumsBuilders.add(enumBuilder);
	}
	
	/**
	 * Pairs the XML mapping of a structure (namespace, local part, fields, simple content
	 * extension) with the layout of its structural type (field names, type sets, constructor).
	 * visitField adds one field to each in the same call, so their field lists stay aligned by
	 * position.
	 */
	public static class StructureBuilders {

		private WsdlStructureRtMetadataBuilder metadataBuilder;
		private StructureLayoutExRtMetadataBuilder layoutBuilder;
	}
	
	@Override
	public StructureBuilders enterStructure(QName qName, boolean isFaultDetail, QName generateName) {
		return makeStructureBuilder(qName, isFaultDetail);
	}
	
	@Override
	public void enterFault(QName name, MdBuilder.StructureBuilders structure) {
		FaultRtMetadataBuilder faultMdBuilder = makeFaultRtBuilder(name);
		FaultRtMetadataBuilder.FaultFieldRtMetadataBuilder faultFieldMdBuilder =
			faultMdBuilder.addFieldsMd();
		faultFieldMdBuilder.setG5Type(structure.metadataBuilder.g5StructType());
		faultFieldMdBuilder.setXmlLocalPart(structure.metadataBuilder.xmlLocalPart());
		faultFieldMdBuilder.setXmlNamespaceURI(structure.metadataBuilder.xmlNamespaceURI());
		faultFieldMdBuilder.setG5Name(SoapServiceClientExceptionG5ProjectType.PROPERTY_DETAILS);
		faultFieldMdBuilder.setRequired(true);
		faultFieldMdBuilder.setArray(false);
		faultFieldMdBuilder.setXmlType(XmlType.COMPLEX_TYPE);
		faultBuilders.put(name, faultMdBuilder);
	}
	
	/**
	 * Fault-detail structures pass PROPERTY_DETAILS as an extra argument to name generation. The
	 * resolved type must be an IG5StructuralType, or this throws. The metadata builder is
	 * registered with wsdlBuilder at once, while the pair returned to the caller only becomes
	 * findable by QName after exitStructure.
	 */
	private StructureBuilders makeStructureBuilder(QName qName, boolean isFaultDetail) {
		Term structureName = NameGenerator.generateName(qName.getLocalPart(),
			NameGenerator.STRUCTURE_PREFIX, isFaultDetail
				? SoapServiceClientExceptionG5ProjectType.PROPERTY_DETAILS : null, typesNames);
		addTerm(structureName, typesNames);
	
		IG5Type structureType = generatedTypeByName(structureName);
		if (!(structureType instanceof IG5StructuralType)) {
			throw new IllegalStateException(UNKNOWN_STRUCTURE + structureName);
		}
		g5Types.put(qName, structureType); // add to known names
		StructureBuilders builders = new StructureBuilders();
		builders.layoutBuilder = StructureLayoutExRtMetadataBuilder.create()
			.setType((IG5StructuralType) structureType);
		builders.metadataBuilder = wsdlBuilder.addStructures(structureType)
			.setXmlNamespaceURI(qName.getNamespaceURI())
			.setXmlLocalPart(qName.getLocalPart())
			.setG5StructType((IG5StructuralType) structureType);
		return builders;
	}
	
	/**
	 * Same pattern as structures, with EXCEPTION_PREFIX. The resolved type must be a
	 * SoapServiceClientExceptionG5ProjectType.
	 */
	private FaultRtMetadataBuilder makeFaultRtBuilder(QName qName) {
		Term exceptionName = NameGenerator.generateName(qName.getLocalPart(),
			NameGenerator.EXCEPTION_PREFIX, typesNames);
		addTerm(exceptionName, typesNames);
	
		IG5Type generatedType = generatedTypeByName(exceptionName);
		if (!(generatedType instanceof SoapServiceClientExceptionG5ProjectType)) {
			throw new IllegalStateException(UNKNOWN_EXCEPTION + exceptionName);
		}
		g5Types.put(qName, generatedType);
		return wsdlBuilder.addFaults(generatedType)
			.setXmlNamespaceURI(qName.getNamespaceURI())
			.setXmlLocalPart(qName.getLocalPart())
			.setG5Type(generatedType);
	}
	
	/**
	 * Builds the QNames of an inner type of this client from the descriptor's namespace and name,
	 * then takes the first project type from services with equal QNames. The generated name must
	 * therefore match a type that services already holds exactly, or this throws
	 * IllegalStateException.
	 */
	private IG5Type generatedTypeByName(Term typeName) {
		QNames typeQNames = QNames.create(ns, SoapServiceClientG5ProjectType.innerName(name, typeName));
	
		Optional<IG5ProjectType> found = services.getAll()
			.filter(t -> t.getQNames().equals(typeQNames))
			.findFirst();
		
		if (found.isPresent()) {
			return found.get();
		}
		throw new IllegalStateException(UNDEFINED_TYPE + typeQNames);
	}
	
	@Override
	public void visitField(StructureBuilders strBuilder, IWsdlVisitor.FieldInfo field,
		@Nullable QName schemaTypeName, boolean isAttribute,
		@Nullable Object processedType) {
	
		MdBuilder.FieldG5TypeInfo ti = detectFieldTypes(field, schemaTypeName, processedType);
	
		// Existing layout field names in both languages form the collision set. It is rebuilt on
		// each call, and a null field list gives an empty set, so the new name is unique only
		// within this structure.
		Set<String> fieldNames = strBuilder.layoutBuilder.fieldsMd() == null ? Sets.of() :
			StreamSupport.stream(strBuilder.layoutBuilder.fieldsMd())
				.flatMap(md -> StreamSupport.stream(List.of(md.names().en(), md.names().ru())))
				.collect(Collectors.toSet());
	
		// The XML metadata below takes only the English form of this name, while the layout takes
		// the full term.
		Term fieldName = NameGenerator.generateName(field.getName(), NameGenerator.FIELD_PREFIX, fieldNames);
	
		WsdlStructureRtMetadataBuilder.WsdlStructureFieldRtMetadataBuilder fieldMd =
			WsdlStructureRtMetadataBuilder.WsdlStructureFieldRtMetadataBuilder.create()
				.setXmlLocalPart(field.getXmlQName().getLocalPart())
				.setXmlNamespaceURI(field.getXmlQName().getNamespaceURI())
				.setRequired(field.isRequired())
				.setNillable(field.isNillable())
				.setG5Name(Term.term(fieldName.en()))
				.setG5Type(ti.g5FieldType)
				.setAttribute(isAttribute)
				.setQualified(field.isQualified())
				.setXmlType(ti.baseType)
				.setArray(ti.baseType != XmlType.BASE_64_BINARY
					&& ti.baseType != XmlType.HEX_BINARY && field.isArray())
				.setDefaultValue(field.getDefaultValue())
				.setFixedValue(field.getFixedValue());
	
		strBuilder.metadataBuilder.addFieldsMd(fieldMd.build());
	
		FieldExRtMetadataBuilder fieldLayout = FieldExRtMetadataBuilder.create()
			.setNames(fieldName)
			.setTypes(ti.fieldTypes)
			.setReadOnly(false);
	
		strBuilder.layoutBuilder.addFieldsMd(fieldLayout.build());
	}
	
	@Override
	public void visitSimpleContentExtension(StructureBuilders strBuilder,
		QName schemaTypeName) {
		WsdlSimpleContentExtensionBuilder simpleContentExtensionBuilder =
			WsdlSimpleContentExtensionBuilder.create();
		XmlType xmlType = WsdlHelper.getBaseXmlType(definition, schemaTypeName);
		simpleContentExtensionBuilder.setXmlType(xmlType);
		IG5Type g5Type = xmlType.underlyingType();
		simpleContentExtensionBuilder.setG5Type(g5Type);
		simpleContentExtensionBuilder.setG5Name(SoapServiceClientDesigntimeConstants.SIMPLE_CONTENT_EXT_VALUE_FIELD_NAME);
	
		strBuilder.metadataBuilder.setSimpleContentExtension(simpleContentExtensionBuilder);
	
		FieldExRtMetadataBuilder fieldLayout = FieldExRtMetadataBuilder.create()
			.setNames(
				SoapServiceClientDesigntimeConstants.SIMPLE_CONTENT_EXT_VALUE_FIELD_NAME)
			.setTypes(g5Type.asTypeSet())
			.setReadOnly(false);
	
		strBuilder.layoutBuilder.addFieldsMd(fieldLayout.build());
	}
	
	/**
	 * fieldTypes is the type set for the layout, baseType is the XML mapping, and g5FieldType is
	 * the element type without array or optional wrapping.
	 */
	private static final class FieldG5TypeInfo {
	
		G5TypeSet fieldTypes;
		XmlType baseType = null;
		IG5Type g5FieldType;
	}
	
	@Nullable
	IG5Type g5TypeForField(IWsdlVisitor.FieldInfo field, @Nullable QName schemaTypeName) {
		if (field.getType() == null) {
			if (schemaTypeName != null) {
				return WsdlHelper.getBaseXmlType(definition, schemaTypeName).underlyingType();
			} else {
				return ObjectG5Type.INSTANCE;
			}
		}
	
		if (!field.getType().isAnonymous()) {
			return g5TypeFromSchemaType(field.getType(), field.getType().getQName());
		} else {
			return g5TypeFromSchemaType(field.getType(), field.getXmlQName());
		}
	}
	
	/**
	 * Takes the type from the builder that enterEnum or enterStructure returned for an inline
	 * type. Any other object throws UnsupportedOperationException.
	 */
	private static IG5Type g5TypeForField(Object processedType) {
		if (processedType instanceof EnumRtMetadataBuilder) {
			return ((EnumRtMetadataBuilder) processedType).type();
		}
		if (processedType instanceof StructureBuilders) {
			return ((StructureBuilders) processedType).metadataBuilder.g5StructType();
		}
		throw new UnsupportedOperationException(UNKNOWN_BUILDER_TYPE + processedType);
	}
	
	@Nullable
	XmlType baseTypeForField(XmlSchemaType type, @Nullable QName schemaTypeName) {
		if (type == null) {
			if (schemaTypeName != null) {
				return WsdlHelper.getBaseXmlType(definition, schemaTypeName);
			}
			return null;
		}
		return baseTypeFromSchemaType(type);
	}
	
	/**
	 * A builder handed in by the visitor takes priority over resolving the schema type. For
	 * example, an optional repeated field whose element type is a simple string type gets the type
	 * set {Undefined, array of string}. The same field, if required and single, gets just
	 * {string}.
	 */
	private MdBuilder.FieldG5TypeInfo detectFieldTypes(IWsdlVisitor.FieldInfo field, @Nullable QName schemaTypeName,
		@Nullable Object processedType) {
	
		MdBuilder.FieldG5TypeInfo ti = new MdBuilder.FieldG5TypeInfo();
	
		ti.baseType = baseTypeForField(field.getType(), schemaTypeName);
	
		if (ti.baseType == null) {
			ti.baseType = XmlType.COMPLEX_TYPE;
		}
	
		ti.g5FieldType = processedType != null
			? g5TypeForField(processedType)
			: g5TypeForField(field, schemaTypeName);
	
		boolean isArray = ti.baseType != XmlType.BASE_64_BINARY
			&& ti.baseType != XmlType.HEX_BINARY && field.isArray();
	
		if (field.isRequired()) {
			ti.fieldTypes =
				G5TypeSet.typeSet(isArray
					? ReadableArrayG5Type.of(ti.g5FieldType)
					: ti.g5FieldType);
		} else {
			ti.fieldTypes =
				G5TypeSet.typeSet(UndefinedG5Type.INSTANCE,
					isArray
					? ReadableArrayG5Type.of(ti.g5FieldType)
					: ti.g5FieldType);
		}
	
		return ti;
	}
	
	@Override
	public void exitStructure(MdBuilder.StructureBuilders strBuilder) {
		strBuilder.metadataBuilder.build();
		structuresBuilders.add(strBuilder);
		strBuilder.layoutBuilder
			.addCtorsMd(
				StructuralTypeRtMetadataHelper
					.createAllArgsCtor(strBuilder.layoutBuilder.fieldsMd()))
				.build();
	}
	
	@Override
	public void visitOperation(IWsdlVisitor.OperationInfo operationInfo) {
	
		Term methodName =
			NameGenerator.generateName(operationInfo.getOperation().getName(),
				NameGenerator.METHOD_PREFIX,
				methodsNames);
	
		addTerm(methodName, methodsNames);
	
		MethodRtMetadataBuilder method = wsdlBuilder.addMethods(methodName.en());
	
		method.setName(methodName.en());
		method.setSoapAction(operationInfo.getSoapAction());
		method.setOperationStyle(operationInfo.getStyle());
		// Only the one-way operation type marks the method as one-way; every other type leaves it
		// false.
		method.setOneWay(operationInfo.getOperation().getStyle() == OperationType.ONE_WAY);
	
		if (operationInfo.getInMessage() != null) {
	
			// The method's XML name is taken from the input message's QName.
			method.setXmlNamespaceURI(operationInfo.getInMessage().getName().getNamespaceURI());
			method.setXmlLocalPart(operationInfo.getInMessage().getName().getLocalPart());
	
			switch (operationInfo.getStyle()) {
			case DOCUMENT:
				if (!operationInfo.getInMessage().getParts().isEmpty()) {
					methodParamsFromDocumentMessagePart(operationInfo.getInMessage().getParts().get(0), method);
				}
				break;
			case RPC: {
				
				// Parameter names need to be unique only within this operation, so the collision
				// set starts empty for each one. Parts that would clash are given distinct names
				// using the "Arg" prefix.
				Set<String> paramNames = new HashSet<>();
	
				for (Part part : operationInfo.getInMessage().getParts()) {
					Term paramName = NameGenerator.generateName(part.getName(), Term.term("Arg"), paramNames);
					addTerm(paramName, paramNames);
					methodParamsFromRpcMessagePart(part, paramName.en(), method);
				}
				break;
			}
			default:
				throw new IllegalStateException(UNKNOWN_STYLE + operationInfo.getStyle());
			}
	
			if (operationInfo.getOutMessage() != null) {
	
				switch (operationInfo.getStyle()) {
				case DOCUMENT: {
	
					if (!operationInfo.getOutMessage().getParts().isEmpty()) {
						Part part = operationInfo.getOutMessage().getParts().get(0);
						methodReturnFromDocumentMessagePart(part, method);
					}
					break;
				}
				case RPC: {
					// The RPC return structure is a fresh builder that carries only the output
					// message's QName and is not looked up among the visited structures.
					WsdlStructureRtMetadataBuilder retStructMdBuilder = WsdlStructureRtMetadataBuilder.create();
					retStructMdBuilder.setXmlNamespaceURI(operationInfo.getOutMessage().getName().getNamespaceURI());
					retStructMdBuilder.setXmlLocalPart(operationInfo.getOutMessage().getName().getLocalPart());
					method.setReturnsStructure(retStructMdBuilder);
					if (!operationInfo.getOutMessage().getParts().isEmpty()) {
						Part part = operationInfo.getOutMessage().getParts().get(0);
						methodReturnFromRpcMessagePart(part, method);
					}
					break;
				}
				default:
					throw new IllegalStateException(UNKNOWN_STYLE + operationInfo.getStyle());
				}
			}
	
			// Only the first part of each fault message is used, and a fault message with no parts
			// adds no fault to the method.
			for (Message fault : operationInfo.getFaultMessages()) {
				if (operationInfo.getStyle() != SoapOperationStyle.DOCUMENT
					&& operationInfo.getStyle() != SoapOperationStyle.RPC) {
					throw new IllegalStateException(UNKNOWN_STYLE + operationInfo.getStyle());
				}
				if (!fault.getParts().isEmpty()) {
					Part part = (fault.getParts().get(0));
					IG5Type faultType = faultTypeFromMessagePart(part);
					method.addFaults(faultType);
				}
			}
			// Built methods are kept in operations and added to wsdlBuilder again under their
			// names in collect.
			method.build();
			operations.add(method);
		} else {
			throw new WsdlException(IMessageList.INSTANCE.wsdlNoInputMessage(operationInfo.getOperation().getName()), null);
		}
	}
	
	/**
	 * Both language forms are reserved, so a later name cannot collide with either of them.
	 */
	private void addTerm(Term term, Set<String> terms) {
		terms.add(term.en());
		terms.add(term.ru());
	}
	
	private void methodParamsFromDocumentMessagePart(Part part, MethodRtMetadataBuilder method) {
		// For an element part, only a complex element type is handled, and its structure must
		// already have been exited. A simple-typed element adds no parameters. The fields become
		// parameters only when the structure has any.
		if (part.getElementName() != null) {
			XmlSchemaType st = getSchemaTypeFromPartElement(part.getElementName());
	
			if (st instanceof XmlSchemaComplexType) {
				WsdlStructureRtMetadataBuilder sb = getWsdlStructureRtMetadataBuilder((XmlSchemaComplexType) st, part.getElementName());
				method.setParamsStructure(sb);
				if (!sb.fieldsMd().isEmpty()) {
					paramsFromComplexType(method, (XmlSchemaComplexType) st, part.getElementName());
				}
	
			}
	
		} else {
			// A part must name either an element or a type; when it has neither, this throws
			// WsdlException.
			if (part.getTypeName() == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlPartHasNoElementOrType(part.getName()), null);
			}
	
			XmlSchemaType t = definition.getTypeByQName(part.getTypeName());
			if (t == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlTypeNotFound(part.getTypeName().getNamespaceURI(), part.getTypeName().getLocalPart()), null);
			}
	
			if (t instanceof XmlSchemaComplexType) {
				// A complex type is expanded into one parameter per field, while a simple type
				// becomes one parameter named "parameters".
				paramsFromComplexType(method, (XmlSchemaComplexType) t, part.getTypeName());
			} else {
				method.addParams(paramFromSimpleType(part, PARAMETERS, t).build());
			}
		}
	}
	
	private void methodReturnFromDocumentMessagePart(Part part, MethodRtMetadataBuilder method) {
		// A complex element type finds its structure by the type's QName, or by the element name
		// when the type is anonymous. With one field, the return is unwrapped to that field: a
		// response holding only an int field named result returns that int under the name result.
		// With several fields, the whole structure is returned as "return". With none, only the
		// returns structure is set.
		if (part.getElementName() != null) {
			XmlSchemaType st = getSchemaTypeFromPartElement(part.getElementName());
	
			if (st instanceof XmlSchemaComplexType) {
				QName qName = st.getQName() != null ? st.getQName() : part.getElementName();
				MdBuilder.StructureBuilders sb =
					getStructureBuilders(qName);
				method.setReturnsStructure(sb.metadataBuilder);
				if (!sb.metadataBuilder.fieldsMd().isEmpty()) {
					if (sb.metadataBuilder.fieldsMd().size() == 1) {
						IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata m = sb.metadataBuilder.fieldsMd().get(0);
						MethodRtMetadataBuilder.MethodParamRtMetadataBuilder r = MethodRtMetadataBuilder.MethodParamRtMetadataBuilder.create()
							.setName(m.xmlLocalPart())
							.setPartName(part.getName())
							.setArray(m.isArray())
							.setRequired(m.isRequired())
							.setNillable(m.isNillable())
							.setXmlNamespaceURI(m.xmlNamespaceURI())
							.setXmlLocalPart(m.xmlLocalPart())
							.setG5Type(m.g5Type())
							.setXmlType(m.xmlType());
						method.setReturns(r);
					} else {
						method.setReturns(paramFromComplexType(part, RETURN, (XmlSchemaComplexType) st)
							.build());
					}
				}
			}
	
		} else {
			if (part.getTypeName() == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlPartHasNoElementOrType(part.getName()), null);
			}
	
			XmlSchemaType t = definition.getTypeByQName(part.getTypeName());
			if (t == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlTypeNotFound(part.getTypeName().getNamespaceURI(), part.getTypeName().getLocalPart()), null);
			}
	
			if (t instanceof XmlSchemaComplexType) {
				method.setReturns(paramFromComplexType(part, RETURN, (XmlSchemaComplexType) t).build());
			} else {
				method.setReturns(paramFromSimpleType(part, RETURN, t).build());
			}
	
		}
	
	}
	
	/**
	 * Resolves the part to the QName of its schema type, then returns the exception type that
	 * enterFault registered under that QName.
	 */
	private IG5Type faultTypeFromMessagePart(Part part) {
		QName xmlType;
		if (part.getElementName() != null) {
			XmlSchemaType st = getSchemaTypeFromPartElement(part.getElementName());
			xmlType = st.getQName();
	
		} else {
			if (part.getTypeName() == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlPartHasNoElementOrType(part.getName()), null);
			}
	
			XmlSchemaType t = definition.getTypeByQName(part.getTypeName());
			if (t == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlTypeNotFound(part.getTypeName().getNamespaceURI(), part.getTypeName().getLocalPart()), null);
			}
	
			xmlType = t.getQName();
		}
	
		FaultRtMetadataBuilder faultBuilder = faultBuilders.get(xmlType);
		if (faultBuilder == null) {
			// fallback
			faultBuilder = faultBuilders.get(part.getElementName());
		}
	
		if (faultBuilder == null) {
			throw new IllegalStateException(UNDEFINED_TYPE + xmlType);
		}
	
		return faultBuilder.g5Type();
	}
	/**
	 * The element must exist in the definition. The processor lambda ignores every argument but
	 * the resolved type, so processElement returns that type. A null result throws
	 * IllegalStateException.
	 */
	private XmlSchemaType getSchemaTypeFromPartElement(QName partElementName) {
		XmlSchemaElement element = definition.getElementByQName(partElementName);
	
		if (element == null) {
			throw new WsdlException(IMessageList.INSTANCE.wsdlElementNotFound(partElementName.getNamespaceURI(), partElementName.getLocalPart()), null);
		}
	
		WsdlWalker.IElementProcessor<XmlSchemaType> proc = (n, q, t, isReferences, form, defaultValue, fixedValue) -> t;
		XmlSchemaType st = WsdlWalker.processElement(definition, element, proc);
	
		if (st == null) {
			throw new IllegalStateException(UNKNOWN_ELEMENT_TYPE + element.getName());
		}
		return st;
	}
	
	/**
	 * Each RPC part becomes exactly one parameter under the generated name: a complex type becomes
	 * a structure parameter and any other type a simple one.
	 */
	private void methodParamsFromRpcMessagePart(Part part, String name, MethodRtMetadataBuilder method) {
		if (part.getElementName() != null) {
			XmlSchemaType st = getSchemaTypeFromPartElement(part.getElementName());
	
			if (st instanceof XmlSchemaComplexType) {
				method.addParams(paramFromComplexType(part, name, (XmlSchemaComplexType) st).build());
			} else {
				method.addParams(paramFromSimpleType(part, name, st).build());
			}
	
		} else {
			if (part.getTypeName() == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlPartHasNoElementOrType(part.getName()), null);
			}
	
			XmlSchemaType t = definition.getTypeByQName(part.getTypeName());
			if (t == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlTypeNotFound(part.getTypeName().getNamespaceURI(), part.getTypeName().getLocalPart()), null);
			}
	
			if (t instanceof XmlSchemaComplexType) {
				method.addParams(paramFromComplexType(part, name, (XmlSchemaComplexType) t).build());
			} else {
				method.addParams(paramFromSimpleType(part, name, t).build());
			}
		}
	}
	/**
	 * Mirrors methodParamsFromRpcMessagePart for the first output part, always using the name
	 * "return".
	 */
	private void methodReturnFromRpcMessagePart(Part part, MethodRtMetadataBuilder method) {
		if (part.getElementName() != null) {
			XmlSchemaType st = getSchemaTypeFromPartElement(part.getElementName());
	
			if (st instanceof XmlSchemaComplexType) {
				method.setReturns(paramFromComplexType(part, RETURN, (XmlSchemaComplexType) st).build());
			} else {
				method.setReturns(paramFromSimpleType(part, RETURN, st).build());
			}
	
		} else {
			if (part.getTypeName() == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlPartHasNoElementOrType(part.getName()), null);
			}
	
			XmlSchemaType t = definition.getTypeByQName(part.getTypeName());
			if (t == null) {
				throw new WsdlException(IMessageList.INSTANCE.wsdlTypeNotFound(part.getTypeName().getNamespaceURI(), part.getTypeName().getLocalPart()), null);
			}
	
			if (t instanceof XmlSchemaComplexType) {
				method.setReturns(paramFromComplexType(part, RETURN, (XmlSchemaComplexType) t).build());
			} else {
				method.setReturns(paramFromSimpleType(part, RETURN, t).build());
			}
	
		}
	}

// <editor-fold defaultstate="collapsed" desc="param builders">

	private MethodRtMetadataBuilder.MethodParamRtMetadataBuilder paramFromComplexType(Part part,
		String name, XmlSchemaComplexType st) {
		// Type-only parts have no element name, so an anonymous complex type reached this way
		// throws in getWsdlStructureRtMetadataBuilder. The parameter is always required and
		// complex, takes its namespace from the structure and takes its local part from the part
		// name, or from name when the part has none.
		WsdlStructureRtMetadataBuilder mb =
			getWsdlStructureRtMetadataBuilder(st, part.getElementName());
		return MethodRtMetadataBuilder.MethodParamRtMetadataBuilder.create().setName(name)
			.setPartName(part.getName())
			.setRequired(true)
			.setXmlNamespaceURI(mb.xmlNamespaceURI())
			.setXmlLocalPart(part.getName() != null ? part.getName() : name)
			.setG5Type(mb.g5StructType())
			.setXmlType(XmlType.COMPLEX_TYPE);
	}
	
	/**
	 * The parameter is always required. Its XML namespace comes from the schema type's QName, and
	 * its local part from the part name, falling back to name.
	 */
	private MethodRtMetadataBuilder.MethodParamRtMetadataBuilder paramFromSimpleType(Part part,
		String name, XmlSchemaType t) {
		XmlType xt = baseTypeFromSchemaType(t);
		MethodRtMetadataBuilder.MethodParamRtMetadataBuilder pb =
			MethodRtMetadataBuilder.MethodParamRtMetadataBuilder.create()
				.setXmlNamespaceURI(t.getQName().getNamespaceURI())
				.setXmlLocalPart(part.getName() != null ? part.getName() : name)
				.setPartName(part.getName())
				.setName(name)
				.setRequired(true)
				.setXmlType(xt);
	
		if (WsdlWalker.isEnum(t)) {
			// Enum parameter types are looked up in the registry by the schema type's name rather
			// than mapped from the base XML type.
			pb.setG5Type(g5Types.get(t.getQName()));
		} else {
			pb.setG5Type(xt.underlyingType());
		}
	
		return pb;
	}
	
	/**
	 * Sets the params structure and adds one parameter per structure field, in field order. Each
	 * copies the field's English G5 name and its array, required, nillable and XML type flags.
	 */
	private void paramsFromComplexType(MethodRtMetadataBuilder method,
		XmlSchemaComplexType st, QName name) {
	
		WsdlStructureRtMetadataBuilder sb =
			getWsdlStructureRtMetadataBuilder(st, name);
		method.setParamsStructure(sb);
		sb.fieldsMd()
		.stream8()
		.forEach(f -> method
			.addParams(
				MethodRtMetadataBuilder.MethodParamRtMetadataBuilder.create()
				.setName(f.g5Name().en())
				.setXmlNamespaceURI(f.xmlNamespaceURI())
				.setXmlLocalPart(f.xmlLocalPart())
				.setArray(f.isArray())
				.setG5Type(f.g5Type())
				.setRequired(f.isRequired())
				.setNillable(f.isNillable())
				.setXmlType(f.xmlType())
				.build()));
	}
	
// </editor-fold>
	
	private WsdlStructureRtMetadataBuilder getWsdlStructureRtMetadataBuilder(
		XmlSchemaComplexType st, @Nullable QName name) {
		// The schema type's own QName takes priority. An anonymous type falls back to name, and
		// when both are null this throws IllegalStateException.
		QName qName = st.getQName() != null ? st.getQName() : name;
		if (qName == null) {
			throw new IllegalStateException(NO_STRUCTURE_TYPE_NAME);
		}
		StructureBuilders structureBuilder = getStructureBuilders(qName);
		return structureBuilder.metadataBuilder;
	}

	private StructureBuilders
		getStructureBuilders(QName name) {
		// A linear search that compares each exited structure's namespace and local part with
		// name; a structure not yet exited is reported as unknown.
		Optional<MdBuilder.StructureBuilders> osb = StreamSupport.stream(structuresBuilders)
			.filter(b -> Objects.equals(
				new QName(b.metadataBuilder.xmlNamespaceURI(), b.metadataBuilder.xmlLocalPart()),
				name))
			.findAny();
		if (!osb.isPresent()) {
			throw new IllegalStateException(UNKNOWN_STRUCTURE + name);
		}
		return osb.get();
	}
	
	/**
	 * Complex types and enumerated simple types come from g5Types, so they are null until visited.
	 * Any other simple type maps through its base XML type. A non-complex type is assumed to be an
	 * XmlSchemaSimpleType by the cast.
	 */
	private IG5Type g5TypeFromSchemaType(XmlSchemaType type, QName qName) {
		if (type instanceof XmlSchemaComplexType) {
			return g5Types.get(qName);
		} else {
			XmlSchemaSimpleType st = (XmlSchemaSimpleType) type;
			if (WsdlWalker.isEnum(st)) {
				return g5Types.get(qName);
			} else {
				return WsdlHelper.getBaseXmlType(definition, st).underlyingType();
			}
		}
	}
	
	private XmlType baseTypeFromSchemaType(XmlSchemaType type) {
		return type instanceof XmlSchemaComplexType
			? XmlType.COMPLEX_TYPE
			: WsdlHelper.getBaseXmlType(definition, (XmlSchemaSimpleType) type);
	}
	
	/**
	 * Call this once the walk is over, because it only sees structures, enums and methods already
	 * stored. Each structure type must be a WsdlStructureG5ProjectType, or the cast fails. Its
	 * layout is collected as structural type metadata under that type's QNames before the
	 * structure, the enums and the methods are added to wsdlBuilder and the result is published.
	 */
	void collect(ICollectTimeServices services) {
		collectEmpty(wsdlBuilder, descriptor);
		for (MdBuilder.StructureBuilders b : structuresBuilders) {
			WsdlStructureG5ProjectType structureType =
				(WsdlStructureG5ProjectType) b.metadataBuilder.g5StructType();
			StructuralTypeRtMetadataHelper.collectStructuralTypeMetadata(structureType.getQNames(),
				b.layoutBuilder,
				services, false);
			wsdlBuilder.addStructures(structureType, b.metadataBuilder);
		}
	
		for (EnumRtMetadataBuilder b : enumsBuilders) {
			wsdlBuilder.addEnums(b.type(), b);
		}
	
		for (MethodRtMetadataBuilder operation : operations) {
			wsdlBuilder.addMethods(operation.name(), operation);
		}
		
		setMetadata(this.type, wsdlBuilder, services);
	}
	
	private static void collectEmpty(WsdlRtMetadataBuilder wsdlBuilder,
		SoapServiceClientDescriptor descriptor) {
		// Sets the shared SOAP version and default URL used by both the full and the
		// invalid-definition paths.
		wsdlBuilder.setSoapVersion(soapVersion(descriptor.getSoapVersion()));
		wsdlBuilder.setUrl(descriptor.getDefaultUrl());
	}
	
	private static void setMetadata(SoapServiceClientG5ProjectType type,
		WsdlRtMetadataBuilder wsdlBuilder,
		ICollectTimeServices services) {
		// The WSDL builder becomes the only content of the client metadata, which is stored at the
		// path derived from the project type.
		ISoapServiceClientRtMetadata md =
			SoapServiceClientRtMetadataBuilder.create()
				.setWsdl(wsdlBuilder)
				.build();
		services.metadataCollector()
			.setMetadata(ISoapServiceClientRtMetadata.path(type), md);
	}
	
	private static SoapVersion soapVersion(com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion version) {
		// Maps the design-time enum to the runtime one. A null or any other value matches neither
		// branch and throws IllegalArgumentException.
		if (version == com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion.SOAP_11) {
			return SoapVersion.SOAP_1_1;
		} else if (version == com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion.SOAP_12) {
			return SoapVersion.SOAP_1_2;
		} else {
			throw new IllegalArgumentException(UNKNOWN_SOAP_VERSION + version);
		}
	}
}
