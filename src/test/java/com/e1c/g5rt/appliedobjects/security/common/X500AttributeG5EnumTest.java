/*
 * Checks that looking up the INITIALS constant's id through the attribute type returns that very
 * constant.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class X500AttributeG5EnumTest {

    @Test
    void initialsAreFoundByTheirId() {
        assertSame(X500AttributeG5Enum.INITIALS,
            X500AttributeG5Type.INSTANCE.getById(X500AttributeG5Enum.INITIALS.id()));
    }
}
