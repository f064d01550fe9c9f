/*
 * Generates project types from type generation infos by dispatching each info to plug-in factory
 * parts chosen by its object kind. On first use, the parts are indexed by the English and Russian
 * names of the element types they declare, using double-checked locking. createTypes makes
 * repeated passes over the pending infos. An info whose factory throws TypeSpecNotFoundException
 * stays pending for the next pass, and by then the types it depends on may already exist.
 * TypeProvider resolves ids and qualified names first against the types built so far in the run,
 * then against the lookup functions the caller passed in.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class ProjectTypeFactory implements IProjectTypeFactory {

	/**
	 * Lazy, so the part set is obtained only on the first createTypes call.
	 */
	private final Lazy<Set<IProjectTypeFactoryPart>> typeFactories;
	/**
	 * Volatile and written after factories is filled, so a thread that sees true also sees the
	 * complete map without taking the lock.
	 */
	private volatile boolean inited;
	/**
	 * Read only after initIfNot has run.
	 */
	private Multimap<String, IProjectTypeFactoryPart> factories;

	@Inject
	ProjectTypeFactory(Lazy<Set<IProjectTypeFactoryPart>> typeFactories) {
		this.typeFactories = typeFactories;
	}

	private void initIfNot() {
		if (inited) {
			return;
		}
		synchronized (this) {
			if (inited) {
				return;
			}
			// The part count is the expected key count, and 2 is the expected parts per key; a
			// part declaring the same name twice is stored once.
			factories = HashMultimap.create(typeFactories.get().size(), 2);
			for (IProjectTypeFactoryPart typeFactory : typeFactories.get()) {
				for (Term elementType : typeFactory.getProjectElementTypes()) {
					String elemTypeEn = elementType.en();
					// Parts are indexed by the English and Russian names of each element type.
					// getFactory must turn the incoming kind into such a key, otherwise the lookup is empty.
					factories.put(elemTypeEn, typeFactory);
					factories.put(elementType.ru(), typeFactory);
				}
			}
			inited = true;
		}
	}

	@Override
	public Map<ITypeGenInfo, Collection<IG5ProjectType>> createTypes(Collection<ITypeGenInfo> typeGenInfo,
		Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {

		initIfNot();

		// Проходим несколько раз в поисках необработанных объектов и создаём типы пока получается
		// Если после каждого прохода число необработанных не уменшается, значит генерация не пошла
		List<ITypeGenInfo> unprocessed = new ArrayList<>(typeGenInfo);
		// One provider per call, so types generated here are visible only to infos later in this
		// same call.
		TypeProvider typeProvider = new TypeProvider(typeById, typeByName);
		while (!unprocessed.isEmpty()) {
			int sizeBefore = unprocessed.size();
			for (Iterator<ITypeGenInfo> iterator = unprocessed.iterator(); iterator.hasNext();) {
				try {
					ITypeGenInfo tgi = iterator.next();
					// A TypeSpecNotFoundException leaves the info in the list for the next pass;
					// an IllegalStateException for an unknown kind ends the whole call.
					Collection<? extends IG5ProjectType> types = createTypes(tgi, typeProvider, cmptMode);
					typeProvider.add(tgi, types);
					iterator.remove();
				} catch (TypeSpecNotFoundException e) {
					// do nothing;
				}
			}
			// Example: with 5 pending infos, pass one builds 3 and pass two builds the remaining
			// 2, so the loop ends; a pass that builds none stops with an exception listing the
			// paths still pending.
			if (sizeBefore == unprocessed.size()) {
				String paths = StreamSupport.stream(unprocessed)
					.map(tg -> tg.getPath().serializeToString())
					.collect(Collectors.joining(","));
				throw new TypeSpecNotFoundException("No types were generated for: " + paths);
			}
		}
		// Maps each processed info to the set of types made for it.
		return typeProvider.getGeneratedTypes();
	}

	private Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, TypeProvider typeProvider, G5CompatibilityMode cmptMode) {
		String elemKind = typeGenInfo.cfgObjectType();
		Collection<IProjectTypeFactoryPart> factory = getFactory(elemKind);
		// An empty result means no part registered the normalized kind.
		if (factory.isEmpty()) {
			throw new IllegalStateException("Unknown configuration object type " + elemKind);
		}
		// A single part's collection is returned directly; several parts have their results
		// concatenated in iteration order.
		if (factory.size() == 1) {
			return Iterables.getOnlyElement(factory).createTypes(typeGenInfo, typeProvider.byId(), typeProvider.byQName(), cmptMode);
		}
		List<IG5ProjectType> types = new ArrayList<>();
		for (IProjectTypeFactoryPart f : factory) {
			types.addAll(f.createTypes(typeGenInfo, typeProvider.byId(), typeProvider.byQName(), cmptMode));
		}
		return types;
	}

	private Collection<IProjectTypeFactoryPart> getFactory(String elemType) {
		// Normalizes alias kinds to the names parts register under, and unmatched kinds pass
		// through unchanged. Example: "Command" becomes "UsualCommand", and "КомпонентДанных"
		// becomes the English key "Structure", which works because parts are indexed under both
		// languages.
		switch (elemType) {
		case "Команда": {
			elemType = "ОбычнаяКоманда";
			break;
		}
		case "Command": {
			elemType = "UsualCommand";
			break;
		}
		case "Иконка": {
			elemType = "Картинка";
			break;
		}
		case "Icon": {
			elemType = "Picture";
			break;
		}
		case "DataComponent":
		case "КомпонентДанных": {
			elemType = "Structure";
			break;
		}
		case "HTTPService":
		case "HTTPСервис": {
			elemType = "HttpService";
			break;
		}
		case "Schedule":
		case "Расписание": {
			elemType = "Schedule";
			break;
		}
		case "ScheduledJob":
		case "ЗапланированноеЗадание": {
			elemType = "ScheduledJob";
			break;
		}
		case "UiComponent": {
			elemType = "InterfaceComponent";
			break;
		}
		case "AccessKeysClass": {
			elemType = "AccessKey";
			break;

		}
		}

		// A key with no parts yields an empty collection, not null.
		return factories.get(elemType);
	}

	/**
	 * Per-run type lookup that layers types created so far over the caller's functions.
	 */
	private static final class TypeProvider {

		private final Function<String, G5TypeSpec> knownTypesById;
		private final Function<QName, G5TypeSpec> knownTypesByName;
		private final Map<ITypeGenInfo, Collection<IG5ProjectType>> typeGenInfoAndTypes = new HashMap<>();
		private final Map<QName, IG5ProjectType> typesByName = new HashMap<>();
		/**
		 * Filled by add; the name and id maps let later infos resolve types generated in earlier
		 * steps.
		 */
		private final Map<String, IG5ProjectType> typesById = new HashMap<>();

		TypeProvider(Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName) {
			this.knownTypesById = typeById;
			this.knownTypesByName = typeByName;
		}

		/**
		 * Types generated in this run take precedence over known types with the same id.
		 */
		public Function<String, G5TypeSpec> byId() {
			return (String id) -> {
				IG5ProjectType ts = typesById.get(id);
				if (ts != null) {
					return ts.getSpec();
				}
				return knownTypesById.apply(id);
			};
		}

		public Function<QName, G5TypeSpec> byQName() {
			return (QName name) -> {
				IG5ProjectType ts = typesByName.get(name);
				if (ts != null) {
					return ts.getSpec();
				}
				return knownTypesByName.apply(name);
			};
		}

		Map<ITypeGenInfo, Collection<IG5ProjectType>> getGeneratedTypes() {
			return typeGenInfoAndTypes;
		}

		void add(ITypeGenInfo typeGenInfo, Collection<? extends IG5ProjectType> aTypes) {
			// Stores a set copy of the created types; duplicates collapse.
			typeGenInfoAndTypes.put(typeGenInfo, StreamSupport.stream(aTypes).collect(Collectors.toSet()));

			for (IG5ProjectType createdType : aTypes) {
				// Both the English and Russian names map to the same type; a later type with the
				// same name replaces the earlier entry.
				typesByName.put(createdType.getQNames().en(), createdType);
				typesByName.put(createdType.getQNames().ru(), createdType);
				typesById.put(createdType.getUniqueId(), createdType);
			}
		}

	}
}
