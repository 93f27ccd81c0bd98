package json.codec;

import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * kotlinx.serialization's escape tables: escapeCodes marks each char below 128 (0 as is, 1 for the
 * replacement in escapeStrings, else the char written after a backslash).
 */
public final class JsonEscapes {
    public static final byte[] escapeCodes = StringOpsKt.getESCAPE_MARKERS();
    public static final String[] escapeStrings = StringOpsKt.getESCAPE_STRINGS();
}
