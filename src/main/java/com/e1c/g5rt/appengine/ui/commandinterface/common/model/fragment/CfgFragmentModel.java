/*
 * Serializable configuration of a command-interface fragment. The base class receives the name and
 * module flag, while this class adds the fragment's items value and the set of allowed command
 * types. The items are written with the typed-value serializer and allowed type domains "G5" and
 * "value". Each command type is written element by element with that same serializer.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CfgBaseCommandInterfaceItemModel;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

public final class CfgFragmentModel extends CfgBaseCommandInterfaceItemModel
{

	@JsonProperty("items")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "G5", "value" })
	Object items;
	
	/**
	 * contentUsing applies the typed serializer to each IG5Type in the set rather than to the set
	 * as a whole. The set is stored as passed in, without a copy.
	 */
	@JsonProperty("commandType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> commandType;

	public CfgFragmentModel(QNames name, boolean hasModule, Object items, Set<IG5Type> commandType)
	{
		super(name, hasModule);
		this.items = items;

		this.commandType = commandType;
	}

	public Set<IG5Type> commandType()
	{
		return commandType;
	}

	public Object items()
	{
		return items;
	}

}
