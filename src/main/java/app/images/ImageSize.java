/*
 * Immutable width and height pair with value equality, a text form built from width, a separator
 * and height, and a parser that splits a string at a separator into two integers.
 */
package app.images;

import androidx.annotation.Nullable;

public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageSize) {
            ImageSize imageSize = (ImageSize) obj;
            if (this.width == imageSize.width && this.height == imageSize.height) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int height = this.height;
        int width = this.width;
        // Swaps the 16-bit halves of width and XORs in height; for width 1 and height 2 this gives
        // 65536 | 0 = 65536, then XOR 2 = 65538.
        return (((width << 16) | (width >>> 16)) ^ height);
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        StringBuilder sb = new StringBuilder(23);
        sb.append(width);
        sb.append("x");
        sb.append(height);
        return sb.toString();
    }

    public static ImageSize parseSize(String str) throws NumberFormatException {
        if (str == null) {
            throw new IllegalArgumentException("string must not be null");
        }
        // Only the first occurrence of the first separator character counts, and the second
        // character is tried only when the first is absent.
        int indexOf = str.indexOf(42);
        if (indexOf < 0) {
            indexOf = str.indexOf(120);
        }
        if (indexOf < 0) {
            throw invalidSizeException(str);
        }
        try {
            // Both halves go through Integer.parseInt, so an empty side, a space or a value past
            // int range becomes a NumberFormatException with the whole input in its message; a
            // leading minus sign is accepted.
            return new ImageSize(Integer.parseInt(str.substring(0, indexOf)), Integer.parseInt(str.substring(indexOf + 1)));
        } catch (NumberFormatException unused) {
            throw invalidSizeException(str);
        }
    }

    public static NumberFormatException invalidSizeException(String str) {
        String valueOf = String.valueOf(str);
        // The exception is thrown here, so a caller writing throw invalidSizeException(str) never
        // reaches its own throw.
        throw new NumberFormatException(new StringBuilder(valueOf.length() + 16).append("Invalid Size: \"").append(str).append("\"").toString());
    }
}
