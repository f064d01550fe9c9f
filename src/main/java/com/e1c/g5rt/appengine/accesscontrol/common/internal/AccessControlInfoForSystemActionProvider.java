/*
 * Supplies access-control information for the system-privilege type class. The target type class
 * is SystemPrivilegeFakeG5ProjectType.TYPE_CLASS and there is no manager type class. The privilege
 * list is gathered from the enum types that the injected standard-types provider returns for
 * SystemPrivilegeG5Type. No privilege grants any view operation. The only state is the injected
 * IStdTypesProvider, so each getPrivileges call queries it afresh.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.internal;

import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.ISystemPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeFakeG5ProjectType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeG5EnumType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlInfoForSystemActionProvider
   implements IAccessControlInfoForTypeClassProvider
{
   /**
    * Queried on every getPrivileges call; nothing it returns is cached here.
    */
   private final IStdTypesProvider stdTypesProvider;

   @Inject
   AccessControlInfoForSystemActionProvider(
      IStdTypesProvider stdTypesProvider)
   {
      super();
      this.stdTypesProvider = stdTypesProvider;
   }

   // From IAccessControlInfoForTypeClassProvider

   @Override
   public TypeClass<SystemPrivilegeFakeG5ProjectType> getTargetTypeClass()
   {
      return SystemPrivilegeFakeG5ProjectType.TYPE_CLASS;
   }

   @Override
   public TypeClass<ApplicationProjectG5ProjectType> getManagerTypeClass()
   {
      // This target has no manager type class, so callers receive null.
      return null;
   }

   @Override
   public List<? extends ISystemPrivilege> getPrivileges(G5CompatibilityMode compMode)
   {
      // The result can contain SystemPrivilegeG5Type.INSTANCE itself next to its enum types, and
      // the loop below has to tell them apart.
      Collection<? extends G5TypeSpec> systemPrivilegeTypes =
         stdTypesProvider.getTypes(Collections.singleton(SystemPrivilegeG5Type.INSTANCE),
                                   compMode,
                                   null);
      List<ISystemPrivilege> allSystemPrivileges = new ArrayList<>();
      for (G5TypeSpec systemPrivilegeType : systemPrivilegeTypes)
      {
         // The base type itself is compared by identity and skipped; only its enum types
         // contribute items.
         if (systemPrivilegeType == SystemPrivilegeG5Type.INSTANCE)
            continue;
         // Every other returned type must be a SystemPrivilegeG5EnumType, or the cast throws
         // ClassCastException. Items from all enums are collected into one list in iteration
         // order, with duplicates kept; an empty type collection gives an empty list.
         SystemPrivilegeG5EnumType enumType = (SystemPrivilegeG5EnumType)systemPrivilegeType;
         allSystemPrivileges.addAll(enumType.getItems());
      }

      return allSystemPrivileges;
   }

   @Override
   public Set<ViewOperation> getGrantedViewOperations(IPrivilege privilege)
   {
      // The privilege argument is ignored, so the same empty set comes back for any argument,
      // including null.
      return Collections.emptySet();
   }
}
