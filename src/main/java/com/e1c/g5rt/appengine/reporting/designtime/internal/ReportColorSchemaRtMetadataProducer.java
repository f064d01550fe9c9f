/*
 * Turns a report color schema descriptor into runtime metadata and declares the project type that
 * represents it. collectMetadata registers the schema's metadata path for delayed generation.
 * produceMetadata later fills that same path: it builds a ColorScheme from the descriptor's
 * absolute colors, serializes it to JSON with Jackson and stores it in the metadata. Colors are
 * held as lowercase '#'-prefixed hex strings with alpha scaled to 0..255, and toReportColors reads
 * them back from the light-theme list.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.ans.core.common.types.colorScheme.ColorScheme;
import com.e1c.g5rt.ans.core.common.types.colorScheme.ColorSchemeData;
import com.e1c.g5rt.ans.core.common.types.common.Theme;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForProjectElementBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSerializer;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportColorSchemaRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportColorSchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.HexadecimalColor;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.threeten.bp.Instant;

public final class ReportColorSchemaRtMetadataProducer
		implements IProjectElementNativeRtMetadataProducer<ReportColorSchemaNativeDescriptor, ReportColorSchemaNativeDescriptor> {

	/**
	 * One mapper per producer, reused for every serialization in produceMetadata.
	 */
	private final ObjectMapper objectMapper = new ObjectMapper();

	/**
	 * Converts only the light-theme list back to AbsoluteColor values and never reads the dark
	 * list. Throws IllegalStateException when the scheme has no data; if get(Theme.LIGHT) yields
	 * null, the stream call fails with NullPointerException.
	 */
	public static List<AbsoluteColor> toReportColors(ColorScheme colorScheme) {
		ColorSchemeData colorsData = colorScheme.getData();
		if (colorsData == null) {
			throw new IllegalStateException("ReportColorSchema data is null"); //$NON-NLS-1$
		}
		return colorsData.getColorsByTheme().get(Theme.LIGHT).stream()
			.map(ReportColorSchemaRtMetadataProducer::jsonToAbsoluteColor)
			.collect(Collectors.toList());
	}

	@Inject
	public ReportColorSchemaRtMetadataProducer() {}

	/**
	 * Only declares the path here; the metadata itself is written when produceMetadata is later
	 * called with this same path.
	 */
	@Override
	public void collectMetadata(ReportColorSchemaNativeDescriptor descriptor, ICollectTimeServices services) {
		services.metadataCollector()
			.declareMetadataForDelayedGeneration(IReportColorSchemaRtMetadata.path(descriptor.getId().toString()));
	}

	@Override
	public void produceMetadata(RtMetadataPath path, ReportColorSchemaNativeDescriptor descriptor,
								ProduceTimeServicesInSubsystem services) {
		RtMetadataPath colorSchemaMetadataPath = IReportColorSchemaRtMetadata.path(descriptor.getId().toString());
		// Paths other than the one declared in collectMetadata are ignored, so nothing is set for
		// them.
		if (path.equals(colorSchemaMetadataPath)) {
			var metadata = ReportColorSchemaRtMetadataBuilder.create()
				.setTypeName(descriptor.getQNames())
				.setVisibilityScope(descriptor.getVisibilityScope());
			ColorScheme ansEntity = toColorScheme(descriptor, services);
			// Null when colors are unset or hold no AbsoluteColor; the metadata is still stored in
			// that case, just without entity JSON.
			if (ansEntity != null) {
				try {
					metadata.setEntityJson(objectMapper.writeValueAsString(ansEntity));
				} catch (JsonProcessingException e) {
					// Rethrows the checked Jackson failure as unchecked, so no metadata is set for
					// this path.
					throw G5Exceptions.throwAsUnchecked(e);
				}
			}

			services.metadataCollector().setMetadata(path, metadata.build());
		}
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		return Set.of(ReportConstants.PROJECT_ELEMENT_KIND_COLOR_SCHEMA_TERM);
	}

	@Override
	public String getKey() {
		return "ReportColorSchemaMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends ReportColorSchemaNativeDescriptor> partial,
														 IDeclareTypeServices services) {
		// Declares one server-side type per schema, with the element's name and visibility scope.
		return Collections.singleton(DeclaredG5ProjectType.create(partial.getName(), partial.getVisibilityScope(),
			EnvironmentKind.SERVER, null, ReportColorSchemaG5ProjectType.TYPE_CLASS));
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends ReportColorSchemaNativeDescriptor> partial,
												   ITypeGenServices services) {
		return TypeGenInfoForProjectElementBuilder.create().setUuid(partial.getId().toString())
			.setNamespace(partial.getNamespaceTerm())
			.setCfgObjName(partial.getName().getName())
			.setCfgObjectType(partial.getElementType().en())
			.setScope(partial.getVisibilityScope())
			.build();
	}

	/**
	 * Returns null in two cases: the colors feature was never set, or filtering leaves no colors,
	 * which also reports a diagnostic on that feature.
	 */
	private ColorScheme toColorScheme(ReportColorSchemaNativeDescriptor descriptor, ProduceTimeServicesInSubsystem services) {
		if (!descriptor.eIsSet(ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__COLORS)) {
			return null;
		}
		// Entries that are not AbsoluteColor are dropped silently; for example, one absolute color
		// and one other color yield a one-element list.
		List<String> colors = descriptor.getColors()
			.stream()
			.filter(AbsoluteColor.class::isInstance)
			.map(AbsoluteColor.class::cast)
			.map(ReportColorSchemaRtMetadataProducer::absoluteColorToJson)
			.collect(Collectors.toList());
		if (colors.isEmpty()) {
			services.diagnosticsReporter().addDiagnostics(descriptor,
				ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__COLORS,
				IMessageList.INSTANCE.report_color_schema_colors_are_empty(descriptor.getName().inLang(services.langAlias())));
			return null;
		}
		// The same colors are used for both light and dark themes
		Map<Theme, List<String>> colorsByTheme = new HashMap<>();
		// Both map entries point to the same list instance.
		colorsByTheme.put(Theme.LIGHT, colors);
		colorsByTheme.put(Theme.DARK, colors);

		// The timestamp is the epoch in milliseconds, so this argument is always the string "0".
		return new ColorScheme(descriptor.getPresentation(), descriptor.getId().toString(), "", //$NON-NLS-1$
			String.valueOf(Instant.EPOCH.toEpochMilli()),
			new ColorSchemeData(colorsByTheme),
			null, null,
			null, null, null, null);
	}

	private static String absoluteColorToJson(AbsoluteColor color) {
		// Scales alpha from 0..MAX_ALPHA_VALUE to 0..255 with rounding: alpha equal to
		// MAX_ALPHA_VALUE gives 255, and alpha at half of it gives 127.5, which Math.round turns
		// into 128.
		int alphaHexed = Math.round((color.getAlpha().floatValue() / AbsoluteColor.MAX_ALPHA_VALUE.intValue()) * 255f);
		return '#' + HexadecimalColor
			.createCompositeHexedStringValue(color.getRed(), color.getGreen(), color.getBlue(), alphaHexed).toLowerCase();
	}

	private static AbsoluteColor jsonToAbsoluteColor(String color) {
		// substring(1) drops the leading '#' written by absoluteColorToJson; an empty string
		// throws StringIndexOutOfBoundsException.
		List<Integer> components = HexadecimalColor.getComponentValues(color.substring(1));
		return ColorSerializer.createAbsoluteColorByComponents(components);
	}
}
