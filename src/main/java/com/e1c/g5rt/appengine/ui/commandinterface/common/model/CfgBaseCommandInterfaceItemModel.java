/*
 * Immutable base for command interface item models, serialized by Jackson with two properties: the
 * item's qualified name and whether it has a module. Subclasses add their own JSON properties next
 * to these two.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNamesAsFullNames;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public class CfgBaseCommandInterfaceItemModel {

	/**
	 * The name goes through the full-name QNames serializer, not Jackson's default bean handling,
	 * so the JSON carries the full qualified name.
	 */
	@JsonProperty("name")
	@JsonSerialize(using = WriteQNamesAsFullNames.Serializer.class)
	private final QNames name;

	@JsonProperty("hasModule")
	private final boolean hasModule;

	/**
	 * Both values are stored as given; neither is checked, so a null name is kept as null.
	 */
	public CfgBaseCommandInterfaceItemModel(QNames name, boolean hasModule) {
		this.name = name;
		this.hasModule = hasModule;
	}

	public QNames name() {
		return name;
	}

	public boolean hasModule() {
		return this.hasModule;
	}


}
