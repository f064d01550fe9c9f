/*
 * Holds the fixed set of predefined access-key object types: the authenticated, everyone, admin
 * and user key types, each referenced through its singleton INSTANCE. The set is built when this
 * class initializes, which also forces all four type classes to initialize.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;

import java.util.Set;

import java8.util.Sets;

/**
 * Константы предустановленных для ключей доступа.
 */
public final class PredfinedAccessKeyConstants {

    private PredfinedAccessKeyConstants() {
        // static only
    }

    /**
     * Предустановленные типы ключей доступа.
     */
    public static final Set<AccessKeyObjectG5ProjectType> DEF_USER_KEYS_TYPES = Sets
            .of(AccessKeyForAuthenticatedObjectG5ProjectType.INSTANCE, AccessKeyForEveryoneObjectG5ProjectType.INSTANCE,
                    AccessKeyForAdminObjectG5ProjectType.INSTANCE, UserAccessKeyObjectG5ProjectType.INSTANCE);
}
