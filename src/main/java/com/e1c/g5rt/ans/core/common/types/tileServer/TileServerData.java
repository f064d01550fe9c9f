/*
 * Holds the payload of a tile server entity: a light and a dark TileServerDescription, a display
 * name and a deleted flag. Jackson builds it through the annotated constructor, where all four
 * properties are required, and writes it back through the getters. Both sides use the same name
 * constants, and equality and hashing cover all four fields.
 */
package com.e1c.g5rt.ans.core.common.types.tileServer;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class TileServerData {

	private TileServerDescription light;
	private TileServerDescription dark;
	private String name;
	private Boolean deleted;

	final static String LIGHT_PROP_NAME = "light";
	final static String DARK_PROP_NAME = "dark";
	final static String NAME_PROP_NAME = "name";
	final static String DELETED_PROP_NAME = "deleted";

	@JsonCreator
	public TileServerData(
			@JsonProperty(value = LIGHT_PROP_NAME, required = true) @Nonnull TileServerDescription light,
			@JsonProperty(value = DARK_PROP_NAME, required = true) @Nonnull TileServerDescription dark,
			@JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
			@JsonProperty(value = DELETED_PROP_NAME, required = true) @Nonnull Boolean deleted) {
		this.light = light;
		this.dark = dark;
		this.name = name;
		this.deleted = deleted;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TileServerData)) {
			return false;
		}

		TileServerData that = (TileServerData)obj;
		// Calls equals on this object's fields directly, relying on the non-null values the
		// constructor is declared to take; deleted is a Boolean, so its values are compared rather
		// than references.
		return light.equals(that.light)
				&& dark.equals(that.dark)
				&& name.equals(that.name)
				&& deleted.equals(that.deleted);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal objects always get equal hash
		// codes.
		return Objects.hash(light, dark, name, deleted);
	}

	@Nonnull
	@JsonGetter(DARK_PROP_NAME)
	public TileServerDescription getDark() {
		return dark;
	}

	@Nonnull
	@JsonGetter(DELETED_PROP_NAME)
	public Boolean getDeleted() {
		return deleted;
	}

	@Nonnull
	@JsonGetter(LIGHT_PROP_NAME)
	public TileServerDescription getLight() {
		return light;
	}

	@Nonnull
	@JsonGetter(NAME_PROP_NAME)
	public String getName() {
		return name;
	}
}
