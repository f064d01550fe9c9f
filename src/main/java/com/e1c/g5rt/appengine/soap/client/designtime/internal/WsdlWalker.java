/*
 * Walks a parsed WSDL definition and its XML Schema types depth-first, reporting operations,
 * structures, enums, fields and faults to an IWsdlVisitor. walk takes the first service and port,
 * follows the binding to its port type, and for each operation walks the input, output and fault
 * messages before calling visitOperation. A stack of open structures decides which structure each
 * element or attribute field is added to. TypeDefPath keys memoize structures, enums and faults,
 * so each distinct path is reported once and recursive types end. A WsdlException for a message,
 * operation or schema item goes to the error handler, and the walk goes on.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Binding;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.BindingOperation;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Definition;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Fault;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Message;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Operation;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.OperationType;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Part;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Port;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.PortType;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Service;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.WsdlException;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.XmlType;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.stream.StreamSupport;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaAll;
import org.apache.ws.commons.schema.XmlSchemaAllMember;
import org.apache.ws.commons.schema.XmlSchemaAttribute;
import org.apache.ws.commons.schema.XmlSchemaAttributeGroup;
import org.apache.ws.commons.schema.XmlSchemaAttributeGroupMember;
import org.apache.ws.commons.schema.XmlSchemaAttributeGroupRef;
import org.apache.ws.commons.schema.XmlSchemaAttributeOrGroupRef;
import org.apache.ws.commons.schema.XmlSchemaChoice;
import org.apache.ws.commons.schema.XmlSchemaChoiceMember;
import org.apache.ws.commons.schema.XmlSchemaComplexContentExtension;
import org.apache.ws.commons.schema.XmlSchemaComplexContentRestriction;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaContent;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaEnumerationFacet;
import org.apache.ws.commons.schema.XmlSchemaFacet;
import org.apache.ws.commons.schema.XmlSchemaForm;
import org.apache.ws.commons.schema.XmlSchemaGroup;
import org.apache.ws.commons.schema.XmlSchemaGroupParticle;
import org.apache.ws.commons.schema.XmlSchemaGroupRef;
import org.apache.ws.commons.schema.XmlSchemaObject;
import org.apache.ws.commons.schema.XmlSchemaParticle;
import org.apache.ws.commons.schema.XmlSchemaSequence;
import org.apache.ws.commons.schema.XmlSchemaSequenceMember;
import org.apache.ws.commons.schema.XmlSchemaSimpleContentExtension;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction;
import org.apache.ws.commons.schema.XmlSchemaType;
import org.apache.ws.commons.schema.XmlSchemaUse;

/**
 * TE and TS are the visitor's enum and structure results. The memo maps and the any-type flag live
 * as long as the instance, so a second walk call reuses what the first one produced.
 */
final class WsdlWalker<TE, TS> {

	/**
	 * Receives an element's properties after processElement has followed its ref chain; whatever
	 * apply returns is passed back unchanged by processElement.
	 */
	interface IElementProcessor<T> {
		T apply(String name, QName qname, @Nullable XmlSchemaType type, boolean isReferenced, XmlSchemaForm form, @Nullable String defaultValue, @Nullable String fixedValue);
	}

	/**
	 * Kinds of step recorded in a TypeDefPath; TYPE steps restart the path instead of extending
	 * it.
	 */
	enum TypeDefKind {
		TYPE, ELEMENT, ATTRIBUTE, ATTRIBUTE_GROUP
	}

	/**
	 * One step in a path, equal to another only when both kind and QName match, so a TYPE and an
	 * ELEMENT with the same QName stay distinct.
	 */
	static final class TypeDef {
		private final TypeDefKind kind;
		private final QName name;

		TypeDef(TypeDefKind kind, QName name) {
			this.kind = kind;
			this.name = name;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			TypeDef typeDef = (TypeDef) o;
			return kind == typeDef.kind && Objects.equals(name, typeDef.name);
		}

		@Override
		public int hashCode() {
			return Objects.hash(kind, name);
		}
	}

	/**
	 * Stack of TypeDefs, innermost first, used as the identity of anonymous types: an anonymous
	 * type nested in element b inside element Req has the path [ELEMENT b, ELEMENT Req], while any
	 * use of named type T has the path [TYPE T].
	 */
	static class TypeDefPath {
		private final LinkedList<TypeDef> typeDefs;

		/**
		 * Copies the list so that later push and pop on the source cannot change a path already
		 * stored as a map key.
		 */
		private TypeDefPath(LinkedList<TypeDef> typeDefs) {
			this.typeDefs = new LinkedList<>(typeDefs);
		}

		private TypeDefPath() {
			this.typeDefs = new LinkedList<>();
		}

		private TypeDefPath(TypeDef def) {
			this();
			typeDefs.push(def);
		}

		static TypeDefPath create(TypeDef def) {
			return new TypeDefPath(def);
		}

		static TypeDefPath create() {
			return new TypeDefPath();
		}


		TypeDefPath copy() {
			return new TypeDefPath(typeDefs);
		}

		/**
		 * A named type is the same wherever it is used, so a TYPE step returns a fresh path
		 * holding only that step and leaves this one untouched; other kinds mutate this path and
		 * return it.
		 */
		TypeDefPath push(TypeDef def) {
			if (def.kind == TypeDefKind.TYPE) return create(def);
			typeDefs.push(def);
			return this;
		}

		/**
		 * Callers must pop on the object push returned: for a TYPE step that is the fresh path, so
		 * the caller's own path is not shortened.
		 */
		void pop() {
			typeDefs.pop();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			TypeDefPath that = (TypeDefPath) o;
			if (that.typeDefs.size() != typeDefs.size()) return false;
			Iterator<TypeDef> thatIt = that.typeDefs.iterator();
			for (TypeDef thisDef : typeDefs) {
				TypeDef thatDef = thatIt.next();
				if (!thatDef.equals(thisDef))
					return false;
			}
			return true;
		}

		/**
		 * XOR ignores order, so [A, B] and [B, A] share a hash; equals still compares step by
		 * step, keeping the two consistent.
		 */
		@Override
		public int hashCode() {
			int result = 0;
			for (TypeDef td : typeDefs) {
				result ^= td.hashCode();
			}
			return result;
		}

		/**
		 * Returns the innermost step's name; must not be called on an empty path, where peek
		 * yields null.
		 */
		QName getName() {
			return typeDefs.peek().name;
		}
	}

	/**
	 * Target of an element ref that element() skips when the reference does not resolve.
	 */
	private static final QName XSD_SCHEMA = new QName("http://www.w3.org/2001/XMLSchema", "schema");

	private final Definition definition;
	/**
	 * Enums already reported, keyed by path, so a second use of the same path reuses the visitor's
	 * result.
	 */
	private final Map<TypeDefPath, TE> visitedEnums = new HashMap<>();
	/**
	 * Structures are stored before their members are walked, so a type that refers to itself finds
	 * its own entry and recursion stops.
	 */
	private final Map<TypeDefPath, TS> visitedStructs = new HashMap<>();
	/**
	 * Paths for which enterFault has already been called.
	 */
	private final Set<TypeDefPath> visitedFaults = new HashSet<>();
	/**
	 * Structures currently being filled; the top receives the fields of elements and attributes
	 * walked inside it.
	 */
	private final Deque<TS> structures = new ArrayDeque<>();
	private final Consumer<WsdlException> errorHandler;

	/**
	 * Set once any field has an unresolved or any-like type and never cleared; from then on every
	 * operation also walks all top-level schema items.
	 */
	private boolean hasAnyTypeFields = false;

	WsdlWalker(Definition definition, Consumer<WsdlException> errorHandler) {
		this.definition = definition;
		this.errorHandler = errorHandler;
	}

	/**
	 * Throws WsdlException only when the service, port, binding or port type is missing; failures
	 * inside an operation are passed to the error handler and the next operation is still
	 * processed.
	 */
	void walk(IWsdlVisitor<TE, TS> visitor) {
		// Which service counts as first depends on the iteration order of the map getAllServices
		// returns.
		final Optional<Map.Entry<QName, Service>> so = StreamSupport.stream(definition.getAllServices().entrySet()).findFirst();
		if (!so.isPresent()) throw new WsdlException(IMessageList.INSTANCE.wsdlHasNoServiceElement(), null);
		final Service service = so.get().getValue();
		final Optional<Port> po = StreamSupport.stream(service.getPorts()).findFirst();
		if (!po.isPresent()) throw new WsdlException(IMessageList.INSTANCE.wsdlHasNoServicePortElement(), null);
		final Port port = po.get();
		final Binding portBinding = port.getBinding();
		if (portBinding == null) throw new WsdlException(IMessageList.INSTANCE.wsdlHasNoServicePortBinding(), null);
		PortType portType = portBinding.getPortType();
		if (portType == null) throw new WsdlException(IMessageList.INSTANCE.wsdlHasNoBindingType(), null);
		final List<Operation> operations = StreamSupport.stream(portType.getOperations())
				.filter(o -> !o.isUndefined())
				.toList();
		for (Operation operation : operations) {
			Optional<BindingOperation> boo = StreamSupport.stream(portBinding.getBindingOperations())
					.filter(bo -> operation.equals(bo.getOperation()))
					.findAny();
			// The matching binding operation is looked up before the style check, so it is read
			// for every defined operation.
			final BindingOperation bindingOperation = boo.get();
			// Only one-way and request-response operations are walked; other styles produce no
			// visitor calls.
			if (operation.getStyle() != OperationType.ONE_WAY && operation.getStyle() != OperationType.REQUEST_RESPONSE) continue;
			Message in = null;
			if (operation.getInput() != null && operation.getInput().getMessage() != null) {
				in = definition.getAllMessages().get(operation.getInput().getMessage().getName());
				try {
					// A message failure is reported and then the remaining steps for this
					// operation still run.
					processMessage(visitor, in, false);
				} catch (WsdlException ex) {
					errorHandler.accept(ex);
				}
			}
			Message out = null;
			if (operation.getOutput() != null && operation.getOutput().getMessage() != null) {
				out = definition.getAllMessages().get(operation.getOutput().getMessage().getName());
				try {
					processMessage(visitor, out, false);
				} catch (WsdlException ex) {
					errorHandler.accept(ex);
				}
			}
			List<Message> faultMessages;
			// If any fault message fails, the operation is still reported, with an empty fault
			// list.
			try {
				faultMessages = processFaults(visitor, operation);
			} catch (WsdlException ex) {
				errorHandler.accept(ex);
				faultMessages = Collections.emptyList();
			}
			// Input or output stays null when the operation declares no message for it.
			final IWsdlVisitor.OperationInfo oi = new IWsdlVisitor.OperationInfo(operation, in, out, faultMessages, bindingOperation.getOperationStyle(), bindingOperation.getSoapAction());
			try {
				visitor.visitOperation(oi);
			} catch (WsdlException ex) {
				errorHandler.accept(ex);
			}
			// Runs after each operation, so types reached only through any-like fields are
			// reported as soon as the flag is set; the memo maps keep repeated runs from reporting
			// anything twice.
			visitAllSchemaTypesIfNeeded(visitor);

		}
	}

	/**
	 * Walks every top-level type and particle in every schema; one failing item is reported and
	 * the others are still visited.
	 */
	private void visitAllSchemaTypesIfNeeded(IWsdlVisitor<TE, TS> visitor) {
		if (hasAnyTypeFields && definition.getTypes() != null) {
			for (XmlSchema schema : definition.getTypes().getSchemas()) {
				for (XmlSchemaObject schemaObject : schema.getItems()) {
					try {
						if (schemaObject instanceof XmlSchemaType) {
							XmlSchemaType schemaType = (XmlSchemaType) schemaObject;
							// Each named type starts from a path holding only itself, the same key
							// element fields use for it, so structures already created are reused.
							processType(visitor, schemaType, schemaType.getQName(), null,
									new TypeDefPath(new TypeDef(TypeDefKind.TYPE, schemaType.getQName())),
									false);
						} else if (schemaObject instanceof XmlSchemaParticle) {
							// An empty path is enough here because element() pushes a step before
							// processing any type.
							visitXmlSchemaParticle(visitor, (XmlSchemaParticle) schemaObject, TypeDefPath.create());
						}
					} catch (WsdlException ex) {
						errorHandler.accept(ex);
					}
				}
			}
		}
	}

	/**
	 * Attributes in a group are keyed by the group's QName instead of the enclosing structure's
	 * path, so an anonymous attribute type in the group is shared by every structure that uses it.
	 */
	private void attributeGroup(IWsdlVisitor<TE, TS> visitor, XmlSchemaAttributeGroup group) {
		for (XmlSchemaAttributeGroupMember member : group.getAttributes()) {
			if (member instanceof XmlSchemaAttribute) {
				// A fresh path per attribute keeps the push and pop in visitAttribute from
				// affecting its siblings.
				attribute(visitor, (XmlSchemaAttribute) member, TypeDefPath.create(new TypeDef(TypeDefKind.ATTRIBUTE_GROUP, group.getQName())));
			}
			if (member instanceof XmlSchemaAttributeGroup) {
				attributeGroup(visitor, (XmlSchemaAttributeGroup) member);
			}
			if (member instanceof XmlSchemaAttributeGroupRef) {
				attributeGroupRef(visitor, (XmlSchemaAttributeGroupRef) member);
			}
		}
	}

	/**
	 * A reference whose group cannot be found is ignored.
	 */
	private void attributeGroupRef(IWsdlVisitor<TE, TS> visitor, XmlSchemaAttributeGroupRef attrGroupRef) {
		QName qname = attrGroupRef.getRef().getTargetQName();
		XmlSchemaAttributeGroup group = definition.getAttributeGroupByQName(qname);
		if (group != null) {
			attributeGroup(visitor, group);
		}
	}

	/**
	 * An unresolved group reference is ignored; a resolved group is walked with the caller's path,
	 * so its elements become fields of the open structure.
	 */
	private void groupRef(IWsdlVisitor<TE, TS> visitor, XmlSchemaGroupRef groupRef, TypeDefPath defs) {
		QName qname = groupRef.getRefName();
		XmlSchemaGroup group = definition.getGroupByQName(qname);
		if (group != null) {
			group(visitor, group, defs);
		}
	}

	/**
	 * Each element member becomes a field of the open structure; members of other kinds have no
	 * effect.
	 */
	private void all(IWsdlVisitor<TE, TS> visitor, XmlSchemaAll all, TypeDefPath defs) {
		for (XmlSchemaAllMember member : all.getItems()) {
			if (member instanceof XmlSchemaElement) {
				element(visitor, (XmlSchemaElement) member, true, defs, false);
				continue;
			}
			if (member instanceof XmlSchemaGroup) {
				group(visitor, (XmlSchemaGroup) member, defs);
				continue;
			}
			if (member instanceof XmlSchemaGroupRef) {
				groupRef(visitor, (XmlSchemaGroupRef) member, defs);
			}
		}
	}

	/**
	 * Nested sequences and choices are walked with the same path, so their elements land flat in
	 * the same structure.
	 */
	private void sequence(IWsdlVisitor<TE, TS> visitor, XmlSchemaSequence sequence, TypeDefPath defs) {
		for (XmlSchemaSequenceMember member : sequence.getItems()) {
			if (member instanceof XmlSchemaElement) {
				element(visitor, (XmlSchemaElement) member, true, defs, false);
				continue;
			}
			if (member instanceof XmlSchemaGroup) {
				group(visitor, (XmlSchemaGroup) member, defs);
				continue;
			}
			if (member instanceof XmlSchemaGroupRef) {
				groupRef(visitor, (XmlSchemaGroupRef) member, defs);
				continue;
			}
			if (member instanceof XmlSchemaSequence) {
				sequence(visitor, (XmlSchemaSequence) member, defs);
				continue;
			}
			if (member instanceof XmlSchemaChoice) {
				choice(visitor, (XmlSchemaChoice) member, defs);
			}
		}
	}

	/**
	 * Handles nested choices, sequences, groups and elements, all as fields of the open structure;
	 * choice alternatives are not marked in any way.
	 */
	private void choice(IWsdlVisitor<TE, TS> visitor, XmlSchemaChoice choice, TypeDefPath defs) {
		for (XmlSchemaChoiceMember member : choice.getItems()) {
			if (member instanceof XmlSchemaChoice) {
				choice(visitor, (XmlSchemaChoice) member, defs);
				continue;
			}
			if (member instanceof XmlSchemaElement) {
				element(visitor, (XmlSchemaElement) member, true, defs, false);
				continue;
			}
			if (member instanceof XmlSchemaGroup) {
				group(visitor, (XmlSchemaGroup) member, defs);
				continue;
			}
			if (member instanceof XmlSchemaGroupRef) {
				groupRef(visitor, (XmlSchemaGroupRef) member, defs);
				continue;
			}
			if (member instanceof XmlSchemaSequence) {
				sequence(visitor, (XmlSchemaSequence) member, defs);
			}
		}
	}

	/**
	 * Only element, group and group-reference members of the group's particle are walked; a
	 * sequence or choice nested inside that particle is not visited.
	 */
	private void group(IWsdlVisitor<TE, TS> visitor, XmlSchemaGroup group, TypeDefPath defs) {
		XmlSchemaGroupParticle particle = group.getParticle();
		if (particle instanceof XmlSchemaAll) {
			for (XmlSchemaAllMember member : ((XmlSchemaAll) particle).getItems()) {
				if (member instanceof XmlSchemaElement) {
					element(visitor, (XmlSchemaElement) member, true, defs, false);
					continue;
				}
				if (member instanceof XmlSchemaGroup) {
					group(visitor, (XmlSchemaGroup) member, defs);
					continue;
				}
				if (member instanceof XmlSchemaGroupRef) {
					groupRef(visitor, (XmlSchemaGroupRef) member, defs);
				}
			}
		}
		if (particle instanceof XmlSchemaSequence) {
			for (XmlSchemaSequenceMember member : ((XmlSchemaSequence) particle).getItems()) {
				if (member instanceof XmlSchemaElement) {
					element(visitor, (XmlSchemaElement) member, true, defs, false);
					continue;
				}
				if (member instanceof XmlSchemaGroup) {
					group(visitor, (XmlSchemaGroup) member, defs);
					continue;
				}
				if (member instanceof XmlSchemaGroupRef) {
					groupRef(visitor, (XmlSchemaGroupRef) member, defs);
				}
			}
		}
		if (particle instanceof XmlSchemaChoice) {
			for (XmlSchemaChoiceMember member : ((XmlSchemaChoice) particle).getItems()) {
				if (member instanceof XmlSchemaElement) {
					element(visitor, (XmlSchemaElement) member, true, defs, false);
					continue;
				}
				if (member instanceof XmlSchemaGroup) {
					group(visitor, (XmlSchemaGroup) member, defs);
					continue;
				}
				if (member instanceof XmlSchemaGroupRef) {
					groupRef(visitor, (XmlSchemaGroupRef) member, defs);
				}
			}
		}
	}

	/**
	 * True only for a simple type defined by restriction with at least one enumeration facet; list
	 * and union types never match.
	 */
	static boolean isEnum(XmlSchemaType type) {
		return type instanceof XmlSchemaSimpleType
				&& ((XmlSchemaSimpleType) type).getContent() instanceof XmlSchemaSimpleTypeRestriction
				&& StreamSupport.stream(((XmlSchemaSimpleTypeRestriction) ((XmlSchemaSimpleType) type).getContent()).getFacets())
				.anyMatch(f -> f instanceof XmlSchemaEnumerationFacet);
	}

	/**
	 * Returns the cached structure for a path seen before without calling enterStructure again, so
	 * its members are not walked twice.
	 */
	@Nullable
	private TS createStructure(IWsdlVisitor<TE, TS> visitor, XmlSchemaComplexType complex, QName qname, TypeDefPath defs, boolean isFaultDetail) {
		TS structure = visitedStructs.get(defs);
		if (structure != null) return structure;
		structure = visitor.enterStructure(qname, isFaultDetail, defs.getName());
		// The path is copied because callers pop it after this returns, and a mutated key would be
		// lost in the map.
		visitedStructs.put(defs.copy(), structure);
		// Pushed before members are walked so that their fields attach to this structure.
		structures.push(structure);
		// Attributes from the type itself and from its content model are collected and visited
		// after the particle.
		final List<XmlSchemaAttributeOrGroupRef> attributes = new ArrayList<>(complex.getAttributes());
		XmlSchemaParticle particle = complex.getParticle();
		// The content model is consulted only when the type has no particle of its own; for
		// extension and restriction just that derivation's own particle and attributes are walked,
		// not the base type's.
		if (particle == null && complex.getContentModel() != null) {
			XmlSchemaContent content = complex.getContentModel().getContent();
			if (content instanceof XmlSchemaComplexContentExtension) {
				XmlSchemaComplexContentExtension ext = (XmlSchemaComplexContentExtension) content;
				particle = ext.getParticle();
				attributes.addAll(ext.getAttributes());
			} else if (content instanceof XmlSchemaComplexContentRestriction) {
				XmlSchemaComplexContentRestriction restriction = (XmlSchemaComplexContentRestriction) content;
				particle = restriction.getParticle();
				attributes.addAll(restriction.getAttributes());
			} else if (content instanceof XmlSchemaSimpleContentExtension) {
				XmlSchemaSimpleContentExtension ext = (XmlSchemaSimpleContentExtension) content;
				attributes.addAll(ext.getAttributes());

				visitor.visitSimpleContentExtension(structure, ext.getBaseTypeName());
			}
		}
		// A null particle matches none of the instanceof checks and adds nothing.
		visitXmlSchemaParticle(visitor, particle, defs);
		// Attribute group references resolve outside this path, see attributeGroup.
		for (XmlSchemaAttributeOrGroupRef attr : attributes) {
			if (attr instanceof XmlSchemaAttributeGroupRef) {
				attributeGroupRef(visitor, (XmlSchemaAttributeGroupRef) attr);
				continue;
			}
			if (attr instanceof XmlSchemaAttribute) {
				attribute(visitor, (XmlSchemaAttribute) attr, defs);
			}
		}
		// The stack must be balanced here: anything pushed while walking members has already been
		// popped.
		TS pop = structures.pop();
		assert structure == pop;
		visitor.exitStructure(structure);
		return structure;
	}

	private void visitXmlSchemaParticle(IWsdlVisitor<TE, TS> visitor, XmlSchemaParticle particle, TypeDefPath defs) {
		if (particle instanceof XmlSchemaAll) {
			all(visitor, (XmlSchemaAll) particle, defs);
		} else if (particle instanceof XmlSchemaChoice) {
			choice(visitor, (XmlSchemaChoice) particle, defs);
		} else if (particle instanceof XmlSchemaElement) {
			element(visitor, (XmlSchemaElement) particle, true, defs, false);
		} else if (particle instanceof XmlSchemaGroupRef) {
			groupRef(visitor, (XmlSchemaGroupRef) particle, defs);
		} else if (particle instanceof XmlSchemaSequence) {
			sequence(visitor, (XmlSchemaSequence) particle, defs);
		}
	}

	/**
	 * Must run while a structure is open, since the field is added to the top of the stack.
	 * Required-ness and form always come from the declaration as written, even when the type comes
	 * from the ref target.
	 */
	private void attribute(IWsdlVisitor<TE, TS> visitor, @Nonnull XmlSchemaAttribute attr, TypeDefPath defs) {
		XmlSchemaAttribute current = attr;
		boolean isRequired = current.getUse() == XmlSchemaUse.REQUIRED;
		// Follows the ref chain until a declaration with a resolved type object; a declaration
		// that has only a type name is reported with that name, and the loop stops there.
		while (current != null && current.getSchemaType() == null) {
			if (current.getRef().getTargetQName() != null) {
				current = definition.getAttributeByQName(current.getRef().getTargetQName());
				continue;
			}
			if (current.getSchemaTypeName() != null) {
				visitAttribute(visitor, current, defs, Objects.requireNonNull(structures.peek()),
						new IWsdlVisitor.FieldInfo(current.getName(), current.getQName(),
								current.getSchemaType(), isRequired, false, false, null, attr.getForm(),
								current.getDefaultValue(), current.getFixedValue()),
						current.getSchemaTypeName());
				return;
			}
			// Neither a ref nor a type name: the current declaration is reported as it stands.
			break;
		}
		// The ref chain ended at a name with no declaration, so the original attribute is reported
		// without a type.
		if (current == null) {
			visitAttribute(visitor, attr, defs, Objects.requireNonNull(structures.peek()),
					new IWsdlVisitor.FieldInfo(attr.getName(), attr.getQName(),
							attr.getSchemaType(), isRequired, false, false, null, attr.getForm(),
							attr.getDefaultValue(), attr.getFixedValue()),
					null);
		} else {
			visitAttribute(visitor, current, defs, Objects.requireNonNull(structures.peek()),
					new IWsdlVisitor.FieldInfo(current.getName(), current.getQName(),
							current.getSchemaType(), isRequired, false, false, null, attr.getForm(),
							current.getDefaultValue(), current.getFixedValue()),
					null);
		}

	}

	/**
	 * Only an attribute with a resolved type object gets its type processed; otherwise
	 * processedType stays null and the field still gets reported.
	 */
	private void visitAttribute(IWsdlVisitor<TE, TS> visitor, XmlSchemaAttribute schemaAttr, TypeDefPath defs, TS msg, IWsdlVisitor.FieldInfo info, @Nullable QName schemaTypeName) {
		Object attrProcessedType = null;
		if (schemaAttr.getSchemaType() != null) {
			// An anonymous type is keyed under the current path by the attribute's QName; a named
			// type gets a fresh path of its own.
			TypeDef typeDef = schemaAttr.getSchemaType().isAnonymous()
					? new TypeDef(TypeDefKind.ATTRIBUTE, schemaAttr.getQName())
					: new TypeDef(TypeDefKind.TYPE, schemaAttr.getSchemaType().getQName());
			// Popping the returned path undoes an ATTRIBUTE push on defs, or discards the fresh
			// TYPE path.
			TypeDefPath attrDefs = defs.push(typeDef);
			attrProcessedType = processType(visitor, schemaAttr.getSchemaType(), schemaAttr.getQName(), null, attrDefs, false);
			attrDefs.pop();
		}
		// The fourth argument is true here, where element fields pass false.
		visitor.visitField(msg, info, schemaTypeName, true, attrProcessedType);
	}


	/**
	 * isField false is used for message parts, which create types but add no field; fields are
	 * also skipped when no structure is open.
	 */
	private void element(IWsdlVisitor<TE, TS> visitor, XmlSchemaElement element, boolean isField, TypeDefPath defs, boolean isFault) {

		// Only a ref that ends unresolved exactly at xs:schema stops processing; other unresolved
		// refs continue with whatever processElement finds.
		if (element.getRef() != null && element.getRef().getTargetQName() != null) {
			Pair<QName, XmlSchemaElement> refResolved = resolveRef(element);
			if (refResolved.getSecond() == null && XSD_SCHEMA.equals(refResolved.getFirst())) {
				return; // unresolved reference to xs:schema itself is skipped
			}
		}

		// Occurrence and nillability come from this element even when it is a reference, since
		// they belong to the use site.
		boolean isNillable = element.isNillable();
		// A nillable element is never required: minOccurs 1 with nillable true gives isRequired
		// false.
		boolean isRequired = element.getMinOccurs() > 0 && !isNillable;
		// Any maxOccurs above 1 makes the field an array.
		boolean isArray = element.getMaxOccurs() > 1;
		IElementProcessor<XmlSchemaType> processor = (name, qname, type, isReferenced, form, defaultValue, fixedValue) -> {
			Object processedType;
			// A named type is keyed by itself alone, so every element of type T shares one
			// structure or enum.
			if (type != null && !type.isAnonymous()) {
				TypeDefPath elemDefs = defs.push(new TypeDef(TypeDefKind.TYPE, type.getQName()));
				processedType = processType(visitor, type, type.getQName(), element.getQName(), elemDefs, isFault);
				elemDefs.pop();
			} else {
				TypeDef typeDef = new TypeDef(TypeDefKind.ELEMENT, qname);
				// An anonymous type reached through a global element reference is keyed by that
				// element alone, so all references share it; one declared inline is nested under
				// the current path.
				TypeDefPath elemDefs = isReferenced ? new TypeDefPath(typeDef) : defs.push(typeDef);
				processedType = processType(visitor, type, qname, element.getQName(), elemDefs, isFault);
				elemDefs.pop();
			}
			// Read after processType returns, so a structure created for this element's own type
			// has already been popped and the field goes to the enclosing structure.
			TS struct = structures.peek();
			if (isField && struct != null) {
				visitor.visitField(struct, new IWsdlVisitor.FieldInfo(name, qname, type, isRequired, isNillable, isArray, null, form, defaultValue, fixedValue), null, false, processedType);
				// This flag is what makes walk later visit all schema types.
				if (isXmlAnyType(type)) hasAnyTypeFields = true;
			}
			return type;
		};
		processElement(definition, element, processor);
	}

	/**
	 * Enums never count; another simple type counts when its base XML type resolves to
	 * COMPLEX_TYPE, and complex types never count.
	 */
	private boolean isXmlAnyType(@Nullable XmlSchemaType type) {
		if (type == null) return true; // an element without a resolved type is treated as any type
		if (type instanceof XmlSchemaSimpleType) {
			XmlSchemaSimpleType st = (XmlSchemaSimpleType) type;
			if (isEnum(st)) return false;
			return WsdlHelper.getBaseXmlType(definition, st) == XmlType.COMPLEX_TYPE;
		}
		return false;
	}

	/**
	 * Follows refs until one fails to resolve or an element has no ref; for a refs b, and b refs a
	 * missing c, the result is (c, null).
	 */
	private Pair<QName, XmlSchemaElement> resolveRef(XmlSchemaElement e) {
		QName targetQName = null;
		while (e != null && e.getRef() != null && e.getRef().getTargetQName() != null) {
			targetQName = e.getRef().getTargetQName();
			e = definition.getElementByQName(e.getRef().getTargetQName());
		}
		return new Pair<>(targetQName, e);
	}

	/**
	 * Collects the element's effective name, QName, type, form and default and fixed values, with
	 * isReferenced true once any ref target was found, and hands them to the processor.
	 */
	static <T> T processElement(Definition definition, XmlSchemaElement element, IElementProcessor<T> processor) {
		String name = null;
		QName qname = null;
		XmlSchemaType type = element.getSchemaType();
		// The type name is looked up only when no type object is attached.
		if (type == null) type = definition.getTypeByQName(element.getSchemaTypeName());
		boolean isReferenced = false;
		XmlSchemaForm form = null;
		String defaultValue = element.getDefaultValue();
		String fixedValue = element.getFixedValue();
		XmlSchemaElement e = element;
		// Type, form, default and fixed values are overwritten by each resolved target, so the
		// last element in the chain wins; name and QName come from the first target that has one.
		while (e != null && e.getRef().getTargetQName() != null) {
			e = definition.getElementByQName(e.getRef().getTargetQName());
			if (e != null) {
				// A target's name is used only when the referencing element has none of its own.
				if (element.getName() == null && name == null && e.getName() != null) {
					name = e.getName();
				}
				if (qname == null && e.getQName() != null) {
					qname = e.getQName();
				}
				// After a successful ref, the target's attached type replaces the one found above,
				// even if it is null; no lookup by type name is made for it.
				type = e.getSchemaType();
				form = e.getForm();
				isReferenced = true;

				defaultValue = e.getDefaultValue();
				fixedValue = e.getFixedValue();
			}
		}
		// The element's own name and QName, when present, take precedence over those from ref
		// targets.
		if (name == null)
			name = element.getName();
		if (element.getQName() != null)
			qname = element.getQName();
		if (form == null)
			form = element.getForm();
		return processor.apply(name, qname, type, isReferenced, form, defaultValue, fixedValue);
	}

	/**
	 * Returns the structure for a complex type, the enum for an enumeration, and null for any
	 * other simple type or for a null type.
	 */
	@Nullable
	private Object processType(IWsdlVisitor<TE, TS> visitor, XmlSchemaType type, QName qname, @Nullable QName elementName, TypeDefPath defs, boolean isFault) {
		if (type instanceof XmlSchemaComplexType) {
			XmlSchemaComplexType ct = (XmlSchemaComplexType) type;
			TS structure = createStructure(visitor, ct, qname, defs, isFault);
			// A fault structure is also registered as a fault under the structure's path plus the
			// element step, so distinct elements sharing one complex type each get their own
			// fault.
			if (isFault) {
				if (elementName != null) {
					// An ELEMENT push mutates defs and returns it, so the pop below restores the
					// caller's path.
					defs.push(new TypeDef(TypeDefKind.ELEMENT, elementName));
					createFault(visitor, elementName, defs, structure);
					defs.pop();
				}
			}
			return structure;
		}

		// A null type also reaches this cast, and isEnum then returns false, giving null.
		XmlSchemaSimpleType st = (XmlSchemaSimpleType) type;

		if (isEnum(type)) {
			return createEnum(visitor, st, qname, defs);
		}
		return null;
	}

	/**
	 * Reports each fault path at most once; add returns false for a path already recorded.
	 */
	private void createFault(IWsdlVisitor<TE, TS> visitor, QName qname, TypeDefPath defs, TS structure) {
		if (!visitedFaults.add(defs.copy())) return;
		visitor.enterFault(qname, structure);
	}

	/**
	 * Only called for types that passed isEnum, so the content is always a restriction; items are
	 * reported in facet order.
	 */
	private TE createEnum(IWsdlVisitor<TE, TS> visitor, XmlSchemaSimpleType type, QName qname, TypeDefPath defs) {
		TE enm = visitedEnums.get(defs);
		if (enm != null) return enm;
		enm = visitor.enterEnum(qname, type, defs.getName());
		// Stored under a copy for the same reason as in createStructure.
		visitedEnums.put(defs.copy(), enm);
		XmlSchemaSimpleTypeRestriction restriction = (XmlSchemaSimpleTypeRestriction) type.getContent();
		for (XmlSchemaFacet facet : restriction.getFacets()) {
			if (facet instanceof XmlSchemaEnumerationFacet) {
				XmlSchemaEnumerationFacet enumFacet = (XmlSchemaEnumerationFacet) facet;
				visitor.visitEnumItem(enm, enumFacet);
			}
		}
		visitor.exitEnum(enm);
		return enm;
	}

	/**
	 * Throws on the first bad part, leaving later parts of the message unwalked; walk reports the
	 * exception.
	 */
	private void processMessage(IWsdlVisitor<TE, TS> visitor, Message message, boolean isFault) {
		if (message.getName() == null)
			throw new WsdlException(IMessageList.INSTANCE.wsdlHasMessageWithNoName(), null);
		for (Part part : message.getParts()) {
			if (part.getElementName() != null) {
				XmlSchemaElement element = definition.getElementByQName(part.getElementName());
				if (element == null)
					throw new WsdlException(IMessageList.INSTANCE.wsdlElementNotFound(part.getElementName().getNamespaceURI(), part.getElementName().getLocalPart()), null);
				// A part element starts from an empty path; element() adds the first step before
				// any type is processed.
				element(visitor, element, false, TypeDefPath.create(), isFault);
				continue;
			}
			if (part.getTypeName() != null) {
				XmlSchemaType type = definition.getTypeByQName(part.getTypeName());
				if (type == null) {
					throw new WsdlException(IMessageList.INSTANCE.wsdlTypeNotFound(part.getTypeName().getNamespaceURI(), part.getTypeName().getLocalPart()), null);
				}
				// A complex part type gets a structure keyed by its own name and, for fault
				// messages, a fault under that same path.
				if (type instanceof XmlSchemaComplexType) {
					TypeDefPath defs = TypeDefPath.create(new TypeDef(TypeDefKind.TYPE, type.getQName()));
					TS structure = createStructure(visitor, (XmlSchemaComplexType) type, type.getQName(), defs, isFault);
					if (isFault) {
						createFault(visitor, type.getQName(), defs, structure);
					}
					continue;
				}
				// Simple part types that are not enums are accepted but produce nothing.
				if (isEnum(type)) {
					createEnum(visitor, (XmlSchemaSimpleType) type, type.getQName(),
							TypeDefPath.create(new TypeDef(TypeDefKind.TYPE, type.getQName())));
				}
				continue;
			}
			// A part must name either an element or a type.
			throw new WsdlException(IMessageList.INSTANCE.wsdlPartHasNoElementOrType(part.getName()), null);
		}
	}

	/**
	 * Faults without a message are skipped. Each message is added to the list before it is walked;
	 * an exception from one abandons the rest and propagates to walk.
	 */
	private List<Message> processFaults(IWsdlVisitor<TE, TS> visitor, Operation operation) {
		List<Message> faultMessages = new ArrayList<>();
		for (Fault fault : operation.getFaults()) {
			if (fault.getMessage() == null) continue;
			Message faultMessage = definition.getAllMessages().get(fault.getMessage().getName());
			faultMessages.add(faultMessage);
			processMessage(visitor, faultMessage, true);
		}
		return faultMessages;
	}
}
