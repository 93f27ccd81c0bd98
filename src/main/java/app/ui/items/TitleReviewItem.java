/*
 * A list row for one review, drawn by ReviewBinderKt.bindReview together with a stylesheet read
 * from the app assets. The stylesheet is loaded on the first successful read into a static field
 * and reused by every later bind of any instance. The diff treats two rows as the same, and as
 * unchanged, only when their review objects are equal.
 */
package app.ui.items;

import android.view.View;

import app.paging.CallbackLambda;

import app.ui.loading.DetailBinding;


import binding.BindingHolder;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;

public final class TitleReviewItem extends AbstractBindingItem<BindingHolder> {
    /**
     * Stays null until a bind finishes reading the asset. Because the field is static, every
     * TitleReviewItem then reuses the same text for the rest of the process.
     */
    public static String cachedCss;
    /**
     * Passed to bindReview as its action callback; the constructor takes it as a CallbackLambda.
     */
    public final Function1 onReviewAction;
    public final TitleReview titleReview;

    public TitleReviewItem(TitleReview titleReview2, CallbackLambda callbackLambda) {
        Intrinsics.checkNotNullParameter(titleReview2, "titleReview");
        this.titleReview = titleReview2;
        this.onReviewAction = callbackLambda;
    }

    @Override
    public final int getLayout() {
        return 2131558590;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        return (item instanceof TitleReviewItem) && Intrinsics.areEqual(((TitleReviewItem) item).titleReview, this.titleReview);
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Identity and content both rest on review equality, so any change to the review makes it
        // a different row, which is removed and inserted rather than updated.
        return (item instanceof TitleReviewItem) && Intrinsics.areEqual(((TitleReviewItem) item).titleReview, this.titleReview);
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position) {
        try {
            DetailBinding detailBinding = (DetailBinding) bindingHolder;
            Intrinsics.checkNotNullParameter(detailBinding, "viewBinding");
            String css = cachedCss;
            if (css == null) {
                // The stylesheet is read from the assets once and then shared by all items
                InputStream stream = detailBinding.root.getContext().getAssets().open("shikimori_css");
                Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                Charset charset = Charsets.UTF_8;
                InputStreamReader reader = new InputStreamReader(stream, charset);
                BufferedReader bufferedReader;
                // An InputStreamReader is never a BufferedReader, so the else branch always wraps
                // it with an 8192-char buffer.
                if ((Object) reader instanceof BufferedReader) {
                    bufferedReader = (BufferedReader) (Object) reader;
                } else {
                    bufferedReader = new BufferedReader(reader, 8192);
                }
                try {
                    // If reading fails, the reader is closed with the error attached and the error
                    // is rethrown. On success the reader is closed just below, and only after that
                    // is the text cached.
                    css = kotlin.io.TextStreamsKt.readText(bufferedReader);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, error);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                cachedCss = css;
            }
            // (reviews.StringListConverter's bindReview is ReviewBinder's: a card of the page's list, whose tap opens the review)
            ReviewBinderKt.bindReview(detailBinding, this.titleReview, null, css, this.onReviewAction, null, true);
        } catch (Throwable thrown) {
            // A failure while opening or reading the asset leaves cachedCss null, so the next bind
            // tries again. The error itself is passed on unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final DetailBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DetailBinding bind = DetailBinding.bind(view);
        return bind;
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
