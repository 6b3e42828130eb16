/*
 * Sets up still capture: createPipeline builds an ImagePipeline whose ImageReader is sized from
 * the stream spec, wraps the reader's surface as the deferred surface, and returns a session
 * builder for that surface. The pipeline and surface stay in fields for later use, and
 * clearPipeline drops the pipeline reference.
 */
package camera;

import coreimpl.CaptureConfigSpec;
import coreimpl.DeferredSurface;
import coreimpl.PipelineNode;
import coreimpl.SessionSetup;
import coreimpl.StreamSettings;

/**
 * Still capture: images come from its pipeline's reader, whose surface the session writes to.
 */
public final class CaptureUseCase extends CameraUseCase {
    public PipelineNode processorNode;
    public DeferredSurface deferredSurface;
    public Object currentConfig;
    public StreamSettings streamSpec;
    public SessionSetup.Builder sessionBuilder;
    public ImagePipeline imagePipeline;

    public void clearPipeline() {
        this.imagePipeline = null;
    }

    // A session error on the new config rebuilds it through SessionConfigureCallback kind 0.
    public SessionSetup.Builder createPipeline(CaptureConfigSpec config, StreamSettings spec) {
        ImagePipeline pipeline = new ImagePipeline(config, spec.resolution);
        this.imagePipeline = pipeline;
        // The surface comes from the new reader, so the session writes frames straight into the
        // pipeline, in the config's buffer format at the spec's resolution.
        this.deferredSurface = new SurfaceOutputImpl(pipeline.reader.getSurface(), spec.resolution, config.bufferFormat);
        return new SessionSetup.Builder(this.deferredSurface, new SessionConfigureCallback(this, pipeline, 0));
    }
}
