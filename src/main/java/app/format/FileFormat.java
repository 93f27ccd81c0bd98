/*
 * Picks JSON or ZIP from a file name's suffix and falls back to JSON with a logged warning;
 * toString returns the bare extension.
 */
package app.format;

import com.airbnb.lottie.utils.Logger;

public enum FileFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileFormat(String extension) {
        this.extension = extension;
    }

    public static FileFormat forFile(String fileName) {
        for (FileFormat format: FileFormat.values()) {
            // endsWith is case-sensitive, so "a.ZIP" falls through to the JSON default.
            if (fileName.endsWith(format.extension))
                return format;
        }
        Logger.warning("Unable to find correct extension for " + fileName);
        return FileFormat.JSON;
    }

    public String tempExtension() {
        // For example, ZIP gives ".temp.zip".
        return ".temp" + this.extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
