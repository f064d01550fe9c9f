/*
 * Wraps a structure value of the menu item type. Its accessors read and write four fields, by
 * Term, through the layout held by MenuItemG5Type. Typed getters cast the stored value, so a value
 * of another type stored under that Term would fail with ClassCastException when read. The nested
 * Builder sets the same fields before producing a MenuItem.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Использование MenuItemG5Type в структуре MenuItem
 */
public final class MenuItem extends G5Structure {

	public MenuItem(Object[] fieldValues) {
		// Takes the layout from the MenuItemG5Type singleton, so every MenuItem shares one field
		// definition.
		super(MenuItemG5Type.INSTANCE.getLayout(), fieldValues);
	}

	public String getTitle() {
		return (String) getFieldValue(MenuItemConstants.TITLE_PROPERTY_TERM);
	}

	public void setTitle(String it) {
		setFieldValue(MenuItemConstants.TITLE_PROPERTY_TERM, it);
	}

	public IG5Array getItems() {
		// The layout types this field as an array of menu items, which is how menus nest inside
		// menus.
		return (IG5Array) getFieldValue(MenuItemConstants.ITEMS_PROPERTY_TERM);
	}

	public void setItems(IG5Array it) {
		setFieldValue(MenuItemConstants.ITEMS_PROPERTY_TERM, it);
	}

	public Object getImage() {
		// Returned as Object because the layout allows either a binary object reference or
		// Undefined, with Undefined as the default.
		return getFieldValue(MenuItemConstants.IMAGE_PROPERTY_TERM);
	}

	public void setImage(Object it) {
		setFieldValue(MenuItemConstants.IMAGE_PROPERTY_TERM, it);
	}

	public Object getAdditionalParameters() {
		// The layout accepts any object or Undefined here and defaults to Undefined.
		return getFieldValue(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM);
	}

	public void setAdditionalParameters(Object it) {
		setFieldValue(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM, it);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The self-referencing generic parameter lets the inherited setField return this Builder type,
	 * so calls can be chained.
	 */
	public static class Builder extends G5Structure.Builder<MenuItem, Builder> {

		public Builder() {
			super(MenuItemG5Type.INSTANCE.getLayout());
		}

		public Builder setTitle(String value) {
			return super.setField(MenuItemConstants.TITLE_PROPERTY_TERM, value);
		}

		public Builder setItems(IG5Array value) {
			return super.setField(MenuItemConstants.ITEMS_PROPERTY_TERM, value);
		}

		public Builder setImage(Object value) {
			return super.setField(MenuItemConstants.IMAGE_PROPERTY_TERM, value);
		}

		public Builder setAdditionalParameters(Object value) {
			return super.setField(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM, value);
		}

	}

}
