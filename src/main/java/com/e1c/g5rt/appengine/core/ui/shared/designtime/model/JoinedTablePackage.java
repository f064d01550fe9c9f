/*
 * Declares the EMF metadata for the joined table class, which has four reference features: table,
 * alias, filter and arguments. The constants give feature ids 0 to 3 in that order. The getters
 * and the Literals constants return the matching EClass and EReference objects. eINSTANCE is set
 * by JoinedTablePackageImpl.init() when the interface is first initialized, and Literals reads
 * through it, so reading a literal first initializes the package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.JoinedTablePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface JoinedTablePackage extends EPackage {

    String eNAME = "model";

    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/joinedtable";

    String eNS_PREFIX = "joinedtable";

    JoinedTablePackage eINSTANCE =
        JoinedTablePackageImpl.init();

    int JOINED_TABLE_INSTANCE = 0;

    int JOINED_TABLE_INSTANCE__TABLE = 0;

    int JOINED_TABLE_INSTANCE__ALIAS = 1;

    int JOINED_TABLE_INSTANCE__FILTER = 2;

    int JOINED_TABLE_INSTANCE__ARGUMENTS = 3;

    /**
     * Four, covering the ids 0 to 3 of table, alias, filter and arguments.
     */
    int JOINED_TABLE_INSTANCE_FEATURE_COUNT = 4;

    int JOINED_TABLE_INSTANCE_OPERATION_COUNT = 0;

    EClass getJoinedTableInstance();

    EReference getJoinedTableInstance_Table();

    EReference getJoinedTableInstance_Alias();

    EReference getJoinedTableInstance_Filter();

    EReference getJoinedTableInstance_Arguments();

    JoinedTableFactory getJoinedTableFactory();

    interface Literals {

        EClass JOINED_TABLE_INSTANCE = eINSTANCE.getJoinedTableInstance();

        EReference JOINED_TABLE_INSTANCE__TABLE = eINSTANCE.getJoinedTableInstance_Table();

        EReference JOINED_TABLE_INSTANCE__ALIAS = eINSTANCE.getJoinedTableInstance_Alias();

        EReference JOINED_TABLE_INSTANCE__FILTER = eINSTANCE.getJoinedTableInstance_Filter();

        EReference JOINED_TABLE_INSTANCE__ARGUMENTS = eINSTANCE.getJoinedTableInstance_Arguments();

    }

}
