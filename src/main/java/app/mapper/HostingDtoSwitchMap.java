/*
 * Maps each HostingDto constant's ordinal to a fixed case number (YOUTUBE 1, VK 2, SIBNET 3) for
 * switching over that enum.
 */
package app.mapper;

import ru.bramemex.aniblast.parsers.entity.TitleVideoDto;

// Case indexes used when switching over TitleVideoDto.HostingDto
public abstract class HostingDtoSwitchMap {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$parsers$entity$TitleVideoDto$HostingDto;

    static {
        // Any constant not set below keeps 0, which no case number uses.
        int[] indexes = new int[TitleVideoDto.HostingDto.values().length];
        try {
            // If a constant is missing at run time, its slot is left at 0 instead of class setup
            // failing.
            indexes[TitleVideoDto.HostingDto.YOUTUBE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[TitleVideoDto.HostingDto.VK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[TitleVideoDto.HostingDto.SIBNET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$bramemex$aniblast$parsers$entity$TitleVideoDto$HostingDto = indexes;
    }
}
