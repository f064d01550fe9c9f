package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssertionException;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * Contains meta-information about EClass that is being used throughout the implementation.
 */
public final class BmClassInfo
{
	public static final int NO_SLOT = -1;
	/**
	 * A process-wide cache with one instance per EClass. Entries are never removed.
	 */
	private static ConcurrentMap<EClass, BmClassInfo> eclassMap = new ConcurrentHashMap<>();
	
	private final EClass eClass;
	private final int containerIndex;
	private final int containingFeatureIdIndex;
	private final Method[] derivedFeatureMethods;
	private int settingsFeatureCount;
	private final int[] settingsFeatureIndices;
	private int storedFeatureCount;
	private int[] storedFeatureIndices;
	
	/**
	 * Return meta-information for the argument EClass
	 *
	 * @param eClass meta-model entity 
	 * @return meta-information
	 */
	public static BmClassInfo getInstance(EClass eClass)
	{
		// A plain get serves the common hit path. computeIfAbsent ensures a single instance per
		// EClass when there is a miss.
		BmClassInfo value = eclassMap.get(eClass);
		if (value != null)
			return value;
		return eclassMap.computeIfAbsent(eClass, BmClassInfo::new);
	}
	
	private BmClassInfo(EClass eClass)
	{	
		this.eClass = eClass;
		
		// We allocate one field in settings array for every collection or feature map feature.
		// Other features are not materialized there and so are assigned NO_SLOT
		int featureCount = eClass.getFeatureCount();
		settingsFeatureIndices = new int[featureCount];
		derivedFeatureMethods = new Method[featureCount];
		
		for (int i = 0; i < featureCount; ++i)
		{
			EStructuralFeature feature = eClass.getEStructuralFeature(i);
			
			if (!feature.isMany() && !FeatureMapUtil.isFeatureMap(feature))
			{
				settingsFeatureIndices[i] = NO_SLOT;
			}
			else
			{
				settingsFeatureIndices[i] = settingsFeatureCount++;
			}
		}		
		
		// For example, with 3 features where only feature 1 is many-valued: the settings indices
		// are [-1,0,-1] and settingsFeatureCount is 1. The stored indices are then [1,2,3], the
		// container index is 4, the containing-feature-ID index is 5, and storedFeatureCount is 5.
		storedFeatureIndices = new int[featureCount];
		for (int featureId = 0; featureId < featureCount; ++featureId)
		{
			// Every feature gets a stored slot, whether or not it has a settings slot. Stored
			// slots are placed after all settings slots.
			storedFeatureIndices[featureId] = settingsFeatureCount + storedFeatureCount++;
		}
		
		// These two slots follow the stored features and are included in storedFeatureCount.
		containerIndex = settingsFeatureCount + storedFeatureCount++;
		containingFeatureIdIndex = settingsFeatureCount + storedFeatureCount++;
	}
	
	/**
	 * Return index in union BmObject properties array where link to container (actually; EObjectImpl.eContainer)  
	 * is stored
	 * 
	 * @return index of the container property
	 */
	public int getContainerIndex()
	{
		return containerIndex;
	}
	
	/**
	 * Return index in union BmObject properties array where the containing feature ID (actually;
	 * EObjectImpl.eContainerFeatureID) is stored
	 * 
	 * @return index of the containing feature ID property
	 */
	public int getContainingFeatureIdIndex()
	{
		return containingFeatureIdIndex;
	}
	
	public Method getDerivedFeatureGetter(EObject this_, int featureId)
	{
		// Resolved from the class of the first this_ seen for this feature, then reused for every
		// later instance of this EClass.
		Method result = derivedFeatureMethods[featureId];
		if (result == null)
		{
			derivedFeatureMethods[featureId] = result = resolveDerivedFeatureGetter(this_, featureId);
		}
		return result;
	}
	
	public int getSettingsFeatureCount()
	{
		return settingsFeatureCount;
	}
	
	public int getSettingsFeatureIndex(int featureId)
	{
		return settingsFeatureIndices[featureId];
	}
	
	public int getStoredFeatureCount()
	{
		return storedFeatureCount;
	}
	
	public int getStoredFeatureIndex(EStructuralFeature feature)
	{
		int featureID = eClass.getFeatureID(feature);
		return getStoredFeatureIndex(featureID);
	}
	
	public int getStoredFeatureIndex(int featureId)
	{
		return storedFeatureIndices[featureId];
	}
	
	public EClass getEClass()
	{
		return eClass;
	}
	
	private Method resolveDerivedFeatureGetter(EObject this_, int featureId)
	{
		EStructuralFeature feature = eClass.getEStructuralFeature(featureId);
		
		// Only EBoolean features use the "is" prefix. For example, a feature "readOnly" of type
		// EBoolean maps to isReadOnly, while every other type uses "get".
		String prefix = feature.getEType() == EcorePackage.Literals.EBOOLEAN ? "is" : "get";
		String featureName = feature.getName();
		String methodName = prefix + Character.toUpperCase(featureName.charAt(0)) + featureName.substring(1);
		try
		{
			// getMethod finds only public no-argument methods, including inherited ones.
			return this_.getClass().getMethod(methodName);
		}
		catch (NoSuchMethodException e)
		{
			// Nothing is cached on failure, so every later call resolves again and throws again.
			throw new BmAssertionException(
					String.format("Getter for feature '%s' is not defined", featureName));
		}
	}	
}
