/*
 * Implements the root node of a parsed module. Directives, imports, methods, objects, enums,
 * constants and abstract methods are lists fetched reflectively from MODULE features. The binding
 * flag, module name, owning type and syntax-error list are plain Java fields. getTypes merges the
 * object and enum lists into one BslType view.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.ISyntaxError;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.model.PreprocessorDirective;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ModuleImpl extends ModelNodeImpl implements Module
{
	protected ModuleImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.MODULE;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<PreprocessorDirective> getDirectives()
	{
		// eGet with resolve set to true returns the feature's live EList, so adding to it or
		// removing from it changes the module itself; the unchecked cast relies on the feature
		// holding PreprocessorDirective elements.
		return (EList<PreprocessorDirective>)eGet( ModelPackage.Literals.MODULE__DIRECTIVES, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<NamespaceName> getImports()
	{
		return (EList<NamespaceName>)eGet( ModelPackage.Literals.MODULE__IMPORTS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Method> getMethods()
	{
		return (EList<Method>)eGet( ModelPackage.Literals.MODULE__METHODS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<BslObject> getObjects()
	{
		return (EList<BslObject>)eGet( ModelPackage.Literals.MODULE__OBJECTS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<BslEnum> getEnums()
	{
		return (EList<BslEnum>)eGet( ModelPackage.Literals.MODULE__ENUMS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<ModuleConst> getConsts()
	{
		return (EList<ModuleConst>)eGet( ModelPackage.Literals.MODULE__CONSTS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Method> getAbstractMethods()
	{
		return (EList<Method>)eGet( ModelPackage.Literals.MODULE__ABSTRACT_METHODS, true );
	}

	/**
	 * Starts false and changes only through setBinded.
	 */
	private boolean binded;

	@Override
	public boolean isBinded()
	{
		return binded;
	}

	@Override
	public void setBinded( boolean value )
	{
		this.binded = value;
	}

	private ModuleName name;

	@Override
	public ModuleName getName()
	{
		return name;
	}

	@Override
	public void setName( ModuleName value )
	{
		this.name = value;
	}

	private IG5Type owner;

	@Override
	public IG5Type getOwner()
	{
		return owner;
	}

	@Override
	public void setOwner( IG5Type value )
	{
		this.owner = value;
	}

	/**
	 * Final and created once, so getSyntaxErrors always returns the same mutable list, and callers
	 * record errors by adding to it rather than replacing it.
	 */
	private final List<ISyntaxError> syntaxErrors = new ArrayList<>();
	@Override
	public List<ISyntaxError> getSyntaxErrors()
	{
		return syntaxErrors;
	}
	@Override
	public List<BslType> getTypes()
	{
		// Builds a fresh list on each call, objects first and then enums. With two objects and one
		// enum the result is [object1, object2, enum1], and changing that list leaves the module's
		// own lists untouched.
		List<BslType> types = new ArrayList<>( getObjects() );
		types.addAll( getEnums() );
		return types;
	}
}
