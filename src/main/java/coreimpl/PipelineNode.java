/*
 * Implementations free their resources in release, which is the only thing required of them.
 */
package coreimpl;

/**
 * A processing step between the camera and a use case's output.
 */
public interface PipelineNode {
    void release();
}
