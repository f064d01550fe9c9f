/*
 * Keeps the feature values of BM objects that are not yet stored on disk in each object's own
 * Object[] settings array, finding a feature's slot through the object's class info. Single-valued
 * features read and write their slot directly. Many-valued features keep an EList in the slot,
 * created on first use by getList, and every list operation goes through that list. Container,
 * property, fqn, reorder and match operations throw UnsupportedOperationException, and
 * getContainerId returns -1.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmObject;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/*
Functions in this delegate are used to operate with BM objects that have not been saved to disk yet
(e.g., newly created BM objects, or BM objects that were not made persistent).
*/
public final class BmTransientObjectDelegate extends BmObjectDelegate
{

	/**
	 * Shared singleton: the constructor is private and the delegate keeps no per-object state,
	 * since all values live in each object's settings array.
	 */
	public static final BmTransientObjectDelegate INSTANCE = new BmTransientObjectDelegate();

	/**
	 * Fetched once at class load and used for the settings and class info of every object.
	 */
	private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

	@Override
	public Object get(BmObject object, EStructuralFeature feature, int index)
	{
		// An index of -1 is accepted only for single-valued features, where it means the whole
		// value rather than a list element.
		checkIndex(feature, index);

		if (index != -1)
		{
			// getList creates and stores an empty list if the slot is null, so indexing a feature
			// that was never filled throws IndexOutOfBoundsException.
			return getList(object, feature).get(index);
		}
		else
		{
			// The slot is returned as stored, so it is null if the feature was never set.
			int transientIndex = getStoredFeatureIndex(object, feature);
			return getValue(object, transientIndex);
		}
	}

	@Override
	public Object set(BmObject object, EStructuralFeature feature, int index, Object value)
	{
		checkIndex(feature, index);

		// A containment reference may not hold a proxy, because the contained object must be real
		// to be owned by this object.
		if (value != null && feature instanceof EReference && ((EReference)feature).isContainment()
			&& value instanceof EObject && ((EObject)value).eIsProxy())
		{
			throw new BmAssertionException("Proxy object may not be set as a containment feature value. Container class: "
				+ object.eClass().getName() + ", feature: " + feature.getName() + ", proxy: " + value);
		}

		// The explicit-null marker is stored as plain null, so after such a set, isSet reports the
		// feature as unset.
		if (value == EStructuralFeature.Internal.DynamicValueHolder.NIL)
			value = null;

		// With -1, the previous slot value is returned. Otherwise the list element is replaced and
		// the old element is returned.
		return index == -1 ? setValue(object, feature, value) : getList(object, feature).set(index, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean isSet(BmObject object, EStructuralFeature feature)
	{
		BmObjectSettings settings = bmObjectAccess.bmGetSettings(object, false);
		// If no settings are returned, the object holds no values, so nothing counts as set.
		if (settings == null)
			return false;

		int transientIndex = getStoredFeatureIndex(object, feature);
		Object value = settings.getSettings()[transientIndex];

		// A many-valued feature counts as set only with a non-empty list. An empty list left
		// behind by size() or isEmpty() still counts as unset.
		if (feature.isMany())
			return value != null && !((List<Object>)value).isEmpty();

		// If the feature is not unsettable, a value equal to its default counts as unset. For
		// example, an int slot holding 0 with default 0 gives false. The null check comes first,
		// so a null default never reaches equals.
		if (!feature.isUnsettable())
			return value != null && !value.equals(feature.getDefaultValue());
		// For an unsettable feature, any non-null value counts as set, even one equal to the
		// default.
		return value != null;
	}

	@Override
	public void unset(BmObject object, EStructuralFeature feature)
	{
		BmObjectSettings settings = bmObjectAccess.bmGetSettings(object, false);
		if (settings == null)
			return;

		int transientIndex = getStoredFeatureIndex(object, feature);
		// Only the slot is dropped, whereas clear first empties the existing list, so anyone
		// holding that list sees it emptied.
		settings.getSettings()[transientIndex] = null;
	}

	@Override
	public boolean isEmpty(BmObject object, EStructuralFeature feature)
	{
		// Like size and the other list queries below, this goes through getList, so on a fresh
		// object it stores an empty list in the slot.
		return getList(object, feature).isEmpty();
	}

	@Override
	public int size(BmObject object, EStructuralFeature feature)
	{
		return getList(object, feature).size();
	}

	@Override
	public boolean contains(BmObject object, EStructuralFeature feature, Object value)
	{
		// Containment is decided from the value's own container and containing feature instead of
		// scanning the list, so the value here must be a non-null EObject.
		if (feature instanceof EReference && ((EReference)feature).isContainment())
		{
			EObject eValue = (EObject)value;
			return eValue.eContainer() == object && eValue.eContainingFeature() == feature;
		}
		return getList(object, feature).contains(value);
	}

	@Override
	public boolean matches(BmObject object, EStructuralFeature feature, Object value)
	{
		throw new UnsupportedOperationException("Method 'bmMatchSingleReference' is not supported");
	}

	@Override
	public int indexOf(BmObject object, EStructuralFeature feature, Object value)
	{
		return getList(object, feature).indexOf(value);
	}

	@Override
	public int lastIndexOf(BmObject object, EStructuralFeature feature, Object value)
	{
		return getList(object, feature).lastIndexOf(value);
	}

	@Override
	public void add(BmObject object, EStructuralFeature feature, int index, Object value)
	{
		// The same proxy check as in set, except that a non-null value of a containment feature is
		// cast directly and so must be an EObject.
		if (value != null && feature instanceof EReference && ((EReference)feature).isContainment()
			&& ((EObject)value).eIsProxy())
		{
			throw new BmAssertionException(
				"Proxy object may not be set as a containment feature value. Container class: "
					+ object.eClass().getName() + ", feature: " + feature.getName() + ", proxy: " + value);
		}

		getList(object, feature).add(index, value);
	}

	@Override
	public Object remove(BmObject object, EStructuralFeature feature, int index)
	{
		return getList(object, feature).remove(index);
	}

	@Override
	public Object move(BmObject object, EStructuralFeature feature, int targetIndex, int sourceIndex)
	{
		return getList(object, feature).move(targetIndex, sourceIndex);
	}

	@Override
	public void clear(BmObject object, EStructuralFeature feature)
	{
		// The list is emptied in place before the slot is nulled, so references to the old list
		// observe the clear.
		if (feature.isMany())
			getList(object, feature).clear();

		setValue(object, feature, null);
	}

	@Override
	public Object[] toArray(BmObject object, EStructuralFeature feature)
	{
		return getList(object, feature).toArray();
	}

	@Override
	public <T> T[] toArray(BmObject object, EStructuralFeature feature, T[] array)
	{
		return getList(object, feature).toArray(array);
	}

	@Override
	public int hashCode(BmObject object, EStructuralFeature feature)
	{
		return getList(object, feature).hashCode();
	}

	@Override
	public final EStructuralFeature getContainingFeature(BmObject object)
	{
		throw new UnsupportedOperationException("BmStore.getContainingFeature should never be called. Use BmStore.getContainingFeatureId instead.");
	}

	@Override
	public InternalEObject getContainer(BmObject object)
	{
		throw new UnsupportedOperationException("BmTransientStore.getContainer should never be called.");
	}

	/**
	 * Builds the list kept in a many-valued slot. Its indexOf tests identity before equals.
	 */
	protected EList<Object> createList(final BmObject owner, final EStructuralFeature feature)
	{
		return new BasicEList<Object>()
		{

			@Override
			public int indexOf(Object object)
			{
				// When equality is in use and the object is non-null, an identical element matches
				// without calling equals.
				if (useEquals() && object != null)
				{
					for (int i = 0; i < size; ++i)
					{
						if (object == data[i] || object.equals(data[i]))
						{
							return i;
						}
					}
				}
				else
				{
					// A null object, or a list that does not use equals, is matched by identity
					// only, so null finds the first null element.
					for (int i = 0; i < size; ++i)
					{
						if (data[i] == object)
						{
							return i;
						}
					}
				}

				return -1;
			}
		};
	}

	protected EMap<Object, Object> createMap(BmObject owner, EStructuralFeature feature)
	{
		return new BasicEMap<>();
	}

	/**
	 * The slot must be null or hold an EList. The list is created once and stored, so later calls
	 * return the same instance.
	 */
	protected EList<Object> getList(InternalEObject object, EStructuralFeature feature)
	{
		Object[] settings = getSettings(object).getSettings();
		int slot = getStoredFeatureIndex(object, feature);
		@SuppressWarnings("unchecked")
		EList<Object> result = (EList<Object>)settings[slot];
		if (result == null)
		{
			result = createList((BmObject)object, feature);
			settings[slot] = result;
		}

		return result;
	}

	protected Object getValue(InternalEObject object, int slot)
	{
		Object[] settings = getSettings(object).getSettings();
		return settings[slot];
	}

	/**
	 * Returns the old slot content. For a many-valued feature, this replaces the list object
	 * itself.
	 */
	protected Object setValue(InternalEObject object, EStructuralFeature feature, Object newValue)
	{
		Object[] settings = getSettings(object).getSettings();
		int slot = getStoredFeatureIndex(object, feature);
		Object oldValue = settings[slot];
		settings[slot] = newValue;

		return oldValue;
	}

	/**
	 * Unlike the lookup with false in isSet and unset, callers here dereference the result
	 * directly.
	 */
	private static BmObjectSettings getSettings(InternalEObject object)
	{
		return bmObjectAccess.bmGetSettings((BmObject)object);
	}

	protected static BmClassInfo getClassInfo(EObject eObject)
	{
		return bmObjectAccess.bmGetClassInfo((BmObject)eObject);
	}

	protected static int getStoredFeatureIndex(InternalEObject eObject, EStructuralFeature feature)
	{
		BmClassInfo classInfo = getClassInfo(eObject);
		return classInfo.getStoredFeatureIndex(feature);
	}

	private static void checkIndex(EStructuralFeature feature, int index)
	{
		if (index == -1 && feature.isMany())
			throw new IndexOutOfBoundsException(
				"Index is out of bounds. Index is equal no NO_INDEX (-1) while the feature is many-valued.");
	}

	/**
	 * Reads the slot without creating a list, so an untouched many-valued feature yields null here
	 * but an empty list through getList.
	 */
	public Object rawGet(InternalEObject obj, EStructuralFeature f)
	{
		Object[] settings = getSettings(obj).getSettings();
		int slot = getStoredFeatureIndex(obj, f);
		return settings[slot];
	}

	private BmTransientObjectDelegate()
	{
		super();
	}

	@Override
	public String getProperty(BmObject object, String name)
	{
		throw new UnsupportedOperationException("Method 'getProperty' is not supported");
	}

	@Override
	public void setProperty(BmObject object, String name, String value)
	{
		throw new UnsupportedOperationException("Method 'setProperty' is not supported");
	}

	@Override
	public Map<String, String> getAllProperties(BmObject object)
	{
		throw new UnsupportedOperationException("Method 'getAllProperties' is not supported");
	}

	@Override
	public String getFqn(BmObject object)
	{
		throw new UnsupportedOperationException("Method 'getFqnId' is not supported");
	}

	@Override
	public long getContainerId(BmObject object)
	{
		// A value of -1 means no container id, and it is returned for every object handled by this
		// delegate.
		return -1L;
	}

	@Override
	public void reorder(BmObject object, EStructuralFeature feature, int[] newOrder)
	{
		throw new UnsupportedOperationException("Method 'reorder' is not supported");
	}

}
