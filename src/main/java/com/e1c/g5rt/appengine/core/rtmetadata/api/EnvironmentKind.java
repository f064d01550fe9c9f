/*
 * Says where code runs: on the server, on the client or on both. Each constant carries the name
 * used when it is serialized and a display term with two names.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;

public enum EnvironmentKind
		implements ISerializableEnum
{
	/**
	 * The serialization names match the constant names but are kept separately, so renaming a
	 * constant does not change its serialized form.
	 */
	SERVER("SERVER", Term.term("Server", "Сервер")),
	CLIENT("CLIENT", Term.term("Client", "Клиент")),
	EVERYWHERE("EVERYWHERE", Term.term("ClientAndServer", "КлиентИСервер"));

	private final String serializationName;

	private final Term presentation;

	EnvironmentKind(String serializationName, Term presentation)
	{
		this.serializationName = serializationName;
		this.presentation = presentation;
	}

	public Term getPresentation()
	{
		return presentation;
	}

	@Override
	public String getSerializationName()
	{
		return serializationName;
	}
}
