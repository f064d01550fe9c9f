/*
 * Wraps one organigram node as a G5Structure whose field slots come from the shared layout of
 * OrganigramItemG5Type. Every getter and setter reads or writes one slot, addressed by that
 * property's bilingual Term from OrganigramItemConstants, so these Terms must be the same ones the
 * layout registers. Typed getters such as getName cast the stored value and rely on the field
 * types the layout declares. Instances come either from the constructor, which the layout's
 * factory also calls, or from Builder, which fills fields by Term before building.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.struct.G5Structure;

public final class OrganigramItem extends G5Structure {

	/**
	 * Hands the raw slot values, together with the singleton layout, to G5Structure; the factory
	 * lambda in OrganigramItemG5Type calls this constructor with exactly this array argument.
	 */
	public OrganigramItem(final Object[] fieldValues) {
		super(OrganigramItemG5Type.INSTANCE.getLayout(), fieldValues);
	}
	
	public Object getData() {
		return getFieldValue(OrganigramItemConstants.DATA_PROPERTY_TERM);
	}

	public void setData(final Object data) {
		setFieldValue(OrganigramItemConstants.DATA_PROPERTY_TERM, data);
	}

	/**
	 * Returned as Object because the layout allows either an array of OrganigramItem values or
	 * Undefined in this slot.
	 */
	public Object getChildItems() {
		return getFieldValue(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM);
	}

	public void setChildItems(final Object childItems) {
		setFieldValue(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM, childItems);
	}

	/**
	 * The cast holds while the slot contains a String; the layout declares only the string type
	 * for Name and takes the default from that type set, and Explanation, Description and Status
	 * follow the same pattern.
	 */
	public String getName() {
		return (String) getFieldValue(OrganigramItemConstants.NAME_PROPERTY_TERM);
	}

	public void setName(final String name) {
		setFieldValue(OrganigramItemConstants.NAME_PROPERTY_TERM, name);
	}

	/**
	 * The layout accepts a binary object reference or Undefined here, defaulting to Undefined.
	 */
	public Object getImage() {
		return getFieldValue(OrganigramItemConstants.IMAGE_PROPERTY_TERM);
	}

	public void setImage(final Object image) {
		setFieldValue(OrganigramItemConstants.IMAGE_PROPERTY_TERM, image);
	}

	public String getExplanation() {
		return (String) getFieldValue(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM);
	}

	public void setExplanation(final String explanation) {
		setFieldValue(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM, explanation);
	}

	public String getDescription() {
		return (String) getFieldValue(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM);
	}

	public void setDescription(final String description) {
		setFieldValue(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM, description);
	}

	/**
	 * The layout types this slot as a map from contact information kind to arrays of strings, with
	 * a G5Map built by G5Map.init as its default, which is why the IG5Map cast fits.
	 */
	public IG5Map getContactInformation() {
		return (IG5Map) getFieldValue(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM);
	}

	public void setContactInformation(final IG5Map contactInformation) {
		setFieldValue(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM, contactInformation);
	}

	public String getStatus() {
		return (String) getFieldValue(OrganigramItemConstants.STATUS_PROPERTY_TERM);
	}

	public void setStatus(final String status) {
		setFieldValue(OrganigramItemConstants.STATUS_PROPERTY_TERM, status);
	}

	/**
	 * Both color slots accept a Color or an Auto value and default to Auto, hence the Object type.
	 */
	public Object getStatusColor() {
		return getFieldValue(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM);
	}

	public void setStatusColor(final Object statusColor) {
		setFieldValue(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM, statusColor);
	}

	public Object getColor() {
		return getFieldValue(OrganigramItemConstants.COLOR_PROPERTY_TERM);
	}

	public void setColor(final Object color) {
		setFieldValue(OrganigramItemConstants.COLOR_PROPERTY_TERM, color);
	}

	/**
	 * Boxed Boolean cast; the layout declares only the boolean type for this slot and draws its
	 * default from it.
	 */
	public Boolean getCollapsed() {
		return (Boolean) getFieldValue(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM);
	}

	public void setCollapsed(final Boolean collapsed) {
		setFieldValue(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM, collapsed);
	}

	/**
	 * The layout types Commands as a command interface fragment whose commands take an
	 * OrganigramItem parameter, or Undefined, which is the default.
	 */
	public Object getCommands() {
		return getFieldValue(OrganigramItemConstants.COMMANDS_PROPERTY_TERM);
	}

	public void setCommands(final Object commands) {
		setFieldValue(OrganigramItemConstants.COMMANDS_PROPERTY_TERM, commands);
	}
	
	/**
	 * Each call returns a new Builder bound to the same singleton layout.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * The self type parameter lets setField return Builder, so the setters below can be chained;
	 * each one stores its value under the same Term that the matching instance setter uses.
	 */
	public static class Builder extends G5Structure.Builder<OrganigramItem, Builder> {
		
		public Builder() {
			super(OrganigramItemG5Type.INSTANCE.getLayout());
		}
		
		public Builder setData(final Object data) {
			return super.setField(OrganigramItemConstants.DATA_PROPERTY_TERM, data);
		}
		public Builder setChildItems(final Object childItems) {
			return super.setField(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM, childItems);
		}
		public Builder setName(final String name) {
			return super.setField(OrganigramItemConstants.NAME_PROPERTY_TERM, name);
		}
		public Builder setImage(final Object image) {
			return super.setField(OrganigramItemConstants.IMAGE_PROPERTY_TERM, image);
		}
		public Builder setExplanation(final String explanation) {
			return super.setField(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM, explanation);
		}
		public Builder setDescription(final String description) {
			return super.setField(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM, description);
		}
		public Builder setContactInformation(final IG5Map contactInformation) {
			return super.setField(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM, contactInformation);
		}
		public Builder setStatus(final String status) {
			return super.setField(OrganigramItemConstants.STATUS_PROPERTY_TERM, status);
		}
		public Builder setStatusColor(final Object statusColor) {
			return super.setField(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM, statusColor);
		}
		public Builder setColor(final Object color) {
			return super.setField(OrganigramItemConstants.COLOR_PROPERTY_TERM, color);
		}
		public Builder setCollapsed(final Boolean collapsed) {
			return super.setField(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM, collapsed);
		}
		public Builder setCommands(final Object commands) {
			return super.setField(OrganigramItemConstants.COMMANDS_PROPERTY_TERM, commands);
		}
	}
}
