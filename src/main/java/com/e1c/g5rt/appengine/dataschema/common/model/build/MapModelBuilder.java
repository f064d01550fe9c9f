/*
 * Collects a named map model's entry builders and annotations in mutable form and turns them into
 * an immutable map model on build. Entries keep their order in a list. Between
 * startEntriesPendingChanges and applyEntriesPendingChanges, addEntry and removeEntry are queued
 * instead of changing that list, so a loop over getEntries can add or remove entries without
 * modifying the list it walks, and moveEntry is refused. build converts each entry builder with
 * the shared context. If the annotations form one of several exact sets, it returns a specialised
 * type-map model instead of a plain MapModel.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementPartNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.G5TypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IsExternalTypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ModelKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.TypeKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal.ElementG5TypeMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal.ElementPartG5TypeMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal.G5TypeMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal.TypeMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.MapModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class MapModelBuilder implements IMapModelBuilder {

	private String name;
	private final ArrayList<IMapEntryModelBuilder> entries;
	/**
	 * Keyed by annotation kind, so each kind holds at most one annotation. Stays null until the
	 * first addAnnotation, and build treats null as having no annotations at all.
	 */
	private Map<Object, IAnnotation> annotations;
	/**
	 * Set only through setSchema. copy does not carry it over, and in this class only toString
	 * reads it.
	 */
	private IDataSchemaModelBuilder schema;

	/**
	 * True between startEntriesPendingChanges and applyEntriesPendingChanges. While it is true,
	 * additions and removals go to the two queues below and moveEntry throws.
	 */
	private boolean entriesPendingChangesStarted = false;
	/**
	 * Both queues are created on the first queued change and reset to null by
	 * applyEntriesPendingChanges, which applies removals before additions.
	 */
	private ArrayList<IMapEntryModelBuilder> pendingChangesRemoveEntry;
	private ArrayList<IMapEntryModelBuilder> pendingChangesAddEntry;

	public MapModelBuilder(String name) {
		this(name, new ArrayList<>(), null);
	}

	private MapModelBuilder(String name, ArrayList<IMapEntryModelBuilder> entries, Map<Object, IAnnotation> annotations) {
		this.name = name;
		this.entries = entries;
		this.annotations = annotations;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public IMapEntryModelBuilder addEntry(String key) {
		IMapEntryModelBuilder entry = new MapEntryModelBuilder(key);
		addEntry(entry);
		return entry;
	}

	@Override
	public void addEntry(IMapEntryModelBuilder entry) {
		if(!entriesPendingChangesStarted) {
			entries.add(entry);
		} else {
			if(pendingChangesAddEntry==null) {
				pendingChangesAddEntry = new ArrayList<>();
			}
			pendingChangesAddEntry.add(entry);
		}
	}

	/**
	 * toIndex must be in 0..size-1 and the entry must be present, otherwise IllegalStateException.
	 * The entry ends up just before the element that was at toIndex. Moving A to 2 in [A,B,C,D]
	 * removes it to give [B,C,D], then inserts at 1, giving [B,A,C,D]. Moving D to 1 gives
	 * [A,D,B,C].
	 */
	@Override
	public void moveEntry(int toIndex, IMapEntryModelBuilder entry) {
		Preconditions.checkState(toIndex>=0);
		Preconditions.checkState(toIndex<entries.size());
		if(!entriesPendingChangesStarted) {
			int fromIndex = entries.indexOf(entry);
			Preconditions.checkState(fromIndex>-1);
			if(fromIndex==toIndex) {
				return;
			} 
			entries.remove(fromIndex);
			// Removing an earlier element shifts the later ones left by one, so a forward move has
			// to insert one slot lower.
			if(fromIndex<toIndex) {
				entries.add(toIndex-1, entry);
			} else {
				entries.add(toIndex, entry);
			}
		} else {
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public Collection<IMapEntryModelBuilder> getEntries() {
		return entries;
	}

	/**
	 * Linear search that returns the first entry whose key equals the given key, with null
	 * matching a null key. Returns null when nothing matches. Entries still queued for addition
	 * are not searched.
	 */
	@Override
	public IMapEntryModelBuilder findEntryByKey(String key) {
		for(IMapEntryModelBuilder entry : entries) {
			if(Objects.equals(key, entry.getKey())) {
				return entry;
			}
		}
		return null;
	}

	@Override
	public void removeEntry(IMapEntryModelBuilder entry)  {
		if(!entriesPendingChangesStarted) {
			// Uses equals and removes only the first occurrence; an absent entry is ignored.
			entries.remove(entry);
		} else {
			if(pendingChangesRemoveEntry==null) {
				pendingChangesRemoveEntry = new ArrayList<>();
			}
			pendingChangesRemoveEntry.add(entry);
		}
	}

	@Override
	public void startEntriesPendingChanges() {
		Preconditions.checkState(!entriesPendingChangesStarted);
		entriesPendingChangesStarted = true;
	}

	/**
	 * removeAll drops every occurrence of each queued entry, then the queued additions are
	 * appended at the end. An entry that is both added and removed during one session was not yet
	 * in the list when removeAll ran, so it ends up present.
	 */
	@Override
	public void applyEntriesPendingChanges() {
		Preconditions.checkState(entriesPendingChangesStarted);
		if(pendingChangesRemoveEntry!=null) {
			entries.removeAll(pendingChangesRemoveEntry);
			pendingChangesRemoveEntry = null;
		}
		if(pendingChangesAddEntry!=null) {
			entries.addAll(pendingChangesAddEntry);
			pendingChangesAddEntry = null;
		}
		entriesPendingChangesStarted = false;
	}

	@Override
	public IDataSchemaModelBuilder getSchema() {
		return schema;
	}

	@Override
	public void setSchema(IDataSchemaModelBuilder schema) {
		this.schema = schema;
	}

	/**
	 * A second annotation of the same kind replaces the first one.
	 */
	@Override
	public void addAnnotation(IAnnotation annotation) {
		if(annotations==null) {
			annotations = new HashMap<>();
		}
		annotations.put(annotation.getAnnotationKind(), annotation);
	}

	@Override
	public void removeAnnotation(AnnotationKind annotationKind) {
		if(annotations==null) {
			return;
		}
		annotations.remove(annotationKind);
	}

	/**
	 * The cast is unchecked, so asking for the wrong T fails with ClassCastException at the
	 * caller's assignment rather than here.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IAnnotation> T findAnnotation(AnnotationKind annotationKind) {
		if(annotations==null) {
			return null;
		}
		return (T)annotations.get(annotationKind);
	}

	@Override
	public IMapModel build(IDataSchemaModelBuildContext context) {
		// ImmutableMap.Builder throws IllegalArgumentException on build when two entries share a
		// key. Its iteration order follows the entry list.
		Map<String, IMapEntryModel> buildedEntries = buildEntries(context);
		if(annotations==null) {
			return new MapModel(name, buildedEntries, null);
		}
		IMapModel specialMapModel = createSpecialMapModelIfRequired(buildedEntries);
		if( specialMapModel != null ) {
			return specialMapModel;
		}
		// The annotations are copied into a new map, so later edits to this builder do not reach
		// the built model.
		return new MapModel(name, buildedEntries, new HashMap<>(annotations));
	}

	@Override
	public DataKind getDataKind() {
		return DataKind.MAP;
	}

	/**
	 * Entry builders are copied one by one, and the annotation map is duplicated while sharing its
	 * annotation objects. The copy starts with no schema and no pending-changes session.
	 */
	@Override
	public MapModelBuilder copy() {
		ArrayList<IMapEntryModelBuilder> destinationEntries = new ArrayList<>();
		for(IMapEntryModelBuilder sourceEntry : entries) {
			destinationEntries.add(sourceEntry.copy());
		}
		return new MapModelBuilder(name, destinationEntries, annotations==null ? null : new HashMap<>(annotations));
	}

	private Map<String, IMapEntryModel> buildEntries(IDataSchemaModelBuildContext context) {
		ImmutableMap.Builder<String, IMapEntryModel> entriesModels = ImmutableMap.builder();
		for(IMapEntryModelBuilder entryBuilder : entries) {
			IMapEntryModel entryModel = entryBuilder.build(context);
			entriesModels.put(entryModel.getKey(), entryModel);
		}
		return entriesModels.build();
	}

	/**
	 * usedAnnotations counts the annotations this method recognises. A special model is returned
	 * only when that count equals annotations.size(), so any unrecognised extra annotation makes
	 * it fall back to a plain MapModel.
	 */
	private IMapModel createSpecialMapModelIfRequired(Map<String, IMapEntryModel> entries) {
		int usedAnnotations = 0;
		ModelKindAnnotation modelKind = findAnnotation(AnnotationKind.MODEL_KIND);
		// Every special model requires MODEL_KIND set to TYPE.
		if(modelKind==null || ModelKind.TYPE!=modelKind.getModelKind()) {
			return null;
		}
		usedAnnotations++;
		ElementKindAnnotation elementKind = findAnnotation(AnnotationKind.ELEMENT_KIND);
		ElementNameAnnotation elementName = findAnnotation(AnnotationKind.ELEMENT_NAME);
		TypeKindAnnotation typeKind = findAnnotation(AnnotationKind.TYPE_KIND);
		G5TypeAnnotation g5Type = findAnnotation(AnnotationKind.G5_TYPE);
		IsExternalTypeAnnotation externalType = findAnnotation(AnnotationKind.IS_EXTERNAL_TYPE);
		// External-type branch, entered when any of the four element annotations is missing. It
		// needs IS_EXTERNAL_TYPE true plus TYPE_KIND. {MODEL_KIND, IS_EXTERNAL_TYPE, TYPE_KIND}
		// gives 3 == 3, which yields TypeMapModel. Adding G5_TYPE yields G5TypeMapModel. An
		// element annotation present here breaks the count.
		if(elementKind==null || elementName==null || typeKind==null || g5Type==null) {
			if(externalType==null || !externalType.getIsExternalType()) {
				return null;
			}
			usedAnnotations++;
			if(typeKind==null) {
				return null;
			}
			usedAnnotations++;
			if (g5Type==null) {
				if(annotations.size()!=usedAnnotations) {
					return null;
				}
				return new TypeMapModel(name, entries, typeKind.getTypeKind());
			} else {
				usedAnnotations++;
				if(annotations.size()!=usedAnnotations) {
					return null;
				}
				return new G5TypeMapModel(name, entries, typeKind.getTypeKind(), g5Type.getG5Type());
			}
		}
		// All four element annotations are present, bringing the count to 5. Exactly those five
		// yield an ElementG5TypeMapModel that is not external.
		usedAnnotations += 4;
		if(annotations.size()==usedAnnotations) {
			return new ElementG5TypeMapModel(name, entries, elementKind.getElementKind(), elementName.getElementName(), typeKind.getTypeKind(), g5Type.getG5Type(), false);
		} 
		// IS_EXTERNAL_TYPE is counted whether it is true or false, and its value is passed on.
		if(externalType!=null) {
			usedAnnotations++;
			if(annotations.size()==usedAnnotations) {
				return new ElementG5TypeMapModel(name, entries, elementKind.getElementKind(), elementName.getElementName(), typeKind.getTypeKind(), g5Type.getG5Type(), externalType.getIsExternalType());
			}
		}
		// ELEMENT_PART_NAME completes the count either on top of the five or on top of the six
		// that include IS_EXTERNAL_TYPE. In the second case the external flag is not passed to
		// ElementPartG5TypeMapModel.
		ElementPartNameAnnotation elementPartName = findAnnotation(AnnotationKind.ELEMENT_PART_NAME);
		if(elementPartName!=null) {
			usedAnnotations++;
			if(annotations.size()==usedAnnotations) {
				return new ElementPartG5TypeMapModel(name, entries, elementKind.getElementKind(), elementName.getElementName(), elementPartName.getElementPartName(), typeKind.getTypeKind(), g5Type.getG5Type());
			}
		}
		return null;
	}

	@Override
	public String toString() {
		// Prints "null" for the namespace while no schema is set.
		return "MapModelBuilder{" +
				"name='" + name + '\'' +
				", namespace='" + (schema == null ? "null" : schema.getNamespace()) + '\'' +
				'}';
	}
}
