package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Stores modifiable data of a {@link BmObject}.
 */
public interface IObjectData
{

    /**
     * @return class that corresponds to object of this object data
     */
    IBmClass getBmClass();

    /**
     * @return ID of object corresponding to this object data
     */
    long getObjectId();

    /**
     * Sets object's FQN.
     *
     * @param fqn the object's FQN to set
     */
    void setFqn(IFqn fqn);

    /**
     * @return object's FQN
     */
    IFqn getFqn();

    /**
     * Sets object's lower case FQN.
     *
     * @param lowerCaseFqn the object's lower case FQN to set
     */
    void setLowerCaseFqn(IFqn lowerCaseFqn);

    /**
     * @return object's lower case FQN
     */
    IFqn getLowerCaseFqn();

    /**
     * Fetches id of the containing object.
     * @return objectId of the containing object
     */
    long getContainerId();

    /**
     * Sets id of the containing object.
     *
     * @param containerId object id of containing object
     */
    void setContainerId(long containerId);

    /**
     * @return feature of the containing object that contains this object
     */
    IBmFeature getContainerFeature();

    /**
     * Sets feature of the containing object that contains this object.
     *
     * @param containerFeature feature enumerating contained objects
     */
    void setContainerFeature(IBmFeature containerFeature);

    /**
     * @return all {@link EStructuralFeature} instances class of this object supports
     */
    Collection<EStructuralFeature> getAllFeatures();

    /**
     * Fetches value of the single-valued attribute feature.
     *
     * @param feature attribute feature, must not be {@code null}
     * @return attribute value
     */
    Object getSingleAttributeValue(EStructuralFeature feature);

    /**
     * Sets value of the single-valued attribute feature.
     *
     * @param feature attribute feature, must not be {@code null}
     * @param value attribute value to set
     * @return old attribute value
     */
    Object setSingleAttributeValue(EStructuralFeature feature, Object value);

    /**
     * Fetches collection-like wrapper for many-valued attribute features.
     *
     * @param feature attribute feature, must not be {@code null}
     * @return collection-like wrapper for the attribute value
     */
    IManyAttributeValue getManyAttributeValue(EStructuralFeature feature);

    /**
     * Fetches reference from single-valued reference feature.
     *
     * @param feature reference feature, must not be {@code null}
     * @return {@link IReferenceValue} instance
     */
    IReferenceValue getSingleReferenceValue(EStructuralFeature feature);

    /**
     * Sets reference to single-valued reference feature.
     *
     * @param feature reference feature, must not be {@code null}
     * @param refValue reference to set to the feature
     * @return old reference value
     */
    IReferenceValue setSingleReferenceValue(EStructuralFeature feature, IReferenceValue refValue);

    /**
     * Fetches collection-like wrapper for many-valued reference features.
     *
     * @param feature reference feature, must not be {@code null}
     * @return collection-like wrapper for the reference value
     */
    IManyReferenceValue getManyReferenceValue(EStructuralFeature feature);

    /**
     * Fetches single containment value, ie. id of the contained object.
     *
     * @param feature single containment feature, must not be {@code null}
     * @return ID of the contained object
     */
    long getSingleContainmentValue(EStructuralFeature feature);

    /**
     * Sets single containment value, ie. id of the contained object.
     *
     * @param feature single containment feature, must not be {@code null}
     * @param value ID of the new contained object
     * @return ID of previously contained object
     */
    long setSingleContainmentValue(EStructuralFeature feature, long value);

    /**
     * Fetches many containment value.
     *
     * @param feature many containment feature, must not be {@code null}
     * @return containment collection wrapper
     */
    IManyContainmentValue getManyContainmentValue(EStructuralFeature feature);

    /**
     * Fetches snapshot of the value of the given feature.
     *
     * @param feature feature to snapshot value of, must not be {@code null}
     * @return snapshot of the feature's value
     */
    Object getFeatureValueSnapshot(EStructuralFeature feature);

    /**
     * Restores given feature of the object from the given snapshot object.
     *
     * @param feature to restore value of
     * @param snapshot snapshot to restore value from
     */
    void restoreFeatureValueFromSnapshot(EStructuralFeature feature, Object snapshot);

    /**
     * Checks if feature is set.
     * 
     * @param feature feature to check, must not be {@code null}
     * @return {@code true} if feature is set
     */
    boolean isFeatureSet(EStructuralFeature feature);

    /**
     * Unsets feature of this object.
     *
     * @param feature feature to unset, must not be {@code null}
     * @return snapshot of the removed value
     */
    Object unsetFeature(EStructuralFeature feature);

    /**
     * Sets user-defined property of object.
     *
     * @param key the key of user-defined property, must not be {@code null}
     * @param value the value of user-defined property
     */
    void setProperty(String key, String value);

    /**
     * Sets user-defined properties of object.
     *
     * @param properties map of user-defined properties
     */
    void setProperties(Map<String, String> properties);

    /**
     * Fetches user-defined property of object.
     *
     * @param key name of property, must not be {@code null}
     * @return value of the property
     */
    String getProperty(String key);

    /**
     * Retrieves all user-defined properties of the object.
     * 
     * @return map of user defined properties
     */
    Map<String, String> getAllProperties();

    /**
     * @return namespace this object data belongs to
     */
    IBmInternalNamespace getNamespace();

    /**
     * Sets platform object associated with this object data.
     * @param object platform object
     */
    void setObject(BmObject object);

    /**
     * @return platform object associated with this object data
     */
    BmObject getObject();

    /**
     * @return status of this object data
     */
    ObjectDataStatus getStatus();

    /**
     * Gets modified features.
     * @return list of modified features
     */
    List<EStructuralFeature> getModifiedFeatures();

    /**
     * @return whether this object data instance is outdated
     */
    boolean isOutdated();

    /**
     * Retrieves snapshot of stored state of the object data.
     *
     * @return previously stored state
     */
    IObjectData getStoredSnapshot();

}
