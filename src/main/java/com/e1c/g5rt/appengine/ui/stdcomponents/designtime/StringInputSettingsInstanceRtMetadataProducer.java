/*
 * Builds runtime value metadata for a string input settings instance from its design-time model.
 * produceValueMetadata fills one structural value of the string input settings type with eight
 * fields. Each field is chosen by the same three-step precedence: first a value held in a
 * StringInputSettingsResolvedValues object, then metadata produced from the instance's own
 * expression through the supplied services, and otherwise the auto value. Flag fields accept
 * Boolean or auto, and height and length fields accept Number or auto. The builder and the
 * resolved-value holder are local to each call, so calls share no state.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Producer registered for StringInputSettingsInstance model objects; it holds no fields, so one
 * instance can serve any number of calls.
 */
public final class StringInputSettingsInstanceRtMetadataProducer implements IValueRtMetadataProducer<StringInputSettingsInstance>
{

	/**
	 * No-argument constructor used by the generated Dagger factory.
	 */
	@Inject
	public StringInputSettingsInstanceRtMetadataProducer()
	{}

	@Override
	public boolean supports(Object smdObject)
	{
		// Matches by runtime class alone, so subclasses are accepted and a null argument gives
		// false, as instanceof does.
		return smdObject instanceof StringInputSettingsInstance;
	}

	/**
	 * Only smdObject, environments, dataBindingsPolicy and services take part in the result;
	 * environments and dataBindingsPolicy are passed unchanged to each service call, and the
	 * returned metadata always has all eight fields set.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(StringInputSettingsInstance smdObject, EObject container, EStructuralFeature feature,
			Set<IG5Type> expectedTypes, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Created new for this call and starts empty; each block below asks it for a resolved
		// value before looking at the model.
		StringInputSettingsResolvedValues resolvedValues = new StringInputSettingsResolvedValues();
		// The structural type is fixed here, and each block below sets exactly one field term on
		// this builder.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(StringInputSettingsG5Type.INSTANCE);

		{
			// Precedence for multiline is resolved value, then model expression, then auto; the
			// seven blocks that follow repeat this shape with their own term and expected type
			// set.
			IValueRtMetadata resolvedMultilineVmd = resolvedValues.getResolvedMultiline();
			Object initExpr = smdObject.getMultiline();
			if (resolvedMultilineVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM,
						resolvedMultilineVmd);
			}
			else if (initExpr != null)
			{
				// The term's English form must equal the EMF feature name on the instance's class,
				// because getEStructuralFeature returns null for an unknown name and that null
				// would reach the service; Boolean plus auto tells the service what the expression
				// may evaluate to.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				// With neither a resolved value nor an expression, the field is still set, to the
				// auto scalar, so the built value never lacks this field.
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			IValueRtMetadata resolvedMinHeightInRowsVmd = resolvedValues.getResolvedMinHeightInRows();
			Object initExpr = smdObject.getMinHeightInRows();
			if (resolvedMinHeightInRowsVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM,
						resolvedMinHeightInRowsVmd);
			}
			else if (initExpr != null)
			{
				// Row heights are numeric, so Number plus auto is expected; maxHeightInRows and
				// maxLength use the same set.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			IValueRtMetadata resolvedMaxHeightInRowsVmd = resolvedValues.getResolvedMaxHeightInRows();
			Object initExpr = smdObject.getMaxHeightInRows();
			if (resolvedMaxHeightInRowsVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM,
						resolvedMaxHeightInRowsVmd);
			}
			else if (initExpr != null)
			{
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			// Monospaced font is a flag like multiline, so its expression is checked against
			// Boolean plus auto; handleTabulation, checkSpelling and displayLengthIndicator follow
			// the same rule.
			IValueRtMetadata resolvedMonospacedFontVmd = resolvedValues.getResolvedMonospacedFont();
			Object initExpr = smdObject.getMonospacedFont();
			if (resolvedMonospacedFontVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM,
						resolvedMonospacedFontVmd);
			}
			else if (initExpr != null)
			{
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			IValueRtMetadata resolvedHandleTabulationVmd = resolvedValues.getResolvedHandleTabulation();
			Object initExpr = smdObject.getHandleTabulation();
			if (resolvedHandleTabulationVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM,
						resolvedHandleTabulationVmd);
			}
			else if (initExpr != null)
			{
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			IValueRtMetadata resolvedCheckSpellingVmd = resolvedValues.getResolvedCheckSpelling();
			Object initExpr = smdObject.getCheckSpelling();
			if (resolvedCheckSpellingVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM,
						resolvedCheckSpellingVmd);
			}
			else if (initExpr != null)
			{
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			IValueRtMetadata resolvedMaxLengthVmd = resolvedValues.getResolvedMaxLength();
			Object initExpr = smdObject.getMaxLength();
			if (resolvedMaxLengthVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM,
						resolvedMaxLengthVmd);
			}
			else if (initExpr != null)
			{
				// A maximum length expression must produce a Number or auto, matching the height
				// fields rather than the flags.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			IValueRtMetadata resolvedDisplayLengthIndicatorVmd = resolvedValues.getResolvedDisplayLengthIndicator();
			Object initExpr = smdObject.getDisplayLengthIndicator();
			if (resolvedDisplayLengthIndicatorVmd != null)
			{
				builder.setFieldValue(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM,
						resolvedDisplayLengthIndicatorVmd);
			}
			else if (initExpr != null)
			{
				// Same feature lookup as the other blocks; the term expression is only wrapped
				// across lines.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(initExpr, smdObject,
						smdObject.eClass()
								.getEStructuralFeature(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM
										.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM,
						valueMd);
			}
			else
			{
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM, defaultValueMd);
			}
		}
		// Every block above sets its field on every path, so the structure built here carries all
		// eight properties.
		return builder.build();
	}

}
