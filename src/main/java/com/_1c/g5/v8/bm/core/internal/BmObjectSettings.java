/*
 * Holds one object's slot array and a lazily created map of string properties. The property
 * methods share the instance lock, but the slot array is handed out as it is, with no lock or
 * copy.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-object slots of a {@link com._1c.g5.v8.bm.core.BmObject} (settings features first, then stored
 * features) and the string properties of an object that is not attached to the platform.
 */
public final class BmObjectSettings
{
	/**
	 * The caller's array is kept as given, and getSettings returns this same array, so a write
	 * through it is seen by every holder.
	 */
	private final Object[] settings;

	/**
	 * Stays null until the first non-null value is set.
	 */
	private Map<String, String> properties;

	public BmObjectSettings(Object[] settings)
	{
		this.settings = settings;
	}

	public Object[] getSettings()
	{
		return settings;
	}

	public synchronized String getProperty(String name)
	{
		return properties != null ? properties.get(name) : null;
	}

	/**
	 * A null value removes the property.
	 */
	public synchronized void setProperty(String name, String value)
	{
		if (value == null)
		{
			// Removing a property when no map exists does nothing.
			if (properties != null)
			{
				properties.remove(name);
			}
			return;
		}
		if (properties == null)
		{
			properties = new HashMap<>();
		}
		properties.put(name, value);
	}

	/**
	 * @return a copy of the properties
	 */
	public synchronized Map<String, String> getProperties()
	{
		// With no properties the result is an immutable empty map; otherwise it is a HashMap copy
		// the caller may change.
		return properties != null ? new HashMap<>(properties) : Collections.emptyMap();
	}
}
