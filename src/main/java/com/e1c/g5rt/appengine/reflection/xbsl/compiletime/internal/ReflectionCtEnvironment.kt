/*
 * Maps the reflection G5 types used at compile time to the meta-objects that describe them to the
 * compiler. Its single method reads the environment's compatibility mode, matches the requested
 * type against a fixed list of reflection types, and returns the matching meta-object, or null
 * when the type is not in the list. The object holds no state of its own. The factory in this
 * package hands it out only for server environment types.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.core.entity.common.reflection.EntityReflectionG5Type
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementWithTablesReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.CollectionStorablePropertyReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.EntityTabularPartReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.EnumItemReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.EnumerationProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ObjectEntityReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ProjectElementsReflectionCollectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ProjectPackageReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ProjectSubsystemReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.RegisterEntityReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.TableFieldReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.TableParameterReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.TableReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.VirtualTableProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.VirtualTableReflectionG5Type
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.CollectionStorablePropertyReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.EntityContractProjectElementReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.EntityReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.EntityTabularPartReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.EnumItemReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.EnumerationProjectElementReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.ObjectEntityReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.ProjectElementReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.ProjectElementWithTablesReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.ProjectElementsReflectionCollectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.ProjectPackageReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.ProjectSubsystemReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.RegisterEntityReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.StorablePropertyReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.TableFieldReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.TableParameterReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.TableReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.VirtualTableProjectElementReflectionCtMetaObject
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.VirtualTableReflectionCtMetaObject
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

/**
 * As a Kotlin object, this is the one shared instance the factory returns for every server
 * environment, so any field added here would be shared across all of them.
 */
internal object ReflectionCtEnvironment : ICtEnvironmentPart {
    /**
     * Returns the meta-object for type, or null when type matches none of the listed reflection
     * types; nothing here throws for an unknown type.
     */
    override fun getMetaObjectWithoutModuleMethods(type: G5TypeSpec, env: ICompileEnvironment): ICompileTimeMetaObject? {
        // Only the ProjectElementReflectionG5Type branch uses this value; every other branch
        // ignores env entirely.
        val cmptMode = env.compatibilityMode
        // when compares type against each branch value with equals, from top to bottom, and the
        // first match wins; any other G5TypeSpec falls through to else and yields null, so a newly
        // added reflection type gets null from the compiler's lookup until it has a branch here.
        return when (type) {
            //Common reflection
            ProjectElementReflectionG5Type -> ProjectElementReflectionCtMetaObject.get(cmptMode)
            ProjectPackageReflectionG5Type -> ProjectPackageReflectionCtMetaObject.INSTANCE
            ProjectSubsystemReflectionG5Type -> ProjectSubsystemReflectionCtMetaObject.INSTANCE
            ProjectElementsReflectionCollectionG5Type -> ProjectElementsReflectionCollectionCtMetaObject.INSTANCE
            ProjectElementWithTablesReflectionG5Type -> ProjectElementWithTablesReflectionCtMetaObject.INSTANCE
            // EntityReflectionG5Type is matched through its INSTANCE value instead of the type
            // name itself, unlike the neighbouring branches, which name an object directly;
            // EntityContractProjectElementReflectionG5Type below is matched the same way.
            EntityReflectionG5Type.INSTANCE -> EntityReflectionCtMetaObject.INSTANCE
            TableReflectionG5Type -> TableReflectionCtMetaObject.INSTANCE
            TableFieldReflectionG5Type -> TableFieldReflectionCtMetaObject.INSTANCE

            // The remaining branches cover entity kinds, stored properties and collections of
            // them, tabular parts, virtual tables, table parameters, entity contracts and
            // enumerations; each maps one reflection type to exactly one meta-object.
            ObjectEntityReflectionG5Type -> ObjectEntityReflectionCtMetaObject.INSTANCE
            RegisterEntityReflectionG5Type -> RegisterEntityReflectionCtMetaObject.INSTANCE
            StorablePropertyReflectionG5Type -> StorablePropertyReflectionCtMetaObject.INSTANCE
            CollectionStorablePropertyReflectionG5Type -> CollectionStorablePropertyReflectionCtMetaObject.INSTANCE
            EntityTabularPartReflectionG5Type -> EntityTabularPartReflectionCtMetaObject.INSTANCE
            VirtualTableReflectionG5Type -> VirtualTableReflectionCtMetaObject.INSTANCE
            TableParameterReflectionG5Type -> TableParameterReflectionCtMetaObject.INSTANCE
            EntityContractProjectElementReflectionG5Type.INSTANCE -> EntityContractProjectElementReflectionCtMetaObject.INSTANCE
            EnumerationProjectElementReflectionG5Type -> EnumerationProjectElementReflectionCtMetaObject.INSTANCE
            EnumItemReflectionG5Type -> EnumItemReflectionCtMetaObject.INSTANCE
            VirtualTableProjectElementReflectionG5Type -> VirtualTableProjectElementReflectionCtMetaObject.INSTANCE

            else -> null
        }

    }
}
