/*
 * Supplies the standard object, record and list form types by returning each type's shared
 * INSTANCE, so repeated calls yield the same objects.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.types.G5GenTypeSpec;

import javax.inject.Inject;

public class StdFormTypeProvider implements IStdFormTypeProvider
{
	/**
	 * Package-private and injectable, so instances are obtained through dependency injection from
	 * within this package.
	 */
	@Inject
	StdFormTypeProvider()
	{
		super();
	}

	@Override
	public G5GenTypeSpec stdObjectFormType()
	{
		return ObjectFormG5Type.INSTANCE;
	}

	@Override
	public G5GenTypeSpec stdRecordFormType()
	{
		return RecordFormG5Type.INSTANCE;
	}

	@Override
	public G5GenTypeSpec stdListFormType()
	{
		return ListFormG5Type.INSTANCE;
	}

}
