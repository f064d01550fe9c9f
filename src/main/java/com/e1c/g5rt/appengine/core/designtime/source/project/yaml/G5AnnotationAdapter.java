package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.types.G5AnnotationType;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Adapter that contains real {@link G5AnnotationType}.
 */
public final class G5AnnotationAdapter extends AdapterImpl
{
    /**
     * {@link G5AnnotationType} of the adapted object
     */
    public G5AnnotationType annotationType;

    /**
     * The field is public and mutable. Callers find the adapter through EMFUtils.getAdapter.
     */
    public G5AnnotationAdapter(G5AnnotationType annotationType)
    {
        this.annotationType = annotationType;
    }
}
