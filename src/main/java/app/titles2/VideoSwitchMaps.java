/*
 * Builds lookup tables that turn the ordinal of a TitleVideo type or hosting constant into a fixed
 * case number, so VideoItem's switches stay correct if the enum constants are reordered. Each
 * table has one slot per current constant, and a slot that is never set stays 0, which the
 * switches send to their default branch. Each assignment is wrapped so that a constant missing at
 * run time raises NoSuchFieldError, which is swallowed and leaves its slot at 0.
 */
package app.titles2;

import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo;

public abstract class VideoSwitchMaps {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$shikimori$TitleVideo$Type;
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$shikimori$TitleVideo$Hosting;

    static {
        // Example: if OPENING were the first constant, typeMap[0] would be 2, and VideoItem would
        // pick the opening label.
        int[] typeMap = new int[TitleVideo.Type.values().length];
        try {
            typeMap[TitleVideo.Type.TRAILER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMap[TitleVideo.Type.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMap[TitleVideo.Type.ENDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMap[TitleVideo.Type.MUSIC_CLIP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMap[TitleVideo.Type.EPISODE_PREVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMap[TitleVideo.Type.CLIP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMap[TitleVideo.Type.CHARACTER_TRAILER.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMap[TitleVideo.Type.OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$shikimori$TitleVideo$Type = typeMap;
        // Case numbers 1 to 3 match the cases in VideoItem's hosting switch.
        int[] hostingMap = new int[TitleVideo.Hosting.values().length];
        try {
            hostingMap[TitleVideo.Hosting.YOUTUBE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            hostingMap[TitleVideo.Hosting.VK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            hostingMap[TitleVideo.Hosting.SIBNET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$shikimori$TitleVideo$Hosting = hostingMap;
    }
}
