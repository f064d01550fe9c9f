/*
 * Implements a preprocessor directive node that holds a name and a content string, both reflective
 * model features; ModuleImpl collects these nodes in its directives list.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.PreprocessorDirective;

import org.eclipse.emf.ecore.EClass;

public class PreprocessorDirectiveImpl extends ModelNodeImpl implements PreprocessorDirective
{
	protected PreprocessorDirectiveImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.PREPROCESSOR_DIRECTIVE;
	}

	@Override
	public String getName()
	{
		// Name and content are separate features, so setting one never changes the other.
		return (String)eGet( ModelPackage.Literals.PREPROCESSOR_DIRECTIVE__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.PREPROCESSOR_DIRECTIVE__NAME, value );
	}

	@Override
	public String getContent()
	{
		return (String)eGet( ModelPackage.Literals.PREPROCESSOR_DIRECTIVE__CONTENT, true );
	}

	@Override
	public void setContent( String value )
	{
		eSet( ModelPackage.Literals.PREPROCESSOR_DIRECTIVE__CONTENT, value );
	}

}
