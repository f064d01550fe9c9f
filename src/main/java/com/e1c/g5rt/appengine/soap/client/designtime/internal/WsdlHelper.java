/*
 * Resolves an XML Schema simple type to a built-in XSD type by following restriction bases, list
 * item types and union members until only names from XsdConstants.XSD_NAMESPACES remain. Both
 * getBaseXmlType overloads seed a name set, which getXmlType reduces.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl.Definition;
import com.e1c.g5rt.appengine.soap.common.XsdConstants;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.XmlType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeList;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeUnion;
import org.apache.ws.commons.schema.XmlSchemaType;

final class WsdlHelper
{
	
	private WsdlHelper()
	{}
	
	static XmlType getBaseXmlType(Definition definition, QName typeName)
	{
		Set<QName> names = new HashSet<>();
		names.add(typeName);
		return getXmlType(definition, names);
	}
	
	static XmlType getBaseXmlType(Definition definition, XmlSchemaSimpleType type)
	{
		// A type whose own name is in an XSD namespace is returned directly, without expansion.
		if (type.getQName() != null && XsdConstants.XSD_NAMESPACES.contains(type.getQName().getNamespaceURI()))
			return XmlType.fromQname(type.getQName());
		
		Set<QName> names = baseTypes(type);
		return getXmlType(definition, names);
	}
	
	/**
	 * Collects the immediate base names: a named item or base type is added as it is, an anonymous
	 * one is expanded recursively, and a union contributes its member type QNames.
	 */
	private static Set<QName> baseTypes(XmlSchemaSimpleType elType)
	{
		Set<QName> types = new HashSet<>();
		if (elType.getContent() instanceof XmlSchemaSimpleTypeList)
		{
			XmlSchemaSimpleTypeList list = (XmlSchemaSimpleTypeList) elType.getContent();
			if (list.getItemTypeName() != null)
				types.add(list.getItemTypeName());
			else
				types.addAll(baseTypes(list.getItemType()));
		}
		else if (elType.getContent() instanceof XmlSchemaSimpleTypeRestriction)
		{
			XmlSchemaSimpleTypeRestriction restriction = (XmlSchemaSimpleTypeRestriction) elType.getContent();
			if (restriction.getBaseTypeName() != null)
				types.add(restriction.getBaseTypeName());
			else
				types.addAll(baseTypes(restriction.getBaseType()));
		}
		else if (elType.getContent() instanceof XmlSchemaSimpleTypeUnion)
			types.addAll(Arrays.asList(((XmlSchemaSimpleTypeUnion) elType.getContent()).getMemberTypesQNames()));
		return types;
	}
	
	private static XmlType getXmlType(Definition definition, Set<QName> names)
	{
		boolean needRepeat = true;
		// Repeats until a pass finds no non-XSD name. Example: if A restricts B and B restricts
		// xsd:int, the set goes from {A} to {B} to {xsd:int}. A name that does not resolve to a
		// simple type is dropped with no replacement.
		while (needRepeat)
		{
			needRepeat = false;
			// iterate over a copy, the set is modified inside the loop
			for (QName name : new HashSet<>(names))
			{
				if (!XsdConstants.XSD_NAMESPACES.contains(name.getNamespaceURI()))
				{
					names.remove(name);
					XmlSchemaType type = definition.getTypeByQName(name);
					if (type instanceof XmlSchemaSimpleType)
						names.addAll(baseTypes((XmlSchemaSimpleType) type));
					needRepeat = true;
				}
			}
		}
		Iterator<QName> iterator = names.iterator();
		// For a union, several built-in names may remain, and HashSet iteration order decides
		// which one is returned; an empty set throws.
		if (iterator.hasNext())
			return XmlType.fromQname(iterator.next());
		throw new IllegalStateException("undefined name"); //$NON-NLS-1$
	}
	
}
