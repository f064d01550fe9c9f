/*
 * Resolves a reporting type to its compile-time meta-object. The built-in report and reports types
 * map to shared singletons, and the reports type is split into a server or a client variant by the
 * environment fixed at construction. Project report and report-parameter types get a new
 * meta-object on each call, filled with runtime metadata fetched from the provider by the report's
 * English qualified name.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportParametersG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportsG5Type;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.ProjectReportCtMetaObject;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.ProjectReportParametersCtMetaObject;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.ReportCtMetaObject;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.ReportsClientCtMetaObject;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.ReportsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class ReportingCtEnvironmentPart implements ICtEnvironmentPart {

    private final boolean isServerEnv;
    private final IRtMetadataProvider metadataProvider;

    public ReportingCtEnvironmentPart(IEnvironmentType environmentType,
            IRtMetadataProvider metadataProvider) {
        // This is evaluated once, so a part never switches between server and client behaviour
        // after it is created.
        this.isServerEnv = EnvironmentTypes.isAnyServer(environmentType);
        this.metadataProvider = metadataProvider;
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
            ICompileEnvironment env) {
        // Identity comparison relies on ReportG5Type and ReportsG5Type being used through their
        // single INSTANCE values.
        if (type == ReportG5Type.INSTANCE) {
            return ReportCtMetaObject.INSTANCE;
        } else if (type == ReportsG5Type.INSTANCE) {
            // For example, a server environment sees ReportsCtMetaObject with FindReportById,
            // while any other environment gets ReportsClientCtMetaObject.
            return isServerEnv ? ReportsCtMetaObject.INSTANCE : ReportsClientCtMetaObject.INSTANCE;
        } else if (type instanceof ReportG5ProjectType) {
            IReportTypeInfoRtMetadata metadata = metadataProvider
                    .getRtMetadata(IReportTypeInfoRtMetadata.getReportMetadataPath(type.getQNames().en()),
                            IReportTypeInfoRtMetadata.class);
            return new ProjectReportCtMetaObject((ReportG5ProjectType) type, metadata);
        } else if (type instanceof ReportParametersG5ProjectType) {
            ReportParametersG5ProjectType reportParametersG5Type = (ReportParametersG5ProjectType) type;
            // The lookup uses the owning report type's English name, so a report and its
            // parameters type read the same metadata entry.
            IReportTypeInfoRtMetadata metadata = metadataProvider.getRtMetadata(
                    IReportTypeInfoRtMetadata.getReportMetadataPath(
                            reportParametersG5Type.getReportType().getQNames().en()),
                    IReportTypeInfoRtMetadata.class);
            return new ProjectReportParametersCtMetaObject(reportParametersG5Type, metadata);
        }
        // Any type not matched above yields null.
        return null;
    }

}
