/*
 * Error listener that rebuilds a use case's session after a session error, with kind choosing the
 * use case type. For a nonzero kind the owner is a StreamUseCase and argument the Size used to
 * build a fresh config; for kind 0 the owner is a CaptureUseCase and argument its ImagePipeline.
 * Either way the new config replaces the old ones as a one-element list, and notifyReset() follows
 * the update.
 */
package camera;

import android.util.Size;

import cameraimpl.StreamUseCase;

import coreimpl.CaptureConfigSpec;
import coreimpl.DeferredSurface;
import coreimpl.PipelineNode;
import coreimpl.SessionErrorListener;
import coreimpl.SessionFault;
import coreimpl.SessionSetup;
import coreimpl.StreamSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import shared.ListFactory;
import shared.ThreadChecks;

public final class SessionConfigureCallback implements SessionErrorListener {
    public final int kind;
    public final CameraUseCase owner;
    public final Object argument;

    public SessionConfigureCallback(CameraUseCase owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onError(SessionSetup sessionSetup, SessionFault fault) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter(sessionSetup, "<unused var>");
            Intrinsics.checkNotNullParameter(fault, "<unused var>");
            StreamUseCase useCase = (StreamUseCase)owner;
            useCase.updateSessionConfigs(ListFactory.single(useCase.createConfigBuilder((Size)argument).build()));
            useCase.notifyReset();
        } else {
            CaptureUseCase session = (CaptureUseCase)owner;
            // With no camera attached nothing is torn down or rebuilt; the teardown below must run
            // on the main thread.
            if (session.getCamera() != null) {
                ThreadChecks.checkMainThread();
                PipelineNode node = session.processorNode;
                // The processor node and deferred surface are released and their fields nulled
                // before the new pipeline is created, so the fields never point at released
                // objects.
                if (node != null) {
                    node.release();
                    session.processorNode = null;
                }
                DeferredSurface deferredSurface = session.deferredSurface;
                if (deferredSurface != null) {
                    deferredSurface.close();
                    session.deferredSurface = null;
                }
                ((ImagePipeline)argument).close();
                session.clearPipeline();
                int nonval = 1;
                Object[] objArr = new Object[nonval];
                CaptureConfigSpec useCaseConfig = (CaptureConfigSpec)session.currentConfig;
                StreamSettings spec = session.streamSpec;
                spec.getClass();
                // The builder from createPipeline is kept in sessionBuilder, and its built config
                // becomes the single entry of the update list.
                objArr[0] = (session.sessionBuilder = session.createPipeline(useCaseConfig, spec)).build();
                ArrayList arrayList = new ArrayList(1);
                Object obj = objArr[0];
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                session.updateSessionConfigs(Collections.unmodifiableList(arrayList));
                session.notifyReset();
            }
        }
    }
}
