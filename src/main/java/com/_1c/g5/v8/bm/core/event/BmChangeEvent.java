package com._1c.g5.v8.bm.core.event;

import com._1c.g5.v8.bm.core.IBmObject;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Sub-event of {@link BmEvent} that carries information about nested object changes
 * 
 * @see BmEvent
 */
public final class BmChangeEvent
	extends BmSubEvent
{
	private final IBmObject object;
	/**
	 * The key set of this map is what getFeatures returns. A feature counts as changed only if it
	 * has an entry here, even if that entry is an empty list.
	 */
	private final Map<EStructuralFeature, List<Notification>> notifications;
	/**
	 * Nothing here checks that these keys match the keys of notifications.
	 */
	private final Map<EStructuralFeature, Object> oldValues;
	/**
	 * Both flags are set by the caller and are independent of the feature maps.
	 */
	private final boolean propertiesChanged;
	private final boolean fqnChanged;
	/**
	 * Should be null unless fqnChanged is true. The constructor does not enforce that pairing.
	 */
	private final String oldFqn;
	
	/**
	 * Create new event object.
	 * 
	 * @param object an object whose changes are reflected in this event, not null
	 * @param notifications a map of changed features to notifications, not null
	 * @param oldValues a map of changed features to their old values, not null
	 * @param propertiesChanged true if the object's property features are changed
	 * @param fqnChanged true if the object's FQN is changed
	 * @param oldFqn object's old FQN. Null if the FQN is not changed.
	 */
	public BmChangeEvent(IBmObject object, Map<EStructuralFeature, List<Notification>> notifications, 
			Map<EStructuralFeature, Object> oldValues, boolean propertiesChanged, boolean fqnChanged, 
			String oldFqn)
	{
		this.object = object;
		this.notifications = notifications;
		this.oldValues = oldValues;
		this.propertiesChanged = propertiesChanged;
		this.fqnChanged = fqnChanged;
		this.oldFqn = oldFqn;
	}
	
	/**
	 * Return a collection of features of {@link #getObject}, whose values are changed. 
	 * The collection may as well be empty, but not null.
	 * 
	 * @return changed features of the {@link #getObject}
	 */
	public Collection<EStructuralFeature> getFeatures()
	{
		// Map.keySet is a view backed by the map, so removing a feature from it also drops that
		// feature's notifications.
		return notifications.keySet();
	}
	
	/**
	 * Return a map of changed features to collections of notifications that describe 
	 * the feature changes. The map may be empty, but not null.
	 *  
	 * @return a map of changed features to their notifications
	 */
	public Map<EStructuralFeature, List<Notification>> getNotifications()
	{
		return notifications;
	}
	
	/**
	 * Return a collection of notifications that describe changes of {@code feature}. 
	 * The collection may as well be empty, but not null.
	 * 
	 * @param feature feature of {@link #getObject}
	 * @return a {@link List} of notifications affecting {@code feature}
	 */
	public List<Notification> getNotifications(EStructuralFeature feature)
	{
		// A missing feature yields an immutable empty list rather than null. A list found in the
		// map is returned as is and may be mutable.
		List<Notification> list = notifications.get(feature);
		if (list == null)
		{
			return Collections.emptyList();
		}
		return list;
	}
	
	/**
	 * Return an object that is affected by changes in this event.
	 * 
	 * @return event subject
	 */
	public EObject getObject()
	{
		// The stored IBmObject is exposed through the wider EObject type.
		return object;
	}
	
	/**
	 * Return a map of changed features to their values <em>prior</em> to the current modification.
	 * 
	 * @return a map of {@link #getFeatures} to their old values
	 */
	public Map<EStructuralFeature, Object> getOldValues()
	{
		return oldValues;
	}

	/**
	 * Return true if {@link #getObject} has any features that are outside of the scope of the 
	 * {@link #getFeatures}. In other words, return true if {@link #getObject} has any properties
	 * changed.
	 * 
	 * @return true, if the object's properties are changed
	 */
	public boolean isPropertiesChanged()
	{
		return propertiesChanged;
	}
	
	/**
	 * Return true if {@link #getObject} has a different FQN.
	 * 
	 * @return true, if the object's FQN is changed
	 */
	public boolean isFqnChanged()
	{
		return fqnChanged;
	}
	
	/**
	 * Return previous FQN of the {@link #getObject} if it has been changed, and null otherwise
	 * 
	 * @return a string value or null
	 */
	public String getOldFqn()
	{
		return oldFqn;
	}
}
