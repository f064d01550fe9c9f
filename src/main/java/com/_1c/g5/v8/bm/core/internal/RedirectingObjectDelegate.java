/*
 * Acts as the delegate of a BmObject, forwarding each overridden operation to the delegate of one
 * fixed target object and passing that target in place of the object the call was made on. The
 * source argument of every method here is ignored, so property access, feature values, list edits
 * and container queries all read and change the target. The target's delegate is looked up again
 * on each call rather than kept in a field, so the next forwarded call follows any change of that
 * delegate. Besides the target reference the class holds no state of its own.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Redirects all calls to the delegate of the target object, passing the target object instead of the source one.
 */
public final class RedirectingObjectDelegate extends BmObjectDelegate
{
    /**
     * Shared accessor that each method uses to reach the target's delegate, obtained once when the
     * class is loaded.
     */
    private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();
    /**
     * Object that every call is redirected to; fixed for the lifetime of this delegate and not
     * checked for null here.
     */
    private final BmObject targetObject;

    public RedirectingObjectDelegate(BmObject targetObject)
    {
        this.targetObject = targetObject;
    }

    @Override
    public void setProperty(BmObject source, String key, String value)
    {
        // Key and value go to the target's delegate unchanged; nothing is stored for the source
        // object itself.
        bmObjectAccess.bmGetDelegate(targetObject).setProperty(targetObject, key, value);
    }

    @Override
    public String getProperty(BmObject source, String key)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).getProperty(targetObject, key);
    }

    @Override
    public Map<String, String> getAllProperties(BmObject source)
    {
        // The returned map is whatever the target's delegate returns; no separate copy for the
        // source is made here.
        return bmObjectAccess.bmGetDelegate(targetObject).getAllProperties(targetObject);
    }

    @Override
    public String getFqn(BmObject object)
    {
        // The parameter is ignored, so the name returned is the target's rather than that of the
        // object asked about.
        return bmObjectAccess.bmGetDelegate(targetObject).getFqn(targetObject);
    }

    @Override
    public long getContainerId(BmObject source)
    {
        // The container id is likewise the target's.
        return bmObjectAccess.bmGetDelegate(targetObject).getContainerId(targetObject);
    }

    @Override
    public void reorder(BmObject source, EStructuralFeature feature, int[] newOrder)
    {
        // newOrder is passed on as is, so its indices refer to positions in the target's value of
        // this feature.
        bmObjectAccess.bmGetDelegate(targetObject).reorder(targetObject, feature, newOrder);
    }

    @Override
    public Object get(BmObject source, EStructuralFeature feature, int index)
    {
        // The index is applied to the target's value of the feature, not to any list held by the
        // source.
        return bmObjectAccess.bmGetDelegate(targetObject).get(targetObject, feature, index);
    }

    @Override
    public Object set(BmObject source, EStructuralFeature feature, int index, Object value)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).set(targetObject, feature, index, value);
    }

    @Override
    public boolean isSet(BmObject source, EStructuralFeature feature)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).isSet(targetObject, feature);
    }

    @Override
    public void unset(BmObject source, EStructuralFeature feature)
    {
        bmObjectAccess.bmGetDelegate(targetObject).unset(targetObject, feature);
    }

    @Override
    public boolean isEmpty(BmObject source, EStructuralFeature feature)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).isEmpty(targetObject, feature);
    }

    @Override
    public int size(BmObject source, EStructuralFeature feature)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).size(targetObject, feature);
    }

    @Override
    public boolean contains(BmObject source, EStructuralFeature feature, Object element)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).contains(targetObject, feature, element);
    }

    @Override
    public boolean matches(BmObject source, EStructuralFeature feature, Object element)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).matches(targetObject, feature, element);
    }
   
    @Override
    public int indexOf(BmObject source, EStructuralFeature feature, Object element)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).indexOf(targetObject, feature, element);
    }

    @Override
    public int lastIndexOf(BmObject source, EStructuralFeature feature, Object element)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).lastIndexOf(targetObject, feature, element);
    }

    @Override
    public void add(BmObject source, EStructuralFeature feature, int index, Object element)
    {
        // Adding through the source inserts into the target's list, so the element shows up when
        // the target is read.
        bmObjectAccess.bmGetDelegate(targetObject).add(targetObject, feature, index, element);
    }

    @Override
    public Object remove(BmObject source, EStructuralFeature feature, int index)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).remove(targetObject, feature, index);
    }

    @Override
    public Object move(BmObject source, EStructuralFeature feature, int newPosition, int oldPosition)
    {
        // Arguments keep their received order, newPosition before oldPosition, matching the
        // delegate signature.
        return bmObjectAccess.bmGetDelegate(targetObject).move(targetObject, feature, newPosition, oldPosition);
    }

    @Override
    public void clear(BmObject source, EStructuralFeature feature)
    {
        bmObjectAccess.bmGetDelegate(targetObject).clear(targetObject, feature);
    }

    @Override
    public Object[] toArray(BmObject source, EStructuralFeature feature)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).toArray(targetObject, feature);
    }

    @Override
    public <T> T[] toArray(BmObject source, EStructuralFeature feature, T[] array)
    {
        // The caller's array is handed on unchanged together with the target.
        return bmObjectAccess.bmGetDelegate(targetObject).toArray(targetObject, feature, array);
    }

    @Override
    public int hashCode(BmObject source, EStructuralFeature feature)
    {
        return bmObjectAccess.bmGetDelegate(targetObject).hashCode(targetObject, feature);
    }

    @Override
    public InternalEObject getContainer(BmObject source)
    {
        // The container reported is the target's, so the source appears to sit wherever the target
        // is contained.
        return bmObjectAccess.bmGetDelegate(targetObject).getContainer(targetObject);
    }

    @Override
    public EStructuralFeature getContainingFeature(BmObject source)
    {
        // The containing feature is taken from the target as well, consistent with getContainer
        // above.
        return bmObjectAccess.bmGetDelegate(targetObject).getContainingFeature(targetObject);
    }

}
