/*
 * Declares the PaasException type as a stateless singleton. It is named in the Std users namespace
 * with an English and a localized name, and its unique id is fixed. Its base types are the set
 * from ExceptionG5Type.typeSet(), which places it under the standard exception type.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип исключения Paas
 *
 * @see com.e1c.g5rt.types.base.ExceptionG5Type
 */
public final class PaasExceptionG5Type extends G5SimpleType
{
	public static final PaasExceptionG5Type INSTANCE = new PaasExceptionG5Type();

	/**
	 * NAMES is what getQNames returns. It is separate from the id string below, so a rename has to
	 * keep the two consistent.
	 */
	public static final QNames NAMES =
			QNames.create(UsersObjectG5ProjectType.STD_USERS, "PaasException", "ИсключениеPaas");

	private PaasExceptionG5Type()
	{
	}

	@Override
	public String getUniqueId()
	{
		return "Std::PaasException";
	}

	@Override
	public QNames getQNames()
	{
		return NAMES;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ExceptionG5Type.typeSet();
	}
}
