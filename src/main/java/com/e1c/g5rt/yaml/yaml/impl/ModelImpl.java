/*
 * The root of a parsed stream: an optional directive and an ordered list of documents, each a
 * dynamic EMF feature.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.Directive;
import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ModelImpl extends YamlNodeImpl implements Model
{
	protected ModelImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.MODEL;
	}

	@Override
	public Directive getDirective()
	{
		return (Directive)eGet( YamlPackage.Literals.MODEL__DIRECTIVE, true );
	}

	@Override
	public void setDirective( Directive value )
	{
		eSet( YamlPackage.Literals.MODEL__DIRECTIVE, value );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Document> getDocuments()
	{
		return (EList<Document>)eGet( YamlPackage.Literals.MODEL__DOCUMENTS, true );
	}

	/**
	 * Documents are separated by a "---" line, so two documents give "a\n---\nb" and one document
	 * gives its own text alone. The directive is not written, and no documents give an empty
	 * string.
	 */
	@Override
	public String toString()
	{
		return getDocuments().stream().map( String::valueOf ).collect( Collectors.joining( "\n---\n" ) ); //$NON-NLS-1$
	}
}
