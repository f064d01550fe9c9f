/*
 * Model node for a written type name: the namespace and the name are EMF features, while the
 * resolved type and the raw type are plain fields set from outside. asName combines the two
 * features into one name value.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class TypeNameImpl extends ModelNodeImpl implements TypeName
{
	protected TypeNameImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.TYPE_NAME;
	}

	/**
	 * The namespace list is live and has no setter.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<String> getNamespace()
	{
		return (EList<String>)eGet( ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAMESPACE, true );
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAME, value );
	}

	/**
	 * Both type fields start null and are assigned only through their setters, with no EMF
	 * notification.
	 */
	private IG5Type g5Type;

	@Override
	public IG5Type getG5Type()
	{
		return g5Type;
	}

	@Override
	public void setG5Type( IG5Type value )
	{
		this.g5Type = value;
	}

	private IG5Type rawType;

	@Override
	public IG5Type getRawType()
	{
		return rawType;
	}

	@Override
	public void setRawType( IG5Type value )
	{
		this.rawType = value;
	}

	/**
	 * Computed on each call from the current features.
	 */
	@Override
	public IName asName()
	{
		return ModelHelper.asName( getNamespace(), getName() );
	}
}
