/*
 * A Dagger module that contributes twelve environment-part factories to the set of
 * ICtEnvironmentPartFactory bindings. Each entry wraps one compile-time environment part, such as
 * administration, SSH, SQL, security, PDF or HTML documents, in a CtEnvironmentPartFactory tied to
 * EnvironmentTypes.DESKTOP_SERVER. @ElementsIntoSet merges these entries with any other set
 * contributions, so the component sees one combined set.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.desktop;

import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.CtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appliedobjects.environment.xbsl.compiletime.api.ExecutionEnvironmentCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.api.HtmlDocCtBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime.api.MoxelCtBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime.api.PdfCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.process.xbsl.compiletime.api.OSProcessCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.propertylist.xbsl.compiletime.api.PropertyListCtEnvironment;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime.api.QrCodeGeneratorCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.api.RepoCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api.SecurityCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.api.SqlCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime.api.SshCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.api.AdministrationCtEnvironmentPart;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

@Module
public abstract class ProcessAppliedObjectsXbslCompiletimeDesktopServices {

    @ProcessScope
    @Provides
    @ElementsIntoSet
    static Set<ICtEnvironmentPartFactory> factories() {
        // java8.util Sets.of, like Java 9 Set.of, returns an immutable set and throws on duplicate
        // elements, so an added entry must not equal an existing one under
        // CtEnvironmentPartFactory.equals.
        return Sets.of(
            new CtEnvironmentPartFactory(new AdministrationCtEnvironmentPart(), EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(SshCtEnvironmentPart.INSTANCE, EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(SqlCtEnvironmentPart.INSTANCE, EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(SecurityCtEnvironmentPart.INSTANCE, EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(RepoCtEnvironmentPart.INSTANCE, EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(QrCodeGeneratorCtEnvironmentPart.INSTANCE, EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(new PropertyListCtEnvironment(), EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(OSProcessCtEnvironmentPart.INSTANCE, EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(new MoxelCtBslEnvironmentPart(), EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(new PdfCtEnvironmentPart(), EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(ExecutionEnvironmentCtEnvironmentPart.INSTANCE, EnvironmentTypes.DESKTOP_SERVER),
            new CtEnvironmentPartFactory(new HtmlDocCtBslEnvironmentPart(), EnvironmentTypes.DESKTOP_SERVER)
        );
    }

}
