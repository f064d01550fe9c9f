/*
 * Holds a design theme value as a G5Structure whose layout comes from DesignThemeG5Type. It has
 * paired getters and setters for twelve fields and a Builder that sets the same fields through
 * chained calls. The colour, logo and background image fields are exposed as Object, while the
 * blur level, the blur flag and the three login page texts are cast to BigDecimal, Boolean and
 * String on read. Every accessor looks up its field by the matching Term in DesignThemeConstants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public final class DesignTheme extends com.e1c.g5rt.types.struct.G5Structure
{
	/**
	 * Takes the field values as one array and passes them, with the shared layout, to G5Structure;
	 * this class does not check their count or order.
	 */
	public DesignTheme(Object[] fieldValues)
	{
		super(DesignThemeG5Type.INSTANCE.getLayout(),fieldValues);
	}

	/**
	 * The seven Object accessors from here through getBackgroundImage return the stored value with
	 * no cast, so callers must test its type themselves.
	 */
	public Object getColorSchema()
	{
		return getFieldValue(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM);
	}

	public void setColorSchema(Object it)
	{
		setFieldValue(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM, it);
	}

	public Object getAllowedColorSchemas()
	{
		return getFieldValue(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM);
	}

	public void setAllowedColorSchemas(Object it)
	{
		setFieldValue(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM, it);
	}

	public Object getAccentPrimaryColor()
	{
		return getFieldValue(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM);
	}

	public void setAccentPrimaryColor(Object it)
	{
		setFieldValue(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM, it);
	}

	public Object getAccentSecondaryColor()
	{
		return getFieldValue(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM);
	}

	public void setAccentSecondaryColor(Object it)
	{
		setFieldValue(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM, it);
	}

	public Object getLinksColor()
	{
		return getFieldValue(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM);
	}

	public void setLinksColor(Object it)
	{
		setFieldValue(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM, it);
	}

	public Object getLogo()
	{
		return getFieldValue(DesignThemeConstants.LOGO_PROPERTY_TERM);
	}

	public void setLogo(Object it)
	{
		setFieldValue(DesignThemeConstants.LOGO_PROPERTY_TERM, it);
	}

	public Object getBackgroundImage()
	{
		return getFieldValue(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM);
	}

	public void setBackgroundImage(Object it)
	{
		setFieldValue(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM, it);
	}

	/**
	 * Casts the stored value, so a field holding anything other than a BigDecimal or null raises
	 * ClassCastException here on read, not when the value was stored.
	 */
	public java.math.BigDecimal getBackgroundImageBlurLevel()
	{
		return (java.math.BigDecimal)getFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM);
	}

	public void setBackgroundImageBlurLevel(java.math.BigDecimal it)
	{
		setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM, it);
	}

	/**
	 * Returns the wrapper type, so a null field comes back as null, and unboxing that result into
	 * a boolean would throw.
	 */
	public java.lang.Boolean getBackgroundImageBlur()
	{
		return (java.lang.Boolean)getFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM);
	}

	public void setBackgroundImageBlur(java.lang.Boolean it)
	{
		setFieldValue(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM, it);
	}

	/**
	 * The three login page getters cast to String in the same way the blur accessors cast their
	 * types.
	 */
	public java.lang.String getLoginPageTitle()
	{
		return (java.lang.String)getFieldValue(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM);
	}

	public void setLoginPageTitle(java.lang.String it)
	{
		setFieldValue(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM, it);
	}

	public java.lang.String getLoginPageWelcomeText()
	{
		return (java.lang.String)getFieldValue(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM);
	}

	public void setLoginPageWelcomeText(java.lang.String it)
	{
		setFieldValue(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM, it);
	}

	public java.lang.String getLoginPageMessage()
	{
		return (java.lang.String)getFieldValue(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM);
	}

	public void setLoginPageMessage(java.lang.String it)
	{
		setFieldValue(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM, it);
	}


	/**
	 * Returns a new Builder on each call, so separate builds share no builder state.
	 */
	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Each setter forwards to G5Structure.Builder.setField and returns the builder that setField
	 * gives back, which lets calls be chained.
	 */
	public static class Builder extends com.e1c.g5rt.types.struct.G5Structure.Builder<DesignTheme, Builder>
	{
		public Builder()
		{
			super(DesignThemeG5Type.INSTANCE.getLayout());
		}

		public Builder setColorSchema(Object it)
		{
			return super.setField(DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM, it);
		}

		public Builder setAllowedColorSchemas(Object it)
		{
			return super.setField(DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM, it);
		}

		public Builder setAccentPrimaryColor(Object it)
		{
			return super.setField(DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM, it);
		}

		public Builder setAccentSecondaryColor(Object it)
		{
			return super.setField(DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM, it);
		}

		public Builder setLinksColor(Object it)
		{
			return super.setField(DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM, it);
		}

		public Builder setLogo(Object it)
		{
			return super.setField(DesignThemeConstants.LOGO_PROPERTY_TERM, it);
		}

		public Builder setBackgroundImage(Object it)
		{
			return super.setField(DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM, it);
		}

		/**
		 * Typed like the matching structure setter, so a blur level can only be passed as a
		 * BigDecimal.
		 */
		public Builder setBackgroundImageBlurLevel(java.math.BigDecimal it)
		{
			return super.setField(DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM, it);
		}

		public Builder setBackgroundImageBlur(java.lang.Boolean it)
		{
			return super.setField(DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM, it);
		}

		public Builder setLoginPageTitle(java.lang.String it)
		{
			return super.setField(DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM, it);
		}

		public Builder setLoginPageWelcomeText(java.lang.String it)
		{
			return super.setField(DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM, it);
		}

		public Builder setLoginPageMessage(java.lang.String it)
		{
			return super.setField(DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM, it);
		}

	}

}
