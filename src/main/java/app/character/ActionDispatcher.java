package app.character;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.PostedAction;
import app.binding.ScreenBinding;
import adapters.PageListAdapter;
import app.pages.Page;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;
import kotlin.Pair;
import app.pages.RootPage;
import app.settings.SettingsFragment;
import root.navigation.RootTabsFragment;
import app.util.DisposableFactory;
import app.titlevideo.TitleVideoFragment;


import java.util.List;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

/* (the Yandex ads SDK's insides, which no registry serves, for its cases commented below)
import yads.am1;
import yads.e93;
import yads.hf0;
import yads.hm3;
import yads.ht1;
import yads.mf0;
import yads.mj3;
import yads.o21;
import yads.of1;
import yads.ok0;
import yads.p21;
import yads.pf0;
import yads.pf1;
import yads.q31;
import yads.qd;
import yads.qg0;
import yads.re2;
import yads.s21;
import yads.sd;
import yads.u20;
import yads.ve1;
import yads.ve2;
import yads.vp2;
import yads.wb0;
import yads.x73;
import yads.y31;
import yads.ye2;
import yads.zu0;
import kotlin.jvm.functions.Function1;
*/

import app.media.f_2;

/**
 * One object serves several callback interfaces. The kind value decides how target and payload are
 * cast in each method, so a kind that doesn't match the entry point fails with ClassCastException.
 */
// (vp2, mf0, o21, of1, pf1, p21 and the methods of theirs below are the Yandex ads SDK's insides, which
// no registry serves: no file of the app builds them; commented)
public final class ActionDispatcher implements Q5.a_2, a3.e_2 /* , vp2, mf0, o21, of1, pf1, p21 */ {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ActionDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /* (the Yandex SDK's callbacks, vp2, mf0, o21, of1, pf1, p21)
    @Override
    public final void a(Object obj, zu0 zu0Var) {
        ((wb0) this.target).a((ye2) this.payload, (sd) obj, zu0Var);
    }

    @Override
    public final void a(hm3 hm3Var) {
        int i = this.kind;
        Object payload = this.payload;
        Object obj = this.target;
        // Kind 4 treats target as ok0 and payload as a String. Any other kind reads target as a
        // String and payload as a Function1.
        switch (i) {
            case 4:
                ok0.a((ok0) obj, (String) payload, hm3Var);
                return;
            default:
                ve1.a((String) obj, (Function1<Object, Object>) payload, hm3Var);
                return;
        }
    }

    @Override
    public final List a(int i, x73 x73Var, int[] iArr) {
        int kind = this.kind;
        Object payload = this.payload;
        hf0 hf0Var = (hf0) this.target;
        // Kind 5 passes the payload as a String. Any other kind passes it as an int[].
        switch (kind) {
            case 5:
                return pf0.a(hf0Var, (String) payload, i, x73Var, iArr);
            default:
                return pf0.a(hf0Var, (int[]) payload, i, x73Var, iArr);
        }
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object payload = this.payload;
        qd qdTarget = (qd) this.target;
        // Kinds 9 to 16 each pick the payload type. Any other kind casts the payload to mj3, so an
        // unlisted kind with another payload type throws.
        switch (i) {
            case 9:
                wb0.a(qdTarget, (qg0) payload, (sd) obj);
                return;
            case 10:
                wb0.a(qdTarget, (e93) payload, (sd) obj);
                return;
            case 11:
                wb0.a(qdTarget, (List) payload, (sd) obj);
                return;
            case 12:
                wb0.a(qdTarget, (u20) payload, (sd) obj);
                return;
            case 13:
                wb0.a(qdTarget, (re2) payload, (sd) obj);
                return;
            case 14:
                wb0.a(qdTarget, (ve2) payload, (sd) obj);
                return;
            case 15:
                wb0.a(qdTarget, (am1) payload, (sd) obj);
                return;
            case 16:
                wb0.a(qdTarget, (ht1) payload, (sd) obj);
                return;
            default:
                wb0.a(qdTarget, (mj3) payload, (sd) obj);
                return;
        }
    }

    public final void b(Bitmap bitmap) {
        s21.a((p21) this.target, (s21) this.payload, bitmap);
    }

    @Override
    public final void a(Drawable drawable) {
        y31.a((y31) this.target, (q31) this.payload, drawable);
    }
    */

    @Override
    public final Object c(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        // Kind 1 builds the root tabs screen and kind 2 the settings screen. Any other kind builds
        // the title video screen and expects target to be the URL string.
        switch (i) {
            case 1: {
                RootPage rootPage = (RootPage) obj3;
                Page childScreen = (Page) obj2;
                FragmentFactory fragmentFactory = (FragmentFactory) obj;
                f_2.s(rootPage, "$rootPage");
                f_2.s(fragmentFactory, "it");
                // (the screens' properties set through their Kotlin setters and argument bundles,
                // the delegates' fields being private)
                RootTabsFragment rootTabsFragment = new RootTabsFragment();
                rootTabsFragment.setRootScreen(rootPage);
                rootTabsFragment.setChildScreen(childScreen);
                return rootTabsFragment;
            }
            case 2: {
                RootPage rootPage = (RootPage) obj3;
                SettingsItemType settingsItemType = (SettingsItemType) obj2;
                FragmentFactory fragmentFactory = (FragmentFactory) obj;
                f_2.s(rootPage, "$rootPage");
                f_2.s(fragmentFactory, "it");
                // A null item falls back to NONE, so the stored scroll target is never null.
                if (settingsItemType == null) {
                    settingsItemType = SettingsItemType.NONE;
                }
                f_2.s(settingsItemType, "scrollToItem");
                SettingsFragment settingsFragment = new SettingsFragment();
                settingsFragment.setArguments(BundleKt.bundleOf(new Pair("rootPage", rootPage), new Pair("scrollToItem", settingsItemType)));
                return settingsFragment;
            }
            default: {
                String str = (String) obj3;
                RootPage rootPage = (RootPage) obj2;
                FragmentFactory fragmentFactory = (FragmentFactory) obj;
                f_2.s(str, "$url");
                f_2.s(rootPage, "$rootPage");
                f_2.s(fragmentFactory, "it");
                TitleVideoFragment titleVideoFragment = new TitleVideoFragment();
                titleVideoFragment.setPlayerUrl(str);
                titleVideoFragment.setRootPage(rootPage);
                return titleVideoFragment;
            }
        }
    }

    @Override
    public final void e(int i) {
        CharacterSheetFragment characterSheetFragment = (CharacterSheetFragment) this.target;
        List list = (List) this.payload;
        CharacterSheetFragment.Companion companion = CharacterSheetFragment.Companion;
        f_2.s(characterSheetFragment, "this$0");
        f_2.s(list, "$images");
        PageListAdapter pageListAdapter = characterSheetFragment.adapter;
        // Without an adapter, nothing is scrolled or posted.
        if (pageListAdapter != null) {
            // Images sit at the end of the adapter list, so the position is counted back from its last index
            int position = DisposableFactory.lastIndex(pageListAdapter.groups) - (list.size() - i - 1) - 1;
            ScreenBinding binding = characterSheetFragment.binding;
            if (binding != null) {
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(position);
                }
            }
            ScreenBinding postBinding = characterSheetFragment.binding;
            if (postBinding != null) {
                View recyclerView = (RecyclerView) postBinding.recyclerView;
                if (recyclerView != null) {
                    // View.post queues the action for a later turn of the UI thread, after the
                    // scroll request made just above.
                    recyclerView.post(new PostedAction(pageListAdapter, position, characterSheetFragment, 7));
                }
            }
        }
    }
}
