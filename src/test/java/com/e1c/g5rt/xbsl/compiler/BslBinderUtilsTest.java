/*
 * Checks that the full meta object the binder builds for a type holds the members of its bases as
 * well as its own. A small compile environment answers only String and Object with their own meta
 * objects. The test first shows that String's own meta object has no GetType. It then asks
 * BslBinderUtils for the combined meta object and finds both GetType and String's Length on it,
 * still owned by String.
 */
package com.e1c.g5rt.xbsl.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.StringCtMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedCtMetaObjects;
import com.e1c.g5rt.xbsl.engine.util.CompileEnvironmentBase;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class BslBinderUtilsTest {

    /** Knows String and Object only, each with its own members. */
    private static final CompileEnvironmentBase ENV = new CompileEnvironmentBase(G5CompatibilityMode.LAST,
            IStructureLayoutExProvider.DUMMY) {
        @Override
        protected ICompileTimeMetaObject doGetCtMetaObject(G5TypeSpec type) {
            // Types are compared by identity with their singleton INSTANCE. Any type other than
            // these two gets null, so no third meta object can enter the result.
            if (type == StringG5Type.INSTANCE) {
                return StringCtMetaObject.get(G5CompatibilityMode.LAST);
            }
            return type == ObjectG5Type.INSTANCE ? ObjectCtMetaObject.INSTANCE : null;
        }

        @Override
        public Collection<G5TypeSpec> findByName(Name name) {
            return Collections.emptyList();
        }

        @Override
        public G5TypeSpec findByQName(QName name) {
            return null;
        }

        @Override
        public IAttachedObjects<? extends IGcCtMetaObject> getGlobalContext() {
            return new AttachedCtMetaObjects(Collections.emptyList());
        }
    };

    @Test
    void metaObjectHasMembersOfBases() {
        // String's own meta object lacks GetType, so a GetType found on the full meta object below
        // is not String's own member.
        assertEquals(0, ENV.getMetaObject(StringG5Type.INSTANCE).findPermanentMetaMethod("GetType").size());
        ICompileTimeMetaObject full = BslBinderUtils.getMetaObject(StringG5Type.INSTANCE, Collections.emptyMap(), ENV,
                new HashMap<>(), new HashMap<>());
        // The combined meta object keeps String as its owner, even though some of its members come
        // from elsewhere.
        assertEquals(StringG5Type.INSTANCE, full.owner());
        assertFalse(full.findPermanentMetaMethod("GetType").isEmpty());
        assertFalse(full.findPermanentMetaMethod("Length").isEmpty());
    }
}
