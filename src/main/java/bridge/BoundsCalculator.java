/*
 * Grows an axis-aligned box to cover each point passed to include, after mapping it through the
 * matrix; bounds must already hold a box, or infinities, before the first point.
 */
package bridge;

/**
 * Widens a bounding box by points mapped through a 4x4 transform held in column-major order.
 */
public final class BoundsCalculator {
    public boolean affine;
    public double[] matrix;
    // minX, maxX, minY, maxY.
    public double[] bounds;

    public void include(double x, double y) {
        double[] m = matrix;
        // An affine transform needs no perspective divide.
        double w = affine ? 1.0d : 1.0d / (m[3] * x + m[7] * y + m[15]);
        // With the identity matrix and affine set, point (2,3) maps to (2,3); with m[12] at 5 it
        // maps to (7,3), since indices 12 and 13 hold the translation.
        double tx = (m[0] * x + m[4] * y + m[12]) * w;
        double ty = (m[1] * x + m[5] * y + m[13]) * w;
        bounds[0] = Math.min(bounds[0], tx);
        bounds[1] = Math.max(bounds[1], tx);
        bounds[2] = Math.min(bounds[2], ty);
        bounds[3] = Math.max(bounds[3], ty);
    }
}
