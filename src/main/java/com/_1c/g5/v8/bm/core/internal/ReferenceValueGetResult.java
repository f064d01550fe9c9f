package com._1c.g5.v8.bm.core.internal;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Result of getting a reference value. All {@link InternalEObject} calls are delegated to the object
 * obtained by {@link #getObject(ResolutionMode, boolean)}.
 */
public abstract class ReferenceValueGetResult
    implements InternalEObject
{
    /**
     * Describe resolution mode of ReferenceValueGetResult.
     */
    public enum ResolutionMode
    {
        /**
         * Only getObject implementations give these modes meaning. Of the delegations in this
         * class, only eProxyURI uses RESOLUTION_DISABLED and all others use RESOLUTION_ENABLED.
         */
        RESOLUTION_ENABLED,
        RESOLUTION_DISABLED,
        NON_BM_OBJECT_RESOLUTION_DISABLED
    }

    /**
     * Returns the referenced object in the given resolution mode, calling
     * {@link #getObject(ResolutionMode, boolean)} with {@code true}.
     *
     * @param resolution resolution mode
     * @return the referenced object
     */
    public final EObject getObject(ResolutionMode resolution)
    {
        // This public entry always asks for strict resolution, while every delegation below passes
        // false.
        return getObject(resolution, true);
    }

    /**
     * Get EObject in the given resolution mode.
     *
     * @param resolution resolution mode
     * @param strict whether strict resolution is requested
     * @return the referenced object
     */
    protected abstract EObject getObject(ResolutionMode resolution, boolean strict);

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EClass eClass()
    {
        // getObject is called anew for each delegated call, so any caching is up to the subclass.
        // It must not return null, or the delegated call fails with a NullPointerException.
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eClass();
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Resource eResource()
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eResource();
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EObject eContainer()
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eContainer();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
	public EStructuralFeature eContainingFeature() {
        // Unlike most delegations this method is not final, so subclasses may override it.
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eContainingFeature();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EReference eContainmentFeature()
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eContainmentFeature();
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EList<EObject> eContents()
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eContents();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final TreeIterator<EObject> eAllContents()
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eAllContents();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public boolean eIsProxy() {
        // Not final either. Because it resolves first, it reports the proxy state of the resolved
        // object, not of this wrapper.
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eIsProxy();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EList<EObject> eCrossReferences()
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eCrossReferences();
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Object eGet(EStructuralFeature feature)
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eGet(feature);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Object eGet(EStructuralFeature feature,
                             boolean resolve)
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eGet(feature, resolve);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final void eSet(EStructuralFeature feature, Object newValue)
    {
        // Writes go to the resolved object. This wrapper keeps no feature values of its own.
        getObject(ResolutionMode.RESOLUTION_ENABLED, false).eSet(feature, newValue);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final boolean eIsSet(EStructuralFeature feature)
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eIsSet(feature);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final void eUnset(EStructuralFeature feature)
    {
        getObject(ResolutionMode.RESOLUTION_ENABLED, false).eUnset(feature);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Object eInvoke(EOperation operation,
                                EList<?> arguments)
        throws InvocationTargetException
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eInvoke(operation, arguments);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EList<Adapter> eAdapters()
    {
        // Adapters added through this list are registered on the resolved object, so they see its
        // notifications and never this wrapper's.
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eAdapters();
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final boolean eDeliver()
    {
        return getObject(ResolutionMode.RESOLUTION_ENABLED, false).eDeliver();
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final void eSetDeliver(boolean deliver)
    {
        getObject(ResolutionMode.RESOLUTION_ENABLED, false).eSetDeliver(deliver);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final void eNotify(Notification notification)
    {
        getObject(ResolutionMode.RESOLUTION_ENABLED, false).eNotify(notification);
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final boolean eNotificationRequired() {
        // getObject returns a plain EObject, so methods that exist only on InternalEObject need
        // this cast. It throws ClassCastException if the resolved object is not an
        // InternalEObject.
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eNotificationRequired();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final String eURIFragmentSegment(EStructuralFeature eFeature, EObject eObject)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eURIFragmentSegment(eFeature, eObject);
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EObject eObjectForURIFragmentSegment(String eURIFragmentSegment)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eObjectForURIFragmentSegment(eURIFragmentSegment);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final void eSetClass(EClass eClass)
    {
        ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eSetClass(eClass);
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EStructuralFeature.Setting eSetting(EStructuralFeature eFeature)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eSetting(eFeature);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final int eBaseStructuralFeatureID(int eDerivedFeatureID, Class<?> eBaseClass)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eBaseStructuralFeatureID(eDerivedFeatureID, eBaseClass);
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final int eContainerFeatureID()
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eContainerFeatureID();
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final int eDerivedStructuralFeatureID(int eBaseFeatureID, Class<?> eBaseClass)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eDerivedStructuralFeatureID(eBaseFeatureID, eBaseClass);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final int eDerivedOperationID(int eBaseOperationID, Class<?> eBaseClass)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eDerivedOperationID(eBaseOperationID, eBaseClass);
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */   
    @Override
    public final NotificationChain eSetResource(Resource.Internal resource, NotificationChain notifications) {
        // Resource and container changes below are applied to the resolved object, never to this
        // wrapper.
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eSetResource(resource,
                notifications);
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final org.eclipse.emf.common.notify.NotificationChain eInverseAdd(org.eclipse.emf.ecore.InternalEObject otherEnd, int featureID, java.lang.Class<?> baseClass, org.eclipse.emf.common.notify.NotificationChain notifications)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eInverseAdd(otherEnd, featureID, baseClass, notifications);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final org.eclipse.emf.common.notify.NotificationChain eInverseRemove(org.eclipse.emf.ecore.InternalEObject otherEnd, int featureID, java.lang.Class<?> baseClass, org.eclipse.emf.common.notify.NotificationChain notifications)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eInverseRemove(otherEnd, featureID, baseClass, notifications);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final org.eclipse.emf.common.notify.NotificationChain eBasicSetContainer(org.eclipse.emf.ecore.InternalEObject newContainer, int newContainerFeatureID, org.eclipse.emf.common.notify.NotificationChain notifications)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eBasicSetContainer(newContainer, newContainerFeatureID, notifications);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final org.eclipse.emf.common.notify.NotificationChain eBasicRemoveFromContainer(org.eclipse.emf.common.notify.NotificationChain msgs)
    {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eBasicRemoveFromContainer(msgs);
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in disabled resolution mode.
     */
    @Override
    public final URI eProxyURI()
    {
        // This is the only delegation that uses disabled resolution, so reading the proxy URI does
        // not resolve the reference.
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_DISABLED, false)).eProxyURI();
    }
    /**
     * {@inheritDoc}
     *
     * Do nothing.
     */
    @Override
    public final void eSetProxyURI(URI uri)
    {
        // do nothing
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final EObject eResolveProxy(InternalEObject proxy)
    {
        // The other proxy is resolved by the resolved object, not by this wrapper.
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eResolveProxy(proxy);
    }
    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final InternalEObject eInternalContainer()
    {
       return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eInternalContainer();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Resource.Internal eInternalResource() {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false))
            .eInternalResource();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Resource.Internal eDirectResource() {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false))
                .eDirectResource();
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final InternalEObject.EStore eStore() {
        // The store of the resolved object is returned, while eSetStore and eSetProxyURI ignore
        // their arguments. Neither can be replaced through this wrapper.
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eStore();
    }

    /**
     * Do nothing.
     */
    @Override
    public final void eSetStore(InternalEObject.EStore store) {
        // do nothing
    }

    /**
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Object eGet(EStructuralFeature eFeature, boolean resolve, boolean coreType) {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eGet(eFeature, resolve, coreType);
    }
    
    /**
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Object eGet(int eFeatureID, boolean resolve, boolean coreType) {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eGet(eFeatureID, resolve, coreType);
    }

    /**
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final void eSet(int eFeatureID, Object newValue) {
        ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eSet(eFeatureID, newValue);
    }

    /**
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final void eUnset(int eFeatureID) {
        ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eUnset(eFeatureID);
    }

    /**
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final boolean eIsSet(int eFeatureID) {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eIsSet(eFeatureID);
    }

    /**
     * Delegates to the object obtained in enabled resolution mode.
     */
    @Override
    public final Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        return ((InternalEObject)getObject(ResolutionMode.RESOLUTION_ENABLED, false)).eInvoke(operationID, arguments);
    }

}
