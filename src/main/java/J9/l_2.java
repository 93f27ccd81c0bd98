package J9;

import androidx.lifecycle.ViewModel;

/**
 * The view model that ScreenModuleF0's id 0 builds (ComponentProvider's kind-1 case 0; Hilt's map
 * knows it by its class name): it holds nothing. It stood nowhere; written from that case. The
 * bookmarks screen asks for it as BookmarkViewModel (BookmarkFragment's viewModels(), never read).
 */
public final class l_2 extends ViewModel {
}
