/*
 * Collects a source string and key/value details, then builds an EMF annotation from them in one
 * step. The builder keeps state between calls, so the setters and addDetail calls must come before
 * build.
 */
package com.e1c.g5rt.appengine.core.designtime;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcoreFactory;

public class EAnnotationBuilder
{
    private String source;
    /**
     * A HashMap, so a repeated key keeps its last value and detail order is not preserved.
     */
    private Map<String, String> details;


    public static EAnnotationBuilder create()
    {
        return new EAnnotationBuilder();
    }


    private EAnnotationBuilder()
    {
        details = new HashMap<>();
    }


    public EAnnotationBuilder setSource(String source)
    {
        this.source = source;
        return this;
    }


    public EAnnotationBuilder addDetail(String key, String value)
    {
        details.put(key, value);
        return this;
    }


    public EAnnotationBuilder addDetail(Map<String, String> details)
    {
        this.details.putAll(details);
        return this;
    }


    /**
     * Makes a fresh annotation on each call and copies the current details into it; a source that
     * was never set stays null.
     */
    public EAnnotation build()
    {
        EAnnotation eAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
        eAnnotation.setSource(source);
        eAnnotation.getDetails().putAll(details);
        return eAnnotation;
    }
}
