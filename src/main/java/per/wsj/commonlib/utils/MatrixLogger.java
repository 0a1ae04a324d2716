/*
 * Writes the nine values of an android.graphics.Matrix to the debug log as three tab-separated
 * rows, framed by marker lines, under the fixed "ZoomImageView" tag.
 */
package per.wsj.commonlib.utils;

import android.graphics.Matrix;
import android.util.Log;

/**
 * Logs the values of a {@link Matrix} row by row with tag name 'ZoomImageView'
 */
public class MatrixLogger {

    public static void logMatrix(Matrix matrix) {
        final float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        final int numCount = 3;
        Log.d("ZoomImageView", "++++++++++++++++++++++");
        for (int i = 0; i < numCount; i++) {
            // getValues fills the array in row-major order, so row i starts at index i*3; for
            // example, row 2 covers indices 6 to 8.
            final int base = i * numCount;
            final StringBuilder builder = new StringBuilder();
            builder.append(matrixValues[base]).append("\t");
            builder.append(matrixValues[base + 1]).append("\t");
            builder.append(matrixValues[base + 2]);
            Log.d("ZoomImageView", builder.toString());
        }
        Log.d("ZoomImageView", "----------------------");
    }
}
