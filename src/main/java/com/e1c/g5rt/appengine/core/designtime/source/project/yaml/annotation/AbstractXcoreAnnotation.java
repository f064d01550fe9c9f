package com.e1c.g5rt.appengine.core.designtime.source.project.yaml.annotation;

import com.e1c.annotations.Nullable;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Abstract helper for getting data from xcore definitions annotations
 */
public abstract class AbstractXcoreAnnotation
{
    /**
     * Is target has anotation with {@code path}.
     *
     * @param feature Target feature.
     * @param path Annotation path.
     * @return {@code true} - if target has annotation.
     */
    public static boolean isAnnotated(EStructuralFeature feature, String path)
    {
        return feature.getEAnnotation(path) != null;
    }

    /**
     * The feature is not checked for null here, and every later call dereferences it.
     */
    public AbstractXcoreAnnotation(EStructuralFeature feature)
    {
        this.feature = feature;
    }

    /**
     * Get target {@code EAnnotation} instance by annotation {@link #path()}.
     *
     * @return Target {@code EAnnotation} instance.
     */
    @Nullable
    protected EAnnotation annotation()
    {
        return feature.getEAnnotation(path());
    }

    /**
     * False when the feature lacks the annotation at path(); subclasses must check this before
     * reading details, because annotation() then returns null.
     */
    public boolean isSet()
    {
        return annotation() != null;
    }

    /* Target feature */
    protected EStructuralFeature feature;

    /* Target annotation path */
    public abstract String path();
}
