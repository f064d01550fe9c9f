/*
 * Collects what happens to one namespace's objects during a transaction and turns it into a single
 * BmEvent. Attach calls fill a map keyed by object id. A detach cancels a pending attach, or else
 * records the object, its id and its URI. Feature, property and FQN changes are accumulated per
 * object id in a ChangeEventSource, but only for objects not attached in the same transaction, so
 * new objects show up only in the association part. build reads all of this state and returns null
 * when nothing remains to report, including when changes have cancelled each other out.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.event.BmAssociationEvent;
import com._1c.g5.v8.bm.core.event.BmBlobEvent;
import com._1c.g5.v8.bm.core.event.BmChangeEvent;
import com._1c.g5.v8.bm.core.event.BmEvent;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.ReferenceValueGetResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;

final class StandardTransactionEventBuilder implements ITransactionEventBuilder
{
	private final IBmInternalNamespace namespace;

	/**
	 * Objects attached in this transaction, keyed by id; isNotNew consults it so that changes made
	 * to these objects are not reported as changes.
	 */
	private BmLongHashMap<IBmObject> associated = new BmLongHashMap<>();
	/**
	 * Detached objects that were not attached in this transaction; deassociatedIds grows with it,
	 * while deassociatedUris holds only the ids that came with a non-null URI.
	 */
	private Set<IBmObject> deassociated = new HashSet<>();
	private Set<Long> deassociatedIds = new HashSet<>();
	private Map<Long, URI> deassociatedUris = new HashMap<>();
	/**
	 * One change accumulator per changed, already existing object, keyed by object id and created
	 * lazily by getOrCreateChangeEventSource.
	 */
	private BmLongHashMap<ChangeEventSource> changeEventSources = new BmLongHashMap<>();
	private BmBlobEvent blobEvent;

	/**
	 * Per-object change state: oldValues holds the pre-transaction value of each feature that is
	 * still changed, and oldValueCache keeps that first value even after the feature oscillates
	 * back, so later changes are still reported from the true start.
	 */
	private static class ChangeEventSource
	{
		IBmObject object;
		Map<EStructuralFeature, List<Notification>> notifications;
		Map<EStructuralFeature, Object> oldValues;
		Map<EStructuralFeature, Object> oldValueCache;
		boolean propertiesChanged;
		IFqn oldFqn;
		boolean fqnChanged;

		ChangeEventSource(IBmObject object)
		{
			this.notifications = new HashMap<>();
			this.oldValues = new HashMap<>();
			this.oldValueCache = new HashMap<>();
			this.object = object;
		}
	}

	public StandardTransactionEventBuilder(IBmInternalNamespace namespace)
	{
		BmAssert.isLegal(namespace != null, "Argument 'namespace' may not be null"); //$NON-NLS-1$
		this.namespace = namespace;
	}

	@Override
	public IBmInternalNamespace getNamespace()
	{
		return namespace;
	}

	@Override
	public void addObjectAttach(IBmObject object)
	{
		BmAssert.isTrue(object.bmGetNamespace() == namespace);
		associated.put(object.bmGetId(), object);
	}

	@Override
	public void addObjectDetach(IBmObject object, long id, URI uri)
	{
		// Detaching an object attached in the same transaction removes it from associated and
		// records nothing, so attach plus detach leaves no trace; the lookup uses the id argument,
		// not object.bmGetId().
		if (associated.remove(id) == null)
		{
			deassociated.add(object);
			deassociatedIds.add(id);
			if (uri != null)
				deassociatedUris.put(id, uri);
		}
	}

	@Override
	public void addFeatureChange(IBmObject object, EStructuralFeature feature, Notification notification)
	{
		BmAssert.isTrue(object.bmGetNamespace() == namespace);

		if (isNotNew(object))
		{
			addFeatureChangeInternal(object, feature, notification);
		}
	}

	@Override
	public void addPropertyChange(IBmObject object)
	{
		BmAssert.isTrue(object.bmGetNamespace() == namespace);

		if (isNotNew(object))
		{
			// Only a flag is kept; which properties changed is not recorded.
			getOrCreateChangeEventSource(object).propertiesChanged = true;
		}
	}

	@Override
	public void addFqnChange(IBmObject object, IFqn newFqn, IFqn oldFqn)
	{
		BmAssert.isTrue(object.bmGetNamespace() == namespace);

		if (isNotNew(object))
		{
			ChangeEventSource changeEventSource = getOrCreateChangeEventSource(object);

			// The first rename stores the original FQN, and later renames keep it. If a later
			// rename returns to that FQN, the change is cleared; for example A to B stores A, B to
			// C keeps A, and C to A matches A and resets both fields.
			if (changeEventSource.fqnChanged == false)
			{
				changeEventSource.fqnChanged = true;
				changeEventSource.oldFqn = oldFqn;
				return;
			}

			if (changeEventSource.oldFqn.match(newFqn))
			{
				changeEventSource.fqnChanged = false;
				changeEventSource.oldFqn = null;
			}
		}
	}

	@Override
	public void setBlobEvent(BmBlobEvent event)
	{
		this.blobEvent = event;
	}

	@Override
	public BmEvent build(long timestamp, Object operationId, Object serviceId)
	{
		BmAssociationEvent associationEvent = buildAssociationEvent();
		IBmLongMap<BmChangeEvent> changeEvents = buildChangeEvents();

		// A transaction with no attach, detach, surviving change or blob event yields no event at
		// all.
		if (associationEvent == null && changeEvents == null && blobEvent == null)
			return null;

		return new BmEvent(timestamp, operationId, serviceId, namespace, associationEvent, changeEvents, blobEvent);
	}

	/**
	 * Rebuilds a list's state before one notification by undoing it on a copy of the current list;
	 * for example, after an ADD of y at position 1 the list [x, y, z] becomes [x, z], and undoing
	 * a REMOVE of w at position 1 turns [x, z] into [x, w, z].
	 */
	static EList<Object> computeOldListState(EList<?> list, Notification notification)
	{
		EList<Object> result = new BasicEList<>(list);

		switch (notification.getEventType())
		{
		case Notification.SET:
			result.set(notification.getPosition(), notification.getOldValue());
			break;

		case Notification.ADD:
			if (result.size() > notification.getPosition())
				result.remove(notification.getPosition());
			break;

		case Notification.REMOVE:
			int position = notification.getPosition();
			// A position of -1 is treated as the head of the list.
			if (position == -1)
			{
				position = 0;
			}

			// If the position lies beyond the copy's end, the removed value is appended instead of
			// inserted.
			if (result.size() > position)
			{
				result.add(position, processValue(notification.getOldValue()));
			}
			else
			{
				result.add(processValue(notification.getOldValue()));
			}
			break;

		case Notification.ADD_MANY:
			// The new value of ADD_MANY is the added collection, and removeAll drops the matching
			// elements by equality.
			result.removeAll((Collection<?>) notification.getNewValue());
			break;

		case Notification.REMOVE_MANY:
			List<Object> removedValues = (List<Object>) notification.getOldValue();
			int[] positions = (int[]) notification.getNewValue();
			// Without positions, the removed values are appended at the end in their listed order.
			if (positions == null)
			{
				for (Object removedValue : removedValues)
				{
					result.add(processValue(removedValue));
				}
			}
			else
			{
				int length = positions.length;
				// If the counts differ, only the shorter of the two is walked, so neither array is
				// read past its end.
				if (removedValues.size() != positions.length)
				{
					length = Math.min(positions.length, removedValues.size());
				}

				for (int i = 0; i < length; i++)
				{
					result.add(positions[i], processValue(removedValues.get(i)));
				}
			}
			break;

		case Notification.MOVE:
			int newPosition = notification.getPosition();
			// For MOVE, the old value holds the element's previous index.
			int oldPosition = (int) notification.getOldValue();

			if (newPosition == -1)
			{
				newPosition = 0;
			}

			if (oldPosition == -1)
			{
				oldPosition = 0;
			}

			// EList.move takes the target index first, so this moves the element now at
			// newPosition back to oldPosition; for example, [b, a] after a move of a from 0 to 1
			// returns to [a, b].
			result.move(oldPosition, newPosition);
			break;
		}

		return result;
	}

	/**
	 * Unwraps a ReferenceValueGetResult into its object, with non-BM object resolution disabled;
	 * any other value is returned as is.
	 */
	private static Object processValue(Object value)
	{
		if (value instanceof ReferenceValueGetResult)
		{
			return ((ReferenceValueGetResult) value).getObject(ReferenceValueGetResult.ResolutionMode.NON_BM_OBJECT_RESOLUTION_DISABLED);
		}

		return value;
	}

	private BmAssociationEvent buildAssociationEvent()
	{
		// deassociatedIds and deassociatedUris only grow together with deassociated, so checking
		// these two collections is enough.
		if (associated.isEmpty() && deassociated.isEmpty())
			return null;

		return new BmAssociationEvent(buildResultAssociationObjectCollection(),
				(!deassociated.isEmpty() ? Collections.unmodifiableCollection(deassociated) : Collections.emptyList()),
				(!deassociatedIds.isEmpty() ? Collections.unmodifiableCollection(deassociatedIds) : Collections.emptyList()),
				(!deassociatedUris.isEmpty() ? Collections.unmodifiableMap(deassociatedUris) : Collections.emptyMap()));
	}

	private Collection<IBmObject> buildResultAssociationObjectCollection()
	{
		if (associated.isEmpty())
			return Collections.emptyList();

		// Copies the attached objects out of the id map so the event holds a plain collection.
		Collection<IBmObject> associatedObjects = new HashSet<>(associated.size());
		for (IBmLongMap.IEntry<IBmObject> entry : associated.entryIterable())
		{
			associatedObjects.add(entry.getValue());
		}

		return Collections.unmodifiableCollection(associatedObjects);
	}

	private IBmLongMap<BmChangeEvent> buildChangeEvents()
	{
		if (changeEventSources.isEmpty())
			return null;

		BmLongHashMap<BmChangeEvent> result = new BmLongHashMap<>(changeEventSources.size());
		for (IBmLongMap.IEntry<ChangeEventSource> entry : changeEventSources.entryIterable())
		{
			// A source whose changes all cancelled out yields null and gets no entry.
			BmChangeEvent changeEvent = buildChangeEvent(entry.getValue());
			if (changeEvent != null)
			{
				result.put(entry.getKey(), changeEvent);
			}
		}

		// avoid exposing internal structures
		if (result.isEmpty())
		{
			return null;
		}
		else
		{
			// The result map is wrapped so event consumers cannot modify it.
			return new UnmodifiableLongMap<>(result);
		}
	}

	private BmChangeEvent buildChangeEvent(ChangeEventSource source)
	{
		IBmInternalNamespace ns = (IBmInternalNamespace) source.object.bmGetNamespace();
		// Changes to an object whose namespace is now null are dropped.
		if (ns == null)
			return null;

		// Oscillation removal and FQN reset can empty a source, which then produces no event.
		if (source.notifications.isEmpty() && !source.propertiesChanged && !source.fqnChanged)
			return null;

		// The FQN passed on is the source of the first old FQN, or null when no rename survived.
		return new BmChangeEvent(source.object, buildResultNotificationMap(source), Collections.unmodifiableMap(source.oldValues),
				source.propertiesChanged, source.fqnChanged, source.oldFqn != null ? source.oldFqn.getSource() : null);
	}

	private Map<EStructuralFeature, List<Notification>> buildResultNotificationMap(ChangeEventSource source)
	{
		if (source.notifications.isEmpty())
			return Collections.emptyMap();

		Map<EStructuralFeature, List<Notification>> result = new HashMap<>(source.notifications.size());
		for (Map.Entry<EStructuralFeature, List<Notification>> entry : source.notifications.entrySet())
		{
			// Each feature's notification list is exposed read-only.
			result.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
		}

		return Collections.unmodifiableMap(result);
	}

	private void addFeatureChangeInternal(IBmObject object, EStructuralFeature feature, Notification notification)
	{
		ChangeEventSource changeEventSource = getOrCreateChangeEventSource(object);

		// Reads the value after this change without resolving proxies; it is compared against the
		// stored old value.
		Object value = object.eGet(feature, false);

		// deal with oscillating values
		if (changeEventSource.oldValues.containsKey(feature)
				&& Objects.equals(value, changeEventSource.oldValues.get(feature)))
		{
			// The value is back to where it was before the transaction, for example a name set
			// from a to b and then back to a, so the feature is treated as unchanged.
			// oldValueCache keeps a for any later change.
			changeEventSource.oldValues.remove(feature);
			changeEventSource.notifications.remove(feature);
		}
		else
		{
			// The old value is stored only on the first change after a reset, and
			// resolveFeatureOldValue reuses the cached first value if one exists.
			if (!changeEventSource.oldValues.containsKey(feature))
				changeEventSource.oldValues.put(feature,
						resolveFeatureOldValue(changeEventSource, feature, notification, value));

			List<Notification> featureNotifications = changeEventSource.notifications.get(feature);
			if (featureNotifications == null)
			{
				featureNotifications = new ArrayList<>();
				changeEventSource.notifications.put(feature, featureNotifications);
			}

			// A multi-valued feature keeps every notification in order, since each describes a
			// separate list edit.
			if (!feature.isMany())
			{
				/*
				 * a single-valued feature keeps only its last notification
				 */
				featureNotifications.clear();

				/*
				 * the notification reports the change from the very first old value up to the last value
				 */
				Object oldValue = changeEventSource.oldValueCache.get(feature);
				// For example, a then b then c: the second notification reports old value b, but
				// the cache holds a, so an OverridingNotification from a to c is stored in its
				// place.
				if (Objects.equals(notification.getOldValue(), oldValue) == false)
				{
					notification = new OverridingNotification(notification, notification.getNotifier(), oldValue,
							notification.getNewValue());
				}
			}

			featureNotifications.add(notification);
		}
	}

	private ChangeEventSource getOrCreateChangeEventSource(IBmObject object)
	{
		long objectId = object.bmGetId();
		// The id is the key, so repeated calls for the same object share one accumulator.
		ChangeEventSource changeEventSource = changeEventSources.get(objectId);
		if (changeEventSource == null)
		{
			changeEventSource = new ChangeEventSource(object);
			changeEventSources.put(objectId, changeEventSource);
		}

		return changeEventSource;
	}

	/**
	 * Returns old value for a feature. It is computed on the first access and cached in the ChangeEventSource.
	 */
	private Object resolveFeatureOldValue(ChangeEventSource changeEventSource, EStructuralFeature feature,
			Notification notification, Object newValue)
	{
		// The cache is filled from the first notification seen for the feature and is never
		// cleared, so oscillation does not lose the original value.
		if (changeEventSource.oldValueCache.containsKey(feature))
			return changeEventSource.oldValueCache.get(feature);

		Object oldValue = computeFeatureOldValue(feature, notification, newValue);
		changeEventSource.oldValueCache.put(feature, oldValue);

		return oldValue;
	}

	/**
	 * Returns initial (that is true old) value for a feature basing on new value final list computation.
	 */
	private Object computeFeatureOldValue(EStructuralFeature feature, Notification notification, Object newValue)
	{
		// A list's old state is rebuilt by undoing the notification on its current contents; a
		// single value is taken from the notification's old value.
		if (feature.isMany())
		{
			return computeOldListState((EList<?>) newValue, notification);
		}

		return processValue(notification.getOldValue());
	}

	private boolean isNotNew(IBmObject object)
	{
		// An object counts as new only if it was attached earlier in this transaction.
		return !associated.containsKey(object.bmGetId());
	}

	/**
	 * Wraps a notification and replaces its notifier, old value and new value, delegating the
	 * rest; the typed getters first call the original's getter, then unbox the replacement value.
	 */
	private static class OverridingNotification implements Notification
	{
		private final Notification originalNotification;
		private final Object overriddenNotifier;
		private final Object overriddenOldValue;
		private final Object overriddenNewValue;

		OverridingNotification(final Notification originalNotification, final Object overriddenNotifier,
				final Object overriddenOldValue, final Object overriddenNewValue)
		{
			this.originalNotification = originalNotification;
			this.overriddenNotifier = overriddenNotifier;
			this.overriddenOldValue = overriddenOldValue;
			this.overriddenNewValue = overriddenNewValue;
		}

		@Override
		public Object getNotifier()
		{
			return this.overriddenNotifier;
		}

		@Override
		public int getEventType()
		{
			return originalNotification.getEventType();
		}

		@Override
		public int getFeatureID(Class<?> expectedClass)
		{
			return originalNotification.getFeatureID(expectedClass);
		}

		@Override
		public Object getFeature()
		{
			return originalNotification.getFeature();
		}

		@Override
		public Object getOldValue()
		{
			return this.overriddenOldValue;
		}

		@Override
		public Object getNewValue()
		{
			return this.overriddenNewValue;
		}

		@Override
		public boolean wasSet()
		{
			return originalNotification.wasSet();
		}

		@Override
		public boolean isTouch()
		{
			return originalNotification.isTouch();
		}

		@Override
		public boolean isReset()
		{
			return originalNotification.isReset();
		}

		@Override
		public int getPosition()
		{
			return originalNotification.getPosition();
		}

		@Override
		public boolean merge(Notification notification)
		{
			return originalNotification.merge(notification);
		}

		@Override
		public boolean getOldBooleanValue()
		{
			originalNotification.getOldBooleanValue();
			return (Boolean) this.overriddenOldValue;
		}

		@Override
		public boolean getNewBooleanValue()
		{
			originalNotification.getNewBooleanValue();
			return (Boolean) this.overriddenNewValue;
		}

		@Override
		public byte getOldByteValue()
		{
			originalNotification.getOldByteValue();
			return (Byte) this.overriddenOldValue;
		}

		@Override
		public byte getNewByteValue()
		{
			originalNotification.getNewByteValue();
			return (Byte) this.overriddenNewValue;
		}

		@Override
		public char getOldCharValue()
		{
			originalNotification.getOldCharValue();
			return (Character) this.overriddenOldValue;
		}

		@Override
		public char getNewCharValue()
		{
			originalNotification.getNewCharValue();
			return (Character) this.overriddenNewValue;
		}

		@Override
		public double getOldDoubleValue()
		{
			originalNotification.getOldDoubleValue();
			return (Double) this.overriddenOldValue;
		}

		@Override
		public double getNewDoubleValue()
		{
			originalNotification.getNewDoubleValue();
			return (Double) this.overriddenNewValue;
		}

		@Override
		public float getOldFloatValue()
		{
			originalNotification.getOldFloatValue();
			return (Float) this.overriddenOldValue;
		}

		@Override
		public float getNewFloatValue()
		{
			originalNotification.getNewFloatValue();
			return (Float) this.overriddenNewValue;
		}

		@Override
		public int getOldIntValue()
		{
			originalNotification.getOldIntValue();
			return (Integer) this.overriddenOldValue;
		}

		@Override
		public int getNewIntValue()
		{
			originalNotification.getNewIntValue();
			return (Integer) this.overriddenNewValue;
		}

		@Override
		public long getOldLongValue()
		{
			originalNotification.getOldLongValue();
			return (Long) this.overriddenOldValue;
		}

		@Override
		public long getNewLongValue()
		{
			originalNotification.getNewLongValue();
			return (Long) this.overriddenNewValue;
		}

		@Override
		public short getOldShortValue()
		{
			originalNotification.getOldShortValue();
			return (Short) this.overriddenOldValue;
		}

		@Override
		public short getNewShortValue()
		{
			originalNotification.getNewShortValue();
			return (Short) this.overriddenNewValue;
		}

		@Override
		public String getOldStringValue()
		{
			originalNotification.getOldStringValue();
			return (String) this.overriddenOldValue;
		}

		@Override
		public String getNewStringValue()
		{
			originalNotification.getNewStringValue();
			return (String) this.overriddenNewValue;
		}

	}

	/**
	 * Read-only view over a result map: reads delegate to the target and each mutator throws
	 * UnsupportedOperationException.
	 */
	private static class UnmodifiableLongMap<V> implements IBmLongMap<V>
	{
		private final BmLongHashMap<V> target;

		UnmodifiableLongMap(BmLongHashMap<V> target)
		{
			this.target = target;
		}

		@Override
		public void clear()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public V get(long key)
		{
			return target.get(key);
		}

		@Override
		public V put(long key, V value)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public V remove(long key)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean containsKey(long key)
		{
			return target.containsKey(key);
		}

		@Override
		public boolean isEmpty()
		{
			return target.isEmpty();
		}

		@Override
		public Iterable<IBmLongMap.IEntry<V>> entryIterable()
		{
			return target.entryIterable();
		}

		@Override
		public Collection<Long> keys()
		{
			return target.keys();
		}

		@Override
		public Collection<V> values()
		{
			return target.values();
		}

		@Override
		public int size()
		{
			return target.size();
		}
	}
}
