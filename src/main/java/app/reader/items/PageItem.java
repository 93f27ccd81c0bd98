/*
 * Feed entry for one page image of a chapter, holding the chapter URL, the page's index in that
 * chapter, the page data and an optional image id. All four fields take part in equals, hashCode
 * and toString; imageId is the one field the constructor leaves unchecked and that the other
 * methods treat as possibly null.
 */
package app.reader.items;

import ru.bramemex.aniblast.domain.models.ChapterPage;

import app.text.StringBuilderUtils;

/**
 * Страница главы в ленте читалки.
 *
 * @param chapterUrl     URL главы, к которой принадлежит эта страница
 * @param localPageIndex порядковый номер страницы в главе
 * @param page           данные страницы
 * @param imageId        идентификатор изображения, может быть null
 */
public final class PageItem implements ReaderItem {

    public final String chapterUrl;
    public final int localPageIndex;
    public final ChapterPage page;
    public final String imageId;

    public PageItem(
            final String chapterUrl,
            final int localPageIndex,
            final ChapterPage page,
            final String imageId
    ) {
        i5.f_2.s(chapterUrl, "chapterUrl");
        i5.f_2.s(page, "page");

        this.chapterUrl = chapterUrl;
        this.localPageIndex = localPageIndex;
        this.page = page;
        this.imageId = imageId;
    }

    @Override
    public String getChapterUrl() {
        return chapterUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageItem)) {
            return false;
        }

        final PageItem pageItem = (PageItem) o;

        if (!i5.f_2.c(chapterUrl, pageItem.chapterUrl)) {
            return false;
        }
        if (localPageIndex != pageItem.localPageIndex) {
            return false;
        }
        // page takes part in equality, so two items with equal URL and index still differ when
        // their page data differs.
        if (!i5.f_2.c(page, pageItem.page)) {
            return false;
        }
        return i5.f_2.c(imageId, pageItem.imageId);
    }

    @Override
    public int hashCode() {
        int result = chapterUrl.hashCode() * 31;
        result = StringBuilderUtils.combineHash(localPageIndex, result, 31);
        result = (page.hashCode() + result) * 31;
        // A null imageId contributes 0, so items without an image id hash without throwing.
        result = result + (imageId == null ? 0 : imageId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null imageId as the text null.
        return "Page(chapterUrl=" + chapterUrl + ", localPageIndex=" + localPageIndex + ", page=" + page + ", imageId=" + imageId + ")";
    }

}
