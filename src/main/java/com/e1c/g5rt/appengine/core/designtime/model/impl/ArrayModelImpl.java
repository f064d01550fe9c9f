/*
 * Concrete model class that takes all state and accessors from ReadableArrayModelImpl and only
 * reports ARRAY_MODEL as its EClass.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class ArrayModelImpl extends ReadableArrayModelImpl implements ArrayModel {
    protected  ArrayModelImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.ARRAY_MODEL;
    }

}
