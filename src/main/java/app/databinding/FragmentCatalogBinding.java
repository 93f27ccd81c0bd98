/*
 * Inflates fragment_titles and resolves its views once, so the catalogue's screen and its helpers
 * share one set of references. The constructor looks each view up by id from the root. It then
 * fills the alias fields by copying a reference already found rather than searching again, so
 * every alias of a view is the same object. The page state's placeholder and the sections' sheet
 * are wrapped in their own holders, built from views found here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ru.bramemex.aniblast.R;

/**
 * The views of layout fragment_titles that the catalogue's screen looks up: CatalogFragment, its
 * state (ScreenStateApplier) and its events (TitleListEventHandler). The three name some views
 * differently; each name here is the view it reads: the search field (searchInput, searchField, input,
 * search), the pull to refresh (refreshLayout, pullToRefresh, list), the main list (recyclerMain,
 * overviewList), the voice button's pulse rows (rootRow/pulseFirst, rootRowSecondary/pulseSecond),
 * the page state (pageState, errorLayout), the sections' sheet (services: its search bar is
 * topContainer, its focus the search field). This layout has no retryText.
 */
public final class FragmentCatalogBinding extends catalogviews.CatalogBinding {
    /** The page state's placeholder: its animation, text and retry button. */
    public static final class PageState {
        public final LinearLayout root;
        public final LinearLayout container;
        public final LottieAnimationView progressBar;
        public final TextView tvEmptyData;
        public final Button btnRetry;
        public final Button retry;

        /**
         * Built from the pageState container. container is the same object as root, and retry is
         * the same button as btnRetry, so code may use either name and touch the same view.
         */
        PageState(LinearLayout root) {
            this.root = root;
            this.container = root;
            this.progressBar = root.findViewById(R.id.progressBar);
            this.tvEmptyData = root.findViewById(R.id.tvEmptyData);
            this.btnRetry = root.findViewById(R.id.btnRetry);
            this.retry = btnRetry;
        }
    }

    public final FrameLayout root;
    public final LinearLayout topContainer;
    public final FrameLayout bottomContainer;
    public final FrameLayout container;
    public final ImageView ivParser;
    public final EditText searchInput;
    public final EditText searchField;
    public final EditText search;
    public final ImageView clearSearchButton;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final View rootRow;
    public final View rootRowSecondary;
    public final View pulseFirst;
    public final View pulseSecond;
    public final ImageView filterButton;
    public final ImageView appearanceButton;
    public final LinearLayout header;
    public final TextView title;
    public final ImageView randomButton;
    public final RecyclerView pagesList;
    public final FrameLayout emptyView;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout pullToRefresh;
    public final SwipeRefreshLayout list;
    public final RecyclerView recyclerMain;
    public final RecyclerView overviewList;
    public final ProgressBar grid;
    public final TextView retryText;
    public final PageState pageState;
    public final PageState errorLayout;
    /** The sections' sheet (ServicesListView, ServicesSheetController). */
    public final databinding.ServicesBinding services;

    private FragmentCatalogBinding(FrameLayout root) {
        // The superclass receives the search field, found directly from root, before any field of
        // this class is assigned.
        super(root.findViewById(R.id.searchInput));
        this.root = root;
        topContainer = root.findViewById(R.id.topContainer);
        bottomContainer = root.findViewById(R.id.bottomContainer);
        // container names the bottom container, not the root, so code that adds views under
        // container adds them to bottomContainer.
        container = bottomContainer;
        ivParser = root.findViewById(R.id.ivParser);
        searchInput = root.findViewById(R.id.searchInput);
        searchField = searchInput;
        search = searchInput;
        clearSearchButton = root.findViewById(R.id.clearSearchButton);
        icon = root.findViewById(R.id.icon);
        secondaryIcon = root.findViewById(R.id.secondaryIcon);
        rootRow = root.findViewById(R.id.rootRow);
        rootRowSecondary = root.findViewById(R.id.rootRowSecondary);
        // The pulse fields are the two voice rows themselves, so animating pulseFirst moves
        // rootRow and pulseSecond moves rootRowSecondary.
        pulseFirst = rootRow;
        pulseSecond = rootRowSecondary;
        filterButton = root.findViewById(R.id.filterButton);
        appearanceButton = root.findViewById(R.id.appearanceButton);
        header = root.findViewById(R.id.header);
        title = root.findViewById(R.id.title);
        randomButton = root.findViewById(R.id.randomButton);
        pagesList = root.findViewById(R.id.pagesList);
        emptyView = root.findViewById(R.id.emptyView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        pullToRefresh = refreshLayout;
        list = refreshLayout;
        recyclerMain = root.findViewById(R.id.recyclerMain);
        overviewList = recyclerMain;
        // grid holds the ProgressBar whose id is loadingView.
        grid = root.findViewById(R.id.loadingView);
        retryText = null;
        // errorLayout below is this same PageState, so showing an error and showing the loading
        // state change the same views.
        pageState = new PageState(root.findViewById(R.id.pageState));
        errorLayout = pageState;
        // The sheet's root, its sheet and its list are looked up here by id. Its search bar and
        // field are the views already held above, so they are shared with the catalogue rather
        // than separate copies.
        services = new databinding.ServicesBinding(root.findViewById(R.id.servicesRoot), root.findViewById(R.id.servicesSheet),
                topContainer, root.findViewById(R.id.rvServices), searchInput);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentCatalogBinding inflate(LayoutInflater inflater) {
        // The layout root is cast to FrameLayout, which throws ClassCastException if
        // fragment_titles has another root type. It is inflated without a parent and not attached.
        return new FragmentCatalogBinding((FrameLayout) inflater.inflate(R.layout.fragment_titles, null, false));
    }
}
