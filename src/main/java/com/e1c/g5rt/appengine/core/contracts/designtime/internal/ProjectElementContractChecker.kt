/*
 * Checks at metadata production time whether project elements with type options correctly
 * implement the abstract methods of the contracts their types extend, and reports problems as
 * diagnostics. collectMetadata only declares a checker path for delayed generation.
 * produceMetadata runs checkType on every type of each supported option class and then stores a
 * checker record. checkType gathers the abstract, not-overridden methods of all base contracts
 * into name-keyed multimaps per matching environment. It then runs the default-value comparison
 * and, for non-abstract types, the override matching and module-existence checks.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ElementContractCheckerMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IElementContractCheckerMd
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import org.eclipse.emf.ecore.EObject
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ModuleRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils
import com.google.common.collect.ArrayListMultimap

import java.util.stream.Collectors

import javax.inject.Inject

@ProcessScope
class ProjectElementContractChecker @Inject constructor(
	private val bslEnvResolver: IBslCtEnvironmentResolver,
	private val appInfo: ApplicationInfo,
) : IProjectElementRtMetadataProducer<NativeProjectElementDescriptor, ProjectElementDescriptor, EObject> {

	override fun getKey() = "ContractCheckerMdProducer"

	/**
	 * Partial descriptors are never handled; only whole elements reach this producer.
	 */
	override fun supports(partial: PartialDescriptor<*>, cmptMode: G5CompatibilityMode): Boolean {
		return false
	}

	override fun supports(elem: ProjectElementDescriptor, cmptMode: G5CompatibilityMode): Boolean {
		return elem is ITypeOptionsHolder
	}

	override fun collectMetadata(nativeDescriptor: NativeProjectElementDescriptor,
		externalDescriptors: List<ProjectElementDescriptor>,
		services: ICollectTimeServices) {
		// Nothing is checked at collect time; only the path is declared here.
		services.metadataCollector().declareMetadataForDelayedGeneration(
			IElementContractCheckerMd.pathForProjectElement(nativeDescriptor.id))
	}

	override fun produceMetadata(path: RtMetadataPath,
		nativeDescriptor: NativeProjectElementDescriptor,
		externalDescriptors: List<ProjectElementDescriptor>,
		services: IProduceTimeServices) {
		// Paths outside the checker root are ignored, so only checker paths trigger the checks.
		if (!path.beginsWith(IElementContractCheckerMd.ROOT)) {
			return
		}
		// The cast throws ClassCastException if the native descriptor does not carry type options.
		val holder = ITypeOptionsHolder::class.java.cast(nativeDescriptor)
		for (clazz in holder.typesSupportedOptions) {
			val types =
				services.typesForProjectElement().findAllByClass(clazz)
			for (type in types) {
				// Each found type is cast to IG5ExtendableType, which throws if a type of a
				// supported class is not extendable.
				checkType(nativeDescriptor, type as IG5ExtendableType, services)
			}
		}
		// The stored record is built without any input, so it carries no check results; findings
		// leave only through the diagnostics reporter.
		services.metadataCollector().setMetadata(
			IElementContractCheckerMd.pathForProjectElement(nativeDescriptor.id),
			IRtMetadata::class.java.cast(ElementContractCheckerMdBuilder.create()))
	}

	private fun checkType(nativeDescriptor: NativeProjectElementDescriptor, type: IG5ExtendableType,
		services: IProduceTimeServices) {
		// Abstract methods of all base contracts, grouped by environment
		val abstractMethods = mutableMapOf<IEnvironmentType, ArrayListMultimap<String, ICompileTimeMetaMethod>>()
		// Only environments whose class matches the type's environment kind are used. For each
		// one, every extendable direct base type and the contracts it extends are visited, so one
		// environment's map can hold methods from several contracts. Non-extendable base types are
		// skipped.
		appInfo.availableEnvironments()
			.filter { envType: IEnvironmentType ->
				EnvironmentKindUtils.getEnvTypeClass(type.environmentKind).isInstance(envType)
			}
			.forEach { envType: IEnvironmentType ->
				type.baseTypes
					.filterIsInstance<IG5ExtendableType>()
					.forEach { baseType: IG5ExtendableType ->
						ContractsUtils.visitBaseContracts(baseType) { go: IG5ExtendableType? ->
							fillAbstractMethods(go as IG5ExtendableType,
								envType, abstractMethods, services)
						}
					}
			}
		// Environments without abstract methods never get a map entry, so they are skipped here.
		// The parameter check needs compatibility mode 7.0 or later. Abstract types are not
		// checked for implementations.
		for ((key, methods) in abstractMethods) {
			val environment = ModuleRtMetadataProducer.getEnv(key, bslEnvResolver, services)
			if (environment.compatibilityMode.ge(G5CompatibilityMode.CMODE_7_0)) {
				checkParameters(nativeDescriptor, methods, services)
			}
			if (!type.spec.isAbstract) {
				checkStdMethodsAndModuleExistence(nativeDescriptor, type, key, methods, services)
			}
		}
	}

	private fun fillAbstractMethods(baseType: IG5ExtendableType,
		envType: IEnvironmentType,
		abstractMethods: MutableMap<IEnvironmentType, ArrayListMultimap<String, ICompileTimeMetaMethod>>,
		services: IProduceTimeServices) {
		// A dependency on the contract's module interface metadata is recorded unless its English
		// namespace is nested in std.
		if (!NamespaceUtils.isNestedInStd(baseType.spec.qNames.enNamespace())) {
			services.dataProvider().setRtMetadataDependency(
				BslModuleIfaceMd.getPath(baseType, envType, baseType.spec.qNames.enNamespace()).path)
		}
		val baseModuleInterface = services.moduleIfaceProvider().getModuleInterface(
			baseType, envType)
		// A contract without a module interface contributes no methods.
		if (baseModuleInterface != null) {
			// Not yet implemented abstract methods are registered under both their English and Russian names
			val abstractMethodsForEnv = ArrayListMultimap.create<String, ICompileTimeMetaMethod>()
			for (m in baseModuleInterface.moduleInterface.moduleInterface.permanentMetaMethods) {
				if (m.isAbstract && !m.isOverride) {
					abstractMethodsForEnv.put(m.nameTerm.en(), m)
					// A bilingual abstract method is stored twice, once under each name, so the
					// same instance can appear under two keys.
					if (!m.nameTerm.isSingleLanguage) {
						abstractMethodsForEnv.put(m.nameTerm.ru(), m)
					}
				}
			}
			// The map entry is created only when the contract has at least one abstract method.
			if (!abstractMethodsForEnv.isEmpty) {
				abstractMethods.computeIfAbsent(envType) { k: IEnvironmentType? -> ArrayListMultimap.create() }.putAll(
					abstractMethodsForEnv)
			}
		}
	}

	private fun checkStdMethodsAndModuleExistence(nativeDescriptor: NativeProjectElementDescriptor,
		type: IG5ExtendableType,
		envType: IEnvironmentType,
		methods: ArrayListMultimap<String, ICompileTimeMetaMethod>,
		services: IProduceTimeServices) {
		// Works on a copy, so matched methods can be removed without changing the caller's map.
		// Entries left afterwards count as unimplemented.
		val abstractMethodsByEnv = ArrayListMultimap.create(methods)
		val fullMO = ModuleRtMetadataProducer.getFullMetaObject(type.spec, envType, bslEnvResolver, services)
		for (objectMethod in fullMO.permanentMetaMethods) {
			if (!objectMethod.isOverride) {
				continue
			}
			// Candidates are looked up by the override's English name first, with the Russian name
			// as the fallback. If the English lookup finds methods and the override is bilingual,
			// the Russian-name candidates are kept separately. Example: abstract A is named "Run"
			// and abstract B shares only the override's Russian name. Then abstrMethods is [A],
			// abstrMethodsRu is [B], and CNT-003 is reported if both signatures match.
			var abstrMethods: List<ICompileTimeMetaMethod> = ArrayList(
				abstractMethodsByEnv[objectMethod.nameTerm.en()])
			var abstrMethodsRu: List<ICompileTimeMetaMethod> = emptyList()
			if (abstrMethods.isEmpty()) {
				abstrMethods = ArrayList(
					abstractMethodsByEnv[objectMethod.nameTerm.ru()])
			} else if (!objectMethod.nameTerm.isSingleLanguage) {
				abstrMethodsRu = ArrayList(
					abstractMethodsByEnv[objectMethod.nameTerm.ru()])
			}
			if (abstrMethods.isEmpty()) {
				continue
			}
			for (abstractMethod in abstrMethods) {
				if (!objectMethod.hasSameParamsSignature(abstractMethod)) {
					continue
				}
				// One overriding method matches abstract methods under both its English and Russian names
				for (abstractMethodRu in abstrMethodsRu) {
					// Skips the same bilingual instance reached through both names. The loop
					// breaks after the first warning, so each candidate yields at most one
					// CNT-003.
					if (abstractMethodRu === abstractMethod || !objectMethod.hasSameParamsSignature(abstractMethodRu)) {
						continue
					}
					services.diagnosticsReporter().addWarning(nativeDescriptor,
						IMessageList.messages.contract_has_two_methods_that_corresponds_to_one_std_method(
							objectMethod.nameTerm.inLang(services.langAlias()),
							services.typePres(abstractMethod.owner()),
							abstractMethod.nameTerm.en() + "," + abstractMethodRu.nameTerm.ru()),
						"CNT-003"
					)
					break
				}
				// The return type is checked with canHoldValue. A mismatch reports CNT-001, but
				// the method still counts as implemented and is removed below.
				val result = BslBinderUtils.canHoldValue(abstractMethod, objectMethod)
				if (!result.result()) {
					val environment = ModuleRtMetadataProducer.getEnv(envType, bslEnvResolver, services)
					services.diagnosticsReporter().addDiagnostics(nativeDescriptor, BslBinderUtils.getIncompatibleImplMethodReturnTypeError(
						result.getFirstTypeSignature(environment, services.langAlias()),
						objectMethod.nameTerm.inLang(services.langAlias()),
						result.getSecondTypeSignature(environment, services.langAlias()),
						services.typePres(abstractMethod.owner())
					),
						"CNT-001"
					)
				}
				// The matched abstract method is removed under both of the override's names.
				abstractMethodsByEnv.remove(objectMethod.nameTerm.en(), abstractMethod)
				abstractMethodsByEnv.remove(objectMethod.nameTerm.ru(), abstractMethod)
			}
		}
		// A diagnostic is issued only when methods remain and the type has no module interface.
		// Leftovers on a type that has a module produce nothing in this method.
		if (!abstractMethodsByEnv.isEmpty) {
			val moduleInterface = services.moduleIfaceProvider().getModuleInterface(
				type, envType)
			if (moduleInterface == null) {
				// LinkedHashSet keeps the first-seen order and drops duplicate presentations. One
				// contract gives the singular message; more give a comma-joined list.
				val contracts: MutableSet<String> = LinkedHashSet()
				for (moMethod in fullMO.permanentMetaMethods) {
					if (moMethod.isAbstract) {
						val typePresentation = services.typePres(moMethod.owner())
						contracts.add(typePresentation)
					}
				}
				if (!contracts.isEmpty()) {
					var msg: String
					msg = if (contracts.size == 1) {
						IMessageList.messages.element_implement_contract_with_abstract_methods_but_has_no_module(
							contracts.iterator().next())
					} else {
						IMessageList.messages
							.element_implement_contracts_with_abstract_methods_but_has_no_modules(
								contracts.stream().collect(Collectors.joining(",")))
					}
					services.diagnosticsReporter().addDiagnostics(nativeDescriptor, msg, "CNT-002")
				}
			}
		}
	}

	private fun checkParameters(nativeDescriptor: NativeProjectElementDescriptor,
		abstractMethods: ArrayListMultimap<String, ICompileTimeMetaMethod>,
		services: IProduceTimeServices) {
		for (name in abstractMethods.keySet()) {
			val methods = abstractMethods[name]
			// Only names shared by at least two abstract methods can conflict.
			if (methods.size < 2) {
				continue
			}
			// processedMethods holds indices already paired with an earlier method. Example: for
			// [a, b, c] with equal signatures, i=0 compares a with b and with c and marks both. At
			// i=1, c is already marked, so b and c are never compared.
			val processedMethods: MutableSet<Int> = LinkedHashSet()
			for (i in methods.indices) {
				val method = methods[i]
				processedMethods.add(i)
				for (j in i + 1 until methods.size) {
					if (processedMethods.contains(j)) {
						continue
					}
					val method2 = methods[j]
					if (!method2.hasSameParamsSignature(method)) {
						continue
					}
					processedMethods.add(j)
					// Methods with the same signature from different contracts must declare the same default values
					for (paramIndex in 0 until method.parametersCount) {
						if (method.parameterHasDefaultValue(paramIndex)
							!= method2.parameterHasDefaultValue(paramIndex)
							|| method.getParameterDefaultValue(paramIndex) != method2
								.getParameterDefaultValue(paramIndex)) {
							services.diagnosticsReporter().addDiagnostics(nativeDescriptor,
								IMessageList.messages.different_contracts_methods_default_params(
									method.owner().qNames
										.getFullName(services.langAlias()) + "," + method2.owner().qNames
										.getFullName(services.langAlias()),
									BslHandlerHelper.handlerPresentation(method.owner() as IG5Type, method,
										services.langAlias(), services.typeProvider().asSpecProvider()),
									method.getParameterName(paramIndex, services.langAlias())),
								"CNT-053")
						}
					}
				}
			}
		}
	}
}
