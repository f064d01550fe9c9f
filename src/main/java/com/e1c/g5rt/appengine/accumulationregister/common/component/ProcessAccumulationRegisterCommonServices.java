/*
 * Registers the accumulation register's process-level contributions. Standard types, access
 * control info and localizable strings go into sets, and exchange plan and data schema providers
 * go into maps. Every binding is ProcessScope, so a process component builds each contribution
 * once and shares that instance. The binds methods and the two map providers pass on an instance
 * that Dagger already builds; only the string provider creates its object here.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.component;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccessControlInfoForAccumulationRegisterRecordProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterStdTypesProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessAccumulationRegisterCommonServices
{
   /**
    * Adds provider for standard metadata types for accumulation register common project types
    * 
    */
   @Binds
   @IntoSet
   @ProcessScope
   public IStdTypesProviderPart stdTypesProvider(AccumulationRegisterStdTypesProvider provider);
   
   /**
    * Adds provider for access control info (privileges,...) for accumulation register common project types
    * 
    */
   @Binds
   @IntoSet
   @ProcessScope
   public IAccessControlInfoForTypeClassProvider privilegeSet(
         AccessControlInfoForAccumulationRegisterRecordProvider provider);

   /**
    * Keys the entry by the AccumulationRegisterRecordG5ProjectType class, so looking up that type
    * class in the map of exchange plan content providers yields this provider. The argument is
    * returned unchanged.
    */
   @Provides
   @IntoMap
   @ClassKey(AccumulationRegisterRecordG5ProjectType.class)
   @ProcessScope
   public static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
         AccumulationRegisterExchangePlanContentElementCommonProvider provider)
   {
      return provider;
   }

   /**
    * Keys the entry by ElementKind.ACCUMULATION_REGISTER; a second contribution with the same key
    * to this map would make Dagger reject the graph.
    */
   @Provides
   @IntoMap
   @ElementKindKey(ElementKind.ACCUMULATION_REGISTER)
   @ProcessScope
   public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      AccumulationRegisterDataSchemaElementCommonProvider provider)
   {
      return provider;
   }

   /**
    * Adds provider for localizable strings used by subsystem
    * 
    */
   @Provides
   @IntoSet
   @ProcessScope
   public static ISystemLocalizableStringProviderPart accRegStrings()
   {
      // Created directly instead of injected; ProcessScope limits it to one instance per process
      // component.
      return new MessageListLocalizableStringProvider();
   }
}
