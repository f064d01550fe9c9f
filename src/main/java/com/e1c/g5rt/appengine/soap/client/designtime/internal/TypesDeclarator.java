/*
 * Visitor that, as the WSDL walker calls it, mints unique inner type names under the client's name
 * for enums, enum items, structures and faults. It records each new type as a
 * DeclaredG5ProjectType and in per-kind collections. typesNames is shared by enums, structures and
 * exceptions, so names of different kinds never collide. Each enum gets its own item-name set.
 * Insertion-ordered collections keep the results in visit order.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.NameGenerator;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientExceptionG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.WsdlEnumType;
import com.e1c.g5rt.appengine.soap.common.types.WsdlStructureG5ProjectType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaEnumerationFacet;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;

final class TypesDeclarator implements IWsdlVisitor<Term, Object> {

	private final NamespaceTerm ns;
	private final Term name;
	private final VisibilityScope scope;
	/**
	 * Maps each enum type name to its item names in facet order.
	 */
	private final Map<Term, List<Term>> enums = new LinkedHashMap<Term, List<Term>>();
	/**
	 * Per-enum collision sets used when naming items, holding both English and Russian forms.
	 */
	private final Map<Term, LinkedHashSet<String>> enumItemNames = new LinkedHashMap<>();
	private final Set<Term> structures = new LinkedHashSet<>();
	private final Set<Term> exceptions = new LinkedHashSet<>();
	/**
	 * Collision set for all type inner names, in both language forms.
	 */
	private final Set<String> typesNames = new LinkedHashSet<>();
	/**
	 * Package-visible so declareTypes can read it directly after a walk.
	 */
	final Set<DeclaredG5ProjectType> declaredTypes = new LinkedHashSet<>();

	public TypesDeclarator(NamespaceTerm ns, Term name, VisibilityScope scope) {
		this.ns = ns;
		this.name = name;
		this.scope = scope;
	}

	public Map<Term, List<Term>> getEnums() {
		return enums;
	}

	public Set<Term> getStructures() {
		return structures;
	}

	public Set<Term> getExceptions() {
		return exceptions;
	}

	@Override
	public Term enterEnum(QName qName, XmlSchemaSimpleType type, QName generateName) {
		Term innerName = NameGenerator.generateName(generateName.getLocalPart(), //
				NameGenerator.ENUM_PREFIX, typesNames);
		// Recording both forms ensures a later name is checked against either language.
		addTerm(innerName, typesNames);
		Term typeName = SoapServiceClientG5ProjectType.innerName(name, innerName);
		declaredTypes.add(DeclaredG5ProjectType.create(ns, typeName, scope, WsdlEnumType.ENVIRONMENT_KIND, // 
				null, WsdlEnumType.TYPE_CLASS));
		// visitEnumItem depends on these two entries. An item for an enum not entered here fails
		// with a NullPointerException at enums.get.
		enums.put(typeName, new ArrayList<>());
		enumItemNames.put(typeName, new LinkedHashSet<String>());
		return typeName;
	}

	@Override
	public void visitEnumItem(Term currentEnum, XmlSchemaEnumerationFacet facet) {
		Set<String> itemNames = enumItemNames.get(currentEnum);
		Term itemName = NameGenerator.generateName(facet.getValue().toString(), NameGenerator.ENUM_ITEM_PREFIX,
				itemNames);
		enums.get(currentEnum).add(itemName);
		addTerm(itemName, enumItemNames.get(currentEnum));
	}

	@Override
	public Object enterStructure(QName qname, boolean isFaultDetail, QName generateName) {
		declareStructure(qname, isFaultDetail);
		// A placeholder handle, since this visitor keeps no per-structure state; enterFault
		// ignores it.
		return new Object();
	}

	@Override
	public void enterFault(QName name, Object structure) {
		// The parameter shadows the field name, but declareException receives it as qname and uses
		// the field for the prefix.
		declareException(name);
	}

	private void declareStructure(QName qname, boolean isFault) {
		// Fault-detail structures pass the exception details property to the name generator; other
		// structures pass null.
		Term innerName = NameGenerator.generateName(qname.getLocalPart(), NameGenerator.STRUCTURE_PREFIX,
				isFault ? SoapServiceClientExceptionG5ProjectType.PROPERTY_DETAILS : null, //
				typesNames);

		addTerm(innerName, typesNames);
		Term typeName = SoapServiceClientG5ProjectType.innerName(name, innerName);
		declaredTypes.add(DeclaredG5ProjectType.create(ns, typeName, scope,
				WsdlStructureG5ProjectType.ENVIRONMENT_KIND, // 
				null, WsdlStructureG5ProjectType.TYPE_CLASS));

		structures.add(typeName);
	}

	private void declareException(QName qname) {
		Term innerName = NameGenerator.generateName(qname.getLocalPart(), NameGenerator.EXCEPTION_PREFIX, //
				typesNames);

		addTerm(innerName, typesNames);
		Term typeName = SoapServiceClientG5ProjectType.innerName(name, innerName);
		declaredTypes.add(DeclaredG5ProjectType.create(ns, typeName, scope,
				SoapServiceClientExceptionG5ProjectType.ENVIRONMENT_KIND, // 
				null, SoapServiceClientExceptionG5ProjectType.TYPE_CLASS));

		exceptions.add(typeName);
	}

	private void addTerm(Term term, Set<String> terms) {
		// Both forms go into the set, so a clash in either language counts as taken.
		terms.add(term.en());
		terms.add(term.ru());
	}

}
