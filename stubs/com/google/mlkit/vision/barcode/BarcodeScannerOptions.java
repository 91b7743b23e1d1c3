/*
 * Stands for ML Kit's BarcodeScannerOptions (not served): the formats a scanner looks for (ML Kit's
 * numbers: 1 Code 128, 2 Code 39, 256 QR code).
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
    public final int[] formats;

    private BarcodeScannerOptions(int[] formats) {
        this.formats = formats;
    }

    public static final class Builder {
        private int[] formats = new int[0];

        public Builder setBarcodeFormats(int format, int... more) {
            formats = new int[more.length + 1];
            formats[0] = format;
            System.arraycopy(more, 0, formats, 1, more.length);
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
