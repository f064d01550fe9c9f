/*
 * Implements the type options object that a common module descriptor holds in its typeOptions
 * containment. Its one feature is a multi-valued contracts list of TypeNameHolder entries, read
 * only through reflective eGet.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Common Module Type Options Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.commonmodule.designtime.model.impl.CommonModuleTypeOptionsDescriptorImpl#getContracts <em>Contracts</em>}</li>
 * </ul>
 * </p>
 *
 */
public class CommonModuleTypeOptionsDescriptorImpl extends BmObject
      implements CommonModuleTypeOptionsDescriptor
{
	protected CommonModuleTypeOptionsDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return CommonModulePackage.Literals.COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR;
	}

	/**
	 * Reporting zero static features leaves all features, contracts among them, to the base
	 * class's reflective handling instead of generated switch code.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * The package declares contracts as composite, unique and unbounded, so entries belong to this
	 * object and one holder cannot appear twice.
	 */
	@Override
	public EList<TypeNameHolder> getContracts()
	{
		return (EList<TypeNameHolder>) eGet(CommonModulePackage.Literals.COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS, true);
	}

} //CommonModuleTypeOptionsDescriptorImpl
