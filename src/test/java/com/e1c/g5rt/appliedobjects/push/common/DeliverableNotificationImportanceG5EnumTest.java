/*
 * Checks that the importance type's id lookup returns the same MINIMUM constant whose id it was
 * given, compared by identity.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class DeliverableNotificationImportanceG5EnumTest {

    @Test
    void minimumImportanceIsFoundByItsId() {
        assertSame(DeliverableNotificationImportanceG5Enum.MINIMUM,
            DeliverableNotificationImportanceG5Type.INSTANCE.getById(DeliverableNotificationImportanceG5Enum.MINIMUM.id()));
    }
}
