/*
 * Keeps a two-way mapping of field kinds between a source and a destination data schema kind, and
 * the set of field kinds whose term differs between the two kinds. The constructor takes the
 * source-to-destination map and derives the reverse map from it. Lookups return null for an
 * unmapped kind. Subclasses can compute the changed-term set with createFieldTermChanged before
 * calling the constructor.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class DataSchemaKindConversionModelBase implements IDataSchemaKindConversionModel
{
	
	private final Map<FieldKind, FieldKind> sourceFieldKindToDestinationFieldKind;
	private final Map<FieldKind, FieldKind> destinationFieldKindToSourceFieldKind;
	
	private final Set<FieldKind> fieldTermChanged;
	
	protected DataSchemaKindConversionModelBase(Map<FieldKind, FieldKind> sourceFieldKindToDestinationFieldKind,
			Set<FieldKind> fieldTermChanged)
	{
		this.sourceFieldKindToDestinationFieldKind = sourceFieldKindToDestinationFieldKind;
		// Collectors.toMap throws IllegalStateException if two source kinds map to the same
		// destination kind, so the forward map must be one-to-one.
		this.destinationFieldKindToSourceFieldKind = sourceFieldKindToDestinationFieldKind.entrySet().stream()
				.collect(Collectors.toMap(e -> e.getValue(), e -> e.getKey()));
		this.fieldTermChanged = fieldTermChanged;
	}
	
	@Override
	public FieldKind findDestinationFieldKindBySourceFieldKind(FieldKind sourceFieldKind)
	{
		return this.sourceFieldKindToDestinationFieldKind.get(sourceFieldKind);
	}
	
	@Override
	public FieldKind findSourceFieldKindByDestinationFieldKind(FieldKind destinationFieldKind)
	{
		return this.destinationFieldKindToSourceFieldKind.get(destinationFieldKind);
	}
	
	@Override
	public boolean isFieldTermChanged(FieldKind fieldKind)
	{
		return this.fieldTermChanged.contains(fieldKind);
	}
	
	/**
	 * A kind is included only when both models give it a term and the terms differ. For example,
	 * source term X with destination term null is not counted as changed. The returned set is
	 * immutable.
	 */
	protected static Set<FieldKind> createFieldTermChanged(IDataSchemaKindModel sourceSchemaKindModel,
			IDataSchemaKindModel destinationSchemaKindModel)
	{
		ImmutableSet.Builder<FieldKind> fieldTermChanged = ImmutableSet.builder();
		for (FieldKind fieldKind : FieldKind.values())
		{
			Term sourceTerm = sourceSchemaKindModel.findTermByFieldKind(fieldKind);
			if (sourceTerm != null)
			{
				Term destinationTerm = destinationSchemaKindModel.findTermByFieldKind(fieldKind);
				if (destinationTerm != null && !sourceTerm.equals(destinationTerm))
				{
					fieldTermChanged.add(fieldKind);
				}
			}
		}
		return fieldTermChanged.build();
	}
	
}
