/*
 * Value describing one position of a flattened chapter list: its chapter, the page index inside
 * that chapter and whether the position is an ad slot. Equality and hashing cover all three
 * fields, so a page and an ad slot at the same chapter and index are distinct.
 */
package app.reader.items;

import ru.bramemex.aniblast.domain.models.ChapterData;

import app.tasks.BooleanFormatUtils;
import app.text.StringBuilderUtils;

/**
 * Информация о позиции в плоском списке.
 *
 * @param chapter        модель главы, содержащей эту позицию
 * @param localPageIndex порядковый номер страницы внутри главы
 * @param isAdSlot       true — эта позиция является рекламным слотом, а не страницей
 */
public final class FlatPositionInfo {

    public final ChapterData chapter;
    public final int localPageIndex;
    public final boolean isAdSlot;

    public FlatPositionInfo(
            final ChapterData chapter,
            final int localPageIndex,
            final boolean isAdSlot
    ) {
        i5.f_2.s(chapter, "chapter");
        this.chapter = chapter;
        this.localPageIndex = localPageIndex;
        this.isAdSlot = isAdSlot;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlatPositionInfo)) {
            return false;
        }

        final FlatPositionInfo that = (FlatPositionInfo) o;

        // Fields are compared chapter first, then index, then the flag, and any mismatch returns
        // false at once.
        if (!i5.f_2.c(chapter, that.chapter)) {
            return false;
        }
        if (localPageIndex != that.localPageIndex) {
            return false;
        }
        return isAdSlot == that.isAdSlot;
    }

    @Override
    public int hashCode() {
        int result = chapter.hashCode() * 31;
        result = StringBuilderUtils.combineHash(localPageIndex, result, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag still changes the
        // hash when chapter and index match.
        return Boolean.hashCode(isAdSlot) + result;
    }

    @Override
    public String toString() {
        return BooleanFormatUtils.appendAndBuild(new StringBuilder("FlatPositionInfo(chapter=").append(chapter).append(", localPageIndex=").append(localPageIndex)
                .append(", isAdSlot="), isAdSlot, ")");
    }

}
