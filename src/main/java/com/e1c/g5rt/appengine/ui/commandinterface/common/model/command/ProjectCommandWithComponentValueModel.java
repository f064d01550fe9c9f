package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Command (attached to a component) presentation element
 */
public final class ProjectCommandWithComponentValueModel
{
	/**
	 * Uses the untyped serializer, unlike component, which uses the typed one.
	 */
	@JsonProperty("commandType")
	@JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5Type commandType;

	@JsonProperty("component")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object component;

	/**
	 * C-tor
	 *
	 * @param commandType Type of associated command type
	 * @param component Associated component, modelized by {@code IValueModelFactory}.
	 */
	public ProjectCommandWithComponentValueModel(final IG5Type commandType, final Object component)
	{
		// commandType is stored as given and is not modelized by the value model factory.
		this.commandType = commandType;
		this.component = component;
	}

	/**
	 * @return Type of associated command type
	 */
	public IG5Type getCommandType()
	{
		return commandType;
	}
}
