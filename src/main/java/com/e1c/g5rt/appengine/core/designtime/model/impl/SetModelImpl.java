/*
 * The writable set variant: it changes only the metamodel class reported by eStaticClass and
 * inherits getItems, which reads ReadableSetModelImpl's items feature.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;

import org.eclipse.emf.ecore.EClass;

/**
 * G5 "Set" model. Same as "read-only" Set, but "writable".
 */
public class SetModelImpl extends ReadableSetModelImpl implements SetModel {

    protected SetModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.SET_MODEL;
    }

}
