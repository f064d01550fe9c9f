/*
 * Describes a structure layout as referenceable runtime metadata, addressed under the
 * StructureLayouts root by the English full name of its structural type. The field, lookup and
 * constructor views required by IStructureLayout are marked as metadata methods and served by the
 * nested Methods class. Methods builds them once, from fieldsMd and ctorsMd, when it is
 * constructed. Each field's order is its position in fieldsMd, and constructor arguments find
 * their field by that same index.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataMethod;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

@RtMetadata(value = "StructureLayout", methodsClass = IStructureLayoutRtMetadata.Methods.class)
public interface IStructureLayoutRtMetadata extends IReferenceableRtMetadata, IStructureLayout {
	public static final RtMetadataPath ROOT = new RtMetadataPath("StructureLayouts");

	public static RtMetadataPathWithType<IStructureLayoutRtMetadata> typedPath(IG5StructuralType type) {
		return typedPath(type.getSpec().getQNames());
	}

	public static RtMetadataPathWithType<IStructureLayoutRtMetadata> typedPath(QNames typeNames) {
		return typedPath(typeNames.en());
	}

	public static RtMetadataPathWithType<IStructureLayoutRtMetadata> typedPath(QName typeName) {
		return new RtMetadataPathWithType<>(IStructureLayoutRtMetadata.class, path(typeName));
	}

	public static RtMetadataPath path(IG5StructuralType type) {
		return path(type.getSpec().getQNames());
	}

	public static RtMetadataPath path(QNames typeQNames) {
		return path(typeQNames.en());
	}

	public static RtMetadataPath path(QName typeQName) {
		return ROOT.createChildPath(typeQName.getFullName());
	}

	/**
	 * A path qualifies only when it sits directly beneath StructureLayouts: the root plus one
	 * type-name segment.
	 */
	public static boolean isStructureLayoutRtMetadata(RtMetadataPath path) {
		return path.isChildOf(ROOT)
			&& (path.getSegmentsCount() == 2);
	}

	/**
	 * Inverse of path(QName): it parses the last segment, which holds the full name that path
	 * wrote there.
	 */
	public static QName getTypeQName(RtMetadataPath path) {
		return NamespaceUtils.parseQName(path.getLastSegment());
	}

	@Override
	@RtMetadataField
	public IG5StructuralType type();

	@RtMetadataField
	public MdList<? extends IFieldRtMetadata> fieldsMd();

	@RtMetadataField
	public MdList<IConstructorRtMetadata> ctorsMd();

	@Override
	@RtMetadataMethod
	public List<? extends Field> fields();

	@Override
	@RtMetadataMethod
	public Field findField(String fieldName);

	@Override
	@RtMetadataMethod
	public Collection<? extends Constructor> constructors();

	@RtMetadataField
	public MdSet<G5Annotation> annotations();

	@Override
	public default Set<G5Annotation> getAnnotations() {
		return annotations();
	}

	/**
	 * Holds the derived views of one layout. It keeps no reference to md itself, only to the
	 * individual field, constructor and argument metadata captured by the anonymous wrappers.
	 */
	public class Methods {
		private final ImmutableList<Field> fields;
		private final ImmutableMap<String, Field> fieldsByName;
		private final List<? extends Constructor> ctors;

		public Methods(IStructureLayoutRtMetadata md) {
			final ImmutableList.Builder<Field> fields = ImmutableList.builder();
			// ImmutableMap.Builder throws on build when a key is put twice. Two fields sharing a
			// name, or one field's Russian name equal to another's English name, therefore fail
			// construction.
			final ImmutableMap.Builder<String, Field> fieldsByName = ImmutableMap.builder();
			int fieldIndex = 0;
			for (final IFieldRtMetadata fieldMd : md.fieldsMd()) {
				final Field field = createField(fieldIndex, fieldMd);
				fields.add(field);
				fieldsByName.put(field.names().en(), field);
				// Each field is indexed under its English name and, when it differs, its Russian
				// name too. Skipping equal names avoids a duplicate key for the same field:
				// en=Amount, ru=Summa give two keys, while en=ru=Id gives one.
				if (!field.names().ru().equals(field.names().en())) {
					fieldsByName.put(field.names().ru(), field);
				}
				++fieldIndex;
			}

			this.fields = fields.build();
			this.fieldsByName = fieldsByName.build();
			// Constructor arguments read Methods.this.fields only when field() is called, so they
			// always see the finished field list.
			this.ctors = createConstructors(md.ctorsMd());
		}

		/**
		 * order() reports the position in fieldsMd, which ConstructorArg.field() uses to find the
		 * field again; the other properties are read from fieldMd on each call.
		 */
		private Field createField(int index, IFieldRtMetadata fieldMd) {
			return new Field() {
				@Override
				public int order() {
					return index;
				}

				@Override
				public Term names() {
					return fieldMd.names();
				}

				@Override
				public G5TypeSet types() {
					return fieldMd.types();
				}

				@Override
				public boolean isReadOnly() {
					return fieldMd.isReadOnly();
				}

				@Override
				public boolean isOverride() {
					return fieldMd.isOverride();
				}

				@Override
				public boolean isSystem() {
					return fieldMd.isSystem();
				}

				@Override
				public boolean hasInitialValue() {
					return fieldMd.hasInitialValue();
				}

				@Override
				public Set<G5Annotation> getAnnotations() {
					return fieldMd.annotations();
				}
			};
		}

		private List<? extends Constructor> createConstructors(List<IConstructorRtMetadata> ctorsMd) {
			return G5Lists.compact(StreamSupport.stream(ctorsMd)
				.map(this::createConstructor)
				.collect(Collectors.toList()));
		}

		private Constructor createConstructor(IConstructorRtMetadata ctorMd) {
			// Arguments are built once per constructor and shared by every args() call.
			final List<? extends ConstructorArg> args = createArgs(ctorMd.args());
			return new Constructor() {
				@Override
				public List<? extends ConstructorArg> args() {
					return args;
				}

				@Override
				public Set<G5Annotation> getAnnotations() {
					return ctorMd.annotations();
				}
			};
		}

		private List<? extends ConstructorArg> createArgs(List<IConstructorArgRtMetadata> argsMd) {
			return G5Lists.compact(
				StreamSupport.stream(argsMd).map(this::createArg).collect(Collectors.toList()));
		}

		private ConstructorArg createArg(IConstructorArgRtMetadata argMd) {
			return new ConstructorArg() {
				@Override
				public Field field() {
					// fieldIndex is a position in fieldsMd and matches Field.order(). An index
					// outside the list makes get throw IndexOutOfBoundsException.
					return Methods.this.fields.get(argMd.fieldIndex());
				}

				@Override
				public boolean useFieldInitAsDefaultValue() {
					return argMd.useFieldInitAsDefaultValue();
				}

				@Override
				public Set<G5Annotation> getAnnotations() {
					return argMd.annotations();
				}
			};
		}

		public List<? extends Field> fields() {
			return fields;
		}

		/**
		 * Accepts either the English or the Russian field name, and returns null when neither
		 * matches.
		 */
		public Field findField(String fieldName) {
			return fieldsByName.get(fieldName);
		}

		public Collection<? extends Constructor> constructors() {
			return ctors;
		}
	}
}
