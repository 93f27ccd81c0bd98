package manga.reader.ui;

import kotlin.jvm.internal.Intrinsics;
import app.ui.loading.MangaReaderBinding;

import views.DisposableFactory;

import ru.bramemex.aniblast.manga_reader.views.MangaHudView;

/**
 * When run, shows or hides the HUD view of the binding, chosen by action.
 */
public final class HudRunnable implements Runnable {
    // 0 hides the HUD, any other value shows it
    public final int action;
    public final MangaReaderBinding binding;

    public HudRunnable(MangaReaderBinding mangaReaderBinding, int i) {
        this.action = i;
        this.binding = mangaReaderBinding;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MangaReaderFragment.Companion commonHelpers = MangaReaderFragment.Companion;
                // These checks throw at run time if the binding or its hudView is null, before
                // hide or show is reached.
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                MangaHudView mangaHudView = (MangaHudView) this.binding.hudView;
                Intrinsics.checkNotNullExpressionValue(mangaHudView, "clHud");
                // After hide, the HUD stays hidden until a runnable with a nonzero action runs.
                DisposableFactory.hide(mangaHudView);
                return;
            default:
                MangaReaderFragment.Companion commonHelpers2 = MangaReaderFragment.Companion;
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                MangaHudView mangaHudView2 = (MangaHudView) this.binding.hudView;
                Intrinsics.checkNotNullExpressionValue(mangaHudView2, "clHud");
                DisposableFactory.show(mangaHudView2);
                return;
        }
    }
}
