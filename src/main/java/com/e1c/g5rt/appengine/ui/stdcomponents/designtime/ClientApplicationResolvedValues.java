package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Storage for resolved property values (for Client Application).
 */
public class ClientApplicationResolvedValues
    extends ComponentResolvedValues
{
	/**
	 * Keyed by the English form of the property term; each key is written at most once.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	/**
	 * Constructor.
	 */
	public ClientApplicationResolvedValues()
	{
		super();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a property never resolved, which fillPropertyMap reads as falling back
		// to the descriptor value.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// Null is rejected so that a null from the getters always means the property was not set.
		Preconditions.checkNotNull(value);
		// A second set for the same property throws IllegalStateException, and by then the map
		// already holds the new value.
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}

	/**
	 * Set resolved value for 'Title' property.
	 *
	 * @param value IValueRtMetadata
	 * @exception NullPointerException if the item is null
	 * @exception IllegalStateException in case if 'Title' property already set
	 */
	public void setResolvedTitle(IValueRtMetadata value)
	{
		// Uses the same English term key as getResolvedTitle; the other setters and getters pair
		// up in the same way.
		setResolvedValue(ClientApplicationConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved value for 'Title' property.
	 *
	 * @return IValueRtMetadata
	 */
	public IValueRtMetadata getResolvedTitle()
	{
		return getResolvedValue(ClientApplicationConstants.TITLE_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved value for 'Path' property.
	 *
	 * @param value IValueRtMetadata
	 * @exception NullPointerException if the item is null
	 * @exception IllegalStateException in case if 'Path' property already set
	 */
	public void setResolvedPath(IValueRtMetadata value)
	{
		setResolvedValue(ClientApplicationConstants.PATH_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved value for 'Path' property.
	 *
	 * @return IValueRtMetadata
	 */
	public IValueRtMetadata getResolvedPath()
	{
		return getResolvedValue(ClientApplicationConstants.PATH_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved value for 'AuthenticationMode' property.
	 *
	 * @param value IValueRtMetadata
	 * @exception NullPointerException if the item is null
	 * @exception IllegalStateException in case if 'AuthenticationMode' property already set
	 */
	public void setResolvedAuthenticationMode(IValueRtMetadata value)
	{
		setResolvedValue(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved value for 'AuthenticationMode' property.
	 *
	 * @return IValueRtMetadata
	 */
	public IValueRtMetadata getResolvedAuthenticationMode()
	{
		return getResolvedValue(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved value for 'DesignTheme' property.
	 *
	 * @param value IValueRtMetadata
	 * @exception NullPointerException if the item is null
	 * @exception IllegalStateException in case if 'DesignTheme' property already set
	 */
	public void setResolvedDesignTheme(IValueRtMetadata value)
	{
		setResolvedValue(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved value for 'Design Theme' property.
	 *
	 * @return IValueRtMetadata
	 */
	public IValueRtMetadata getResolvedDesignTheme()
	{
		return getResolvedValue(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved value for 'UseWebChat' property.
	 *
	 * @param value IValueRtMetadata
	 * @exception NullPointerException if the item is null
	 * @exception IllegalStateException in case if 'UseWebChat' property already set
	 */
	public void setResolvedUseWebChat(IValueRtMetadata value)
	{
		setResolvedValue(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved value for 'UseWebChat' property.
	 *
	 * @return IValueRtMetadata
	 */
	public IValueRtMetadata getResolvedUseWebChat()
	{
		return getResolvedValue(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM.en());
	}

}
