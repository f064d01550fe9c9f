package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdAttributeMetadataGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
final class DaggerProcessComponent {

  /**
   * Every provider field of this component is assigned in initialize4; a field that is read before
   * that runs is still null.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * The component passes itself to each SwitchingProvider, so a binding's factory can reach the
     * other provider fields of this same instance when it builds.
     */
    private final ProcessComponentImpl processComponentImpl = this;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterPeriodEndMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterRecordKeyMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterMainFilterMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> mainFilterKeyAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> recordKeyAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> dateAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> recordKindAttributeMetadataGeneratorProvider;

    private Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> entityAttributeMetadataGeneratorsProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> sentNumberAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> receivedNumberAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> thisNodeAttributeMetadataGeneratorProvider;

    private Provider<AccessKeyHashAttributeMetadataGenerator> accessKeyHashAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> keyHashAttributeMetadataGeneratorProvider;

    private Provider<AccessKeyRecordKeyAttributeMetadataGenerator> accessKeyRecordKeyAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> recordKeyAttributeMetadataGeneratorProvider2;

    private Provider<UserIdAttributeMetadataGenerator> userIdAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> idAttributeGeneratorProvider;

    private Provider<EntityAttributeMetadataGenerator> entityAttributeMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> documentDateFieldGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> objectKeyFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> settingKeyFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> userFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> variantFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> settingFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> nameFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> sharedFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterPeriodFieldDataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterPeriodEndFieldDataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterNextPeriodFieldDataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterRecordKeyFieldDataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterMainFilterKeyFieldDataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> mainFilterKeyFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> recordKeyFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> dateFieldMetadataGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> recordKindFieldMetadataGeneratorProvider;

    private Provider<Set<IFieldMetadataGeneratorPart<?>>> fieldMetadataGeneratorsProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> sentNumberFieldGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> receivedNumberFieldGeneratorProvider;

    private Provider<IFieldMetadataGeneratorPart<?>> thisNodeFieldGeneratorProvider;

    private Provider<AccessKeyHashFieldMetadataGenerator> accessKeyHashFieldMetadataGeneratorProvider;

    /**
     * Only wraps providers here; DoubleCheck.provider does not call get(), so no generator or
     * factory is constructed while this method runs. The statement order therefore need not follow
     * the integer ids, and the ids are not in order (235 after 258, 286 before 285, 297..295 after
     * 298..315). The integer handed to each SwitchingProvider is the only thing that decides which
     * binding it builds, and every id in this method is distinct. Changing one silently routes the
     * field to a different binding.
     */
    private void initialize4(
        final ProcessMddCommonServices processMddCommonServicesParam,
        final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
        final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
        final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
        final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
        final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
        final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
        final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
        final ProcessServices processServicesParam) {
      // DoubleCheck keeps the first instance produced and hands that same object to every later
      // get(), so each of these generators exists at most once per component.
      this.informationRegisterPeriodEndMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 245));
      this.informationRegisterRecordKeyMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 246));
      this.informationRegisterMainFilterMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 247));
      this.mainFilterKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 248));
      this.recordKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 249));
      this.dateAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 250));
      this.recordKindAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 251));
      // The set of attribute generator parts is built once, on first request, and then reused.
      // Parts bound elsewhere under the same set type are gathered by binding 252, not by the
      // individual fields above.
      this.entityAttributeMetadataGeneratorsProvider = DoubleCheck.provider(new SwitchingProvider<Set<IEntityAttributeMetadataGeneratorPart<?>>>(processComponentImpl, 252));
      this.sentNumberAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 253));
      this.receivedNumberAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 254));
      this.thisNodeAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 255));
      // Left unwrapped, so this field caches nothing itself; every get() goes back to binding 256.
      // The single cached instance sits in the wrapper on the next line.
      this.accessKeyHashAttributeMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 256);
      // The raw Provider cast is needed because Java generics are invariant:
      // Provider<AccessKeyHashAttributeMetadataGenerator> is not a
      // Provider<IEntityAttributeMetadataGeneratorPart<?>>. Dropping the type arguments lets
      // DoubleCheck.provider return the field's type, at the cost of an unchecked conversion. It
      // holds only while the concrete class implements the part interface.
      this.keyHashAttributeMetadataGeneratorProvider = DoubleCheck.provider((Provider) this.accessKeyHashAttributeMetadataGeneratorProvider);
      // Same pattern as 256: binding 257 is exposed unwrapped under its concrete type and cached
      // only through the interface-typed wrapper below.
      this.accessKeyRecordKeyAttributeMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 257);
      this.recordKeyAttributeMetadataGeneratorProvider2 = DoubleCheck.provider((Provider) this.accessKeyRecordKeyAttributeMetadataGeneratorProvider);
      // Same pattern again for binding 258: the concrete type stays uncached here, and the
      // part-typed field on the next line holds the single instance.
      this.userIdAttributeMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 258);
      this.idAttributeGeneratorProvider = DoubleCheck.provider((Provider) this.userIdAttributeMetadataGeneratorProvider);
      // Id 235 sits outside the 245..258 run of its parts, so the id gives no hint of which
      // bindings this generator draws on.
      this.entityAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<EntityAttributeMetadataGenerator>(processComponentImpl, 235));
      this.documentDateFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 260));
      this.objectKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 261));
      this.settingKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 262));
      this.userFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 263));
      this.variantFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 264));
      this.settingFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 265));
      this.nameFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 266));
      this.sharedFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 267));
      this.informationRegisterPeriodFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 268));
      this.informationRegisterPeriodEndFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 269));
      this.informationRegisterNextPeriodFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 270));
      this.informationRegisterRecordKeyFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 271));
      this.informationRegisterMainFilterKeyFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 272));
      this.mainFilterKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 273));
      this.recordKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 274));
      this.dateFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 275));
      this.recordKindFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 276));
      // As with 252, the field-part set from binding 277 is assembled once and then shared.
      this.fieldMetadataGeneratorsProvider = DoubleCheck.provider(new SwitchingProvider<Set<IFieldMetadataGeneratorPart<?>>>(processComponentImpl, 277));
      this.sentNumberFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 278));
      this.receivedNumberFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 279));
      this.thisNodeFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 280));
      // The field-side generators repeat the attribute-side pattern: bindings 281, 282 and 283 are
      // kept unwrapped under their concrete types. Each is then cast raw into a DoubleCheck
      // wrapper typed by the part interface.
      this.accessKeyHashFieldMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 281);
      this.keyHashFieldGeneratorProvider = DoubleCheck.provider((Provider) this.accessKeyHashFieldMetadataGeneratorProvider);
      this.accessKeyRecordKeyFieldMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 282);
      this.recordKeyFieldGeneratorProvider = DoubleCheck.provider((Provider) this.accessKeyRecordKeyFieldMetadataGeneratorProvider);
      this.userIdFieldMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 283);
      this.idFieldGeneratorProvider = DoubleCheck.provider((Provider) this.userIdFieldMetadataGeneratorProvider);
      // Binding 259 is numbered just below the field parts (260..283), yet it is assigned after
      // all of them. Assignment order carries no meaning here, because nothing is built until the
      // first get().
      this.fieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 259));
      this.catalogRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 234));
      this.documentRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 284));
      // The application info (286) is assigned before the settings storage producer (285). This is
      // harmless only because both wrappers are lazy.
      this.applicationInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 286));
      this.settingsStorageRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 285));
      this.settingsStoragePredefinedRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 287));
      this.informationRegisterRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 288));
      this.accumulationRegisterRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 289));
      this.openFormCommandRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 290));
      this.commonModuleRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 291));
      this.localizedStringsRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 292));
      this.enumerationRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 293));
      this.scheduledJobRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 294));
      this.typeHandlersProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 298));
      this.projectDescriptionHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 299));
      this.catalogHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 300));
      this.documentHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 301));
      this.settingsStorageHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 302));
      this.accumulationRegisterHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 303));
      this.uiComponentsHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 304));
      this.uiComponentsHandlersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 305));
      this.uiComponentsHandlersProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 306));
      this.commandInterfaceHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 307));
      this.userSelfRegistrationParameterTypeHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 308));
      this.typeHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 309));
      this.entityContractsHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 310));
      this.exchangePlanHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 311));
      this.soapServiceClientHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 312));
      this.accessControlHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 313));
      this.accessKeyHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 314));
      this.usersHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 315));
      // Binding 297 is the one provider in this block left without DoubleCheck, so no instance is
      // cached by this field. If it is wrapped later, every consumer will share one object instead
      // of getting what binding 297 yields on each call.
      this.setOfITypeHandlersProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 297);
      // Binding 296 is assigned after 297 and 298..315, the handler providers, and before 295.
      // Only the ids link them, not the statement order.
      this.typeHandlersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 296));
      this.emptyModuleRequiredHandlersCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 295));
      // From here on the providers cover environment factories (318..338). Ids 319..321 are
      // assigned in reverse order, for the same reason as above: wrapping never triggers
      // construction.
      this.environmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 318));
      this.exchangePlanCommonServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 321));
      this.informationRegisterCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 320));
      this.ctEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 319));
      this.ctEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 322));
      this.environmentsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 323));
      this.factoriesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 324));
      this.ctEnvironmentFactoriesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 325));
      this.bslCoreCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 326));
      this.bslObjectsFromModulesCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 327));
      this.entityCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 328));
      this.projectDescriptionCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 329));
      this.binaryCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 330));
      this.commonModulesCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 331));
      this.catalogCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 332));
      this.documentCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 333));
      this.settingsStorageCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 334));
      this.accumulationRegisterCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 335));
      this.ftsCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 336));
      this.resourcesCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 337));
      this.backgroundJobCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 338));
    }

  }
}
