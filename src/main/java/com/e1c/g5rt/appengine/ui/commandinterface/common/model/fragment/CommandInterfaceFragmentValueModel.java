/*
 * Runtime value of a command-interface fragment, as produced by
 * CommandInterfaceFragmentValueModelFactoryPart. It holds the items value model and the allowed
 * command types. The items are written with the typed-value serializer and annotated only with the
 * "value" domain, unlike CfgFragmentModel. The command type set is written element by element.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

public final class CommandInterfaceFragmentValueModel
{

	@JsonProperty("items")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "value" })
	Object items;

	@JsonProperty("commandType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> commandType;

	/**
	 * Both references are stored as given. The caller's set and this model therefore share one
	 * instance.
	 */
	public CommandInterfaceFragmentValueModel(Object items, Set<IG5Type> commandType)
	{
		this.items = items;
		this.commandType = commandType;
	}

	/* public methods */

	public Object items()
	{
		return items;
	}

	public Set<IG5Type> commandType()
	{
		return commandType;
	}

	/* (end) public methods */

}
