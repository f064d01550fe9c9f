/*
 * A node for one YAML document, holding an optional global tag, a value tag and the root
 * collection as dynamic EMF features. Only the collection takes part in its text form.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.GlobalTag;
import com.e1c.g5rt.yaml.yaml.ValueTag;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class DocumentImpl extends YamlNodeImpl implements Document
{
	protected DocumentImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.DOCUMENT;
	}

	@Override
	public GlobalTag getGlobalTag()
	{
		return (GlobalTag)eGet( YamlPackage.Literals.DOCUMENT__GLOBAL_TAG, true );
	}

	@Override
	public void setGlobalTag( GlobalTag value )
	{
		eSet( YamlPackage.Literals.DOCUMENT__GLOBAL_TAG, value );
	}

	@Override
	public ValueTag getTag()
	{
		return (ValueTag)eGet( YamlPackage.Literals.DOCUMENT__TAG, true );
	}

	@Override
	public void setTag( ValueTag value )
	{
		eSet( YamlPackage.Literals.DOCUMENT__TAG, value );
	}

	/**
	 * The root may be any YamlNode, and that node's own toString decides the layout of the whole
	 * document.
	 */
	@Override
	public YamlNode getCollection()
	{
		return (YamlNode)eGet( YamlPackage.Literals.DOCUMENT__COLLECTION, true );
	}

	@Override
	public void setCollection( YamlNode value )
	{
		eSet( YamlPackage.Literals.DOCUMENT__COLLECTION, value );
	}

	/**
	 * Renders the collection alone, so both tags are dropped from the text. With no collection
	 * set, String.valueOf gives "null".
	 */
	@Override
	public String toString()
	{
		return String.valueOf( getCollection() );
	}
}
