package bralato.antivirusfree.util;

import java.util.Locale;

/** Formats a size in megabytes with two decimals; callers append the unit. */
public class FileSizeFormatter {
    public static String format(float mb) {
        // Locale.US keeps the decimal separator a dot; 1.5f gives "1.50".
        return String.format(Locale.US, "%.2f", mb);
    }
}
