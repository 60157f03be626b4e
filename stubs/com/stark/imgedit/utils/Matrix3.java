// Stand-in for the maker's image editing library's 3x3 matrix.
package com.stark.imgedit.utils;

/**
 * A 3x3 matrix of 9 floats, row-major as android.graphics.Matrix.getValues gives them.
 */
public class Matrix3 {

    public float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    /** The 9 values, row-major. */
    public float[] getValues() {
        return values.clone();
    }

    /** The inverse (adjugate over determinant). */
    public Matrix3 inverse() {
        double m0 = values[0], m1 = values[1], m2 = values[2];
        double m3 = values[3], m4 = values[4], m5 = values[5];
        double m6 = values[6], m7 = values[7], m8 = values[8];
        double det = m0 * (m4 * m8 - m5 * m7) - m1 * (m3 * m8 - m5 * m6) + m2 * (m3 * m7 - m4 * m6);
        double[] inv = {
                m4 * m8 - m5 * m7, m2 * m7 - m1 * m8, m1 * m5 - m2 * m4,
                m5 * m6 - m3 * m8, m0 * m8 - m2 * m6, m2 * m3 - m0 * m5,
                m3 * m7 - m4 * m6, m1 * m6 - m0 * m7, m0 * m4 - m1 * m3
        };
        float[] out = new float[9];
        for (int k = 0; k < 9; k++) {
            out[k] = (float) (inv[k] / det);
        }
        return new Matrix3(out);
    }
}
