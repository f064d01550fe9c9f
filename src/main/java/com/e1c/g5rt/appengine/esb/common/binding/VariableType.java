/*
 * Lists the kinds of variable that an expression part can reference. Each kind carries a display
 * term and a fixed serialization name, which getSerializationName supplies to ISerializableEnum.
 */
package com.e1c.g5rt.appengine.esb.common.binding;

import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;

public enum VariableType implements ISerializableEnum
{

	PARAMETERS(Term.term("Parameters", "Параметры"), "PARAMETERS"),
	PARTICIPANT(Term.term("Participant", "Участник"), "PARTICIPANT");

	private final Term term;
	private final String serializationName;

	VariableType(final Term term, final String serializationName)
	{
		this.term = term;
		this.serializationName = serializationName;
	}

	public Term getTerm()
	{
		return term;
	}

	@Override
	public String getSerializationName()
	{
		return serializationName;
	}
}
