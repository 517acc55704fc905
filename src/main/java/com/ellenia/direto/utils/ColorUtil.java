/*
 * Color helpers for Android packed ARGB ints, mostly working by converting to HSV, scaling one
 * channel and converting back. adjustForContrast builds on the private brightness scaling and a
 * perceived-luminance estimate. It steps a color darker or lighter until it stands out enough
 * against a second color.
 */
package com.ellenia.direto.utils;

import android.graphics.Color;

/**
 * Utils for colors
 */
public class ColorUtil {

    public static int darken(int color) {
        return scaleBrightness(color, 0.65f);
    }

    public static int desaturate(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = hsv[1] * 0.65f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Null or empty input yields 0, a fully transparent color. Any other text goes to
     * Color.parseColor, which throws IllegalArgumentException on text it cannot read.
     */
    public static int parseColorSafe(String colorStr) {
        if (colorStr == null || colorStr.isEmpty()) {
            return 0;
        }
        return Color.parseColor(colorStr);
    }

    public static String toHexString(int color) {
        // The mask keeps only the RGB bits, so alpha is dropped: 0x80FF8800 gives "#FF8800".
        return String.format("#%06X", 0xFFFFFF & color);
    }


    private static int scaleBrightness(int baseColor, float scale) {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        hsv[2] = hsv[2] * scale;
        return Color.HSVToColor(hsv);
    }


    /**
     * Weights the squared channels by 0.299, 0.587 and 0.114 and takes the root, which yields 0
     * for black and 1 for white.
     */
    private static double luminance(int color) {

        double redComponent = Math.pow(Color.red(color) / 255.0, 2.0);
        double greenComponent = Math.pow(Color.green(color) / 255.0, 2.0);
        double blueComponent = Math.pow(Color.blue(color) / 255.0, 2.0);

        return Math.sqrt(redComponent * 0.299 + greenComponent * 0.587 + blueComponent * 0.114);
    }


    /**
     * The 0.05 offset keeps the ratio finite for black. Example: a gray with luminance 0.5 against
     * white gives 1.05 / 0.55 ≈ 1.91, below 2.3, so the color is darkened by 4% per step until the
     * ratio reaches 2.3 or stops rising. A color brighter than the background is instead lightened
     * by 4% per step.
     */
    public static int adjustForContrast(int color, int against) {

        double baseLuminance = luminance(color);

        double againstLuminance = luminance(against);

        if (againstLuminance > baseLuminance) {

            double ratio = (againstLuminance + 0.05) / (baseLuminance + 0.05);

            final double SIGMOID = 2.3;

            while (ratio < SIGMOID) {

                color = scaleBrightness(color, 0.96f);
                baseLuminance = luminance(color);
                double ratio2 = (againstLuminance + 0.05) / (baseLuminance + 0.05);
                // failsafe, should always be satisfied, but just in case
                if (ratio2 > ratio) {
                    ratio = ratio2;
                } else {
                    break;
                }
            }
        } else {

            double ratio = (baseLuminance + 0.05) / (againstLuminance + 0.05);

            final double SIGMOID = 2.3;

            while (ratio < SIGMOID) {

                color = scaleBrightness(color, 1.04f);
                baseLuminance = luminance(color);

                double ratio2 = (baseLuminance + 0.05) / (againstLuminance + 0.05);
                // failsafe, should always be satisfied, but just in case
                if (ratio2 > ratio) {
                    ratio = ratio2;
                } else {
                    break;
                }
            }
        }
        return color;
    }
}
