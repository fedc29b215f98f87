/*
 * A single comparator class whose mode picks one of three orderings. Mode 0 orders File objects by
 * name in reverse. Mode 1 orders Diagnostics by their chars arrays. Any other mode hands char
 * arrays to DigestRegion.compareRegions. The casts are unchecked, so an element of the wrong type
 * for the mode throws ClassCastException.
 */
package io.files;

import app.parse.Diagnostics;

import digest.DigestRegion;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileComparator implements Comparator {

    public static final FileComparator DESCENDING_NAME = new FileComparator(0);
    public static final FileComparator CHAR_ARRAY = new FileComparator(1);
    public static final FileComparator CHAR_ARRAY_ALT = new FileComparator(2);

    public final int mode;

    public FileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                return DigestRegion.compareRegions((char[]) left, (char[]) right);
            } else {
                left = (Diagnostics) left;
                right = (Diagnostics) right;
                char[] leftChars = ((Diagnostics) left).chars;
                char[] rightChars = ((Diagnostics) right).chars;
                if (leftChars == null) {
                    // A null chars array sorts before any non-null one, and two nulls compare
                    // equal.
                    return rightChars == null ? 0 : -1;
                } else {
                    // Non-null arrays go to Diagnostics.compareChars along with the full length of
                    // each.
                    return rightChars == null ? 1 : Diagnostics.compareChars(leftChars, rightChars, leftChars.length, rightChars.length);
                }
            }
        } else {
            left = (File) left;
            right = (File) right;
            Charset charset = EventFileStore.UTF_8;
            // The operands are swapped to reverse the order: comparing "b" with "a" returns a
            // negative value, so "b" sorts first.
            return ((File) right).getName().compareTo(((File) left).getName());
        }
    }
}
