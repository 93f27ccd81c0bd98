/*
 * Holds the state for one title's list dialog: the title's type, URL, info and request key, the
 * lists on offer, the starting and current selection sets, a memberships flag, and the ViewState.
 * Instances are replaced rather than changed. copy$default makes a new one in which only the last
 * five fields may differ, while the title fields and requestKey carry over. equals, hashCode and
 * toString cover all nine fields.
 */
package listdialog;

import app.tasks.BooleanFormatUtils;
import app.calendar.flows.Utils;
import app.text.StringBuilderUtils;

import java.util.List;
import java.util.Set;

import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitlePageListsState {

    public final List availableLists;
    public final boolean isMembershipsInitialized;
    public final Set initialSelection;
    public final String requestKey;
    public final Set selectedIds;
    public final TitleInfo titleInfo;
    public final TitleType titleType;
    public final String titleUrl;
    public final ViewState viewState;

    /**
     * Only titleType, titleUrl and requestKey go through i5.f_2.s here. The other six fields are
     * stored exactly as passed, but hashCode later dereferences initialSelection, selectedIds and
     * viewState, so those three must not be null.
     */
    public TitlePageListsState(TitleType titleType, String titleUrl, TitleInfo titleInfo, String requestKey, List availableLists, Set initialSelection, Set selectedIds, boolean isMembershipsInitialized, ViewState viewState) {
        i5.f_2.s(titleType, "titleType");
        i5.f_2.s(titleUrl, "titleUrl");
        i5.f_2.s(requestKey, "requestKey");
        this.titleType = titleType;
        this.titleUrl = titleUrl;
        this.titleInfo = titleInfo;
        this.requestKey = requestKey;
        this.availableLists = availableLists;
        this.initialSelection = initialSelection;
        this.selectedIds = selectedIds;
        this.isMembershipsInitialized = isMembershipsInitialized;
        this.viewState = viewState;
    }


    /**
     * Each mask bit chooses between keeping the old value and using the argument: 16
     * availableLists, 32 initialSelection, 64 selectedIds, 128 isMembershipsInitialized, 256
     * viewState. A set bit keeps the current value. For example, mask 432 (16+32+128+256) with a
     * new set replaces only selectedIds. Bits 1 to 8 have no effect, because the first four fields
     * are always taken from the source.
     */
    public static TitlePageListsState copy$default(TitlePageListsState titlePageListsState, List list, Set set, Set selectedSet, boolean initialized, ViewState viewState, int mask) {
        if ((mask & 16) != 0) {
            list = titlePageListsState.availableLists;
        }
        List availableLists = list;
        if ((mask & 32) != 0) {
            set = titlePageListsState.initialSelection;
        }
        Set initialSelection = set;
        if ((mask & 64) != 0) {
            selectedSet = titlePageListsState.selectedIds;
        }
        Set selectedIds = selectedSet;
        if ((mask & 128) != 0) {
            initialized = titlePageListsState.isMembershipsInitialized;
        }
        boolean membershipsInitialized = initialized;
        if ((mask & 256) != 0) {
            viewState = titlePageListsState.viewState;
        }
        ViewState view_state = viewState;
        TitleType titleType = titlePageListsState.titleType;
        i5.f_2.s(titleType, "titleType");
        String titleUrl = titlePageListsState.titleUrl;
        i5.f_2.s(titleUrl, "titleUrl");
        String requestKey = titlePageListsState.requestKey;
        i5.f_2.s(requestKey, "requestKey");
        // The four replaceable objects, whether kept or new, go through i5.f_2.s before
        // construction. titleInfo is passed on without it.
        i5.f_2.s(availableLists, "availableLists");
        i5.f_2.s(initialSelection, "initialSelection");
        i5.f_2.s(selectedIds, "selectedIds");
        i5.f_2.s(view_state, "viewState");
        return new TitlePageListsState(titleType, titleUrl, titlePageListsState.titleInfo, requestKey, availableLists, initialSelection, selectedIds, membershipsInitialized, view_state);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitlePageListsState)) {
            return false;
        }
        TitlePageListsState _TitlePageListsState = (TitlePageListsState) other;
        // titleType is compared by reference, while isMembershipsInitialized is compared as a
        // boolean. The remaining fields go through i5.f_2.c in declaration order, and the first
        // mismatch returns false.
        if (this.titleType != _TitlePageListsState.titleType) return false;
        if (!i5.f_2.c(this.titleUrl, _TitlePageListsState.titleUrl)) return false;
        if (!i5.f_2.c(this.titleInfo, _TitlePageListsState.titleInfo)) return false;
        if (!i5.f_2.c(this.requestKey, _TitlePageListsState.requestKey)) return false;
        if (!i5.f_2.c(this.availableLists, _TitlePageListsState.availableLists)) return false;
        if (!i5.f_2.c(this.initialSelection, _TitlePageListsState.initialSelection)) return false;
        if (!i5.f_2.c(this.selectedIds, _TitlePageListsState.selectedIds)) return false;
        if (this.isMembershipsInitialized != _TitlePageListsState.isMembershipsInitialized) return false;
        if (!i5.f_2.c(this.viewState, _TitlePageListsState.viewState)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // The fields are folded in declaration order, and the running value is multiplied by 31
        // before each field is added.
        int urlHash = BooleanFormatUtils.hashString(this.titleUrl, this.titleType.hashCode() * 31, 31);
        TitleInfo titleInfo = this.titleInfo;
        // A null titleInfo adds 0 instead of being dereferenced.
        int listsHash = StringBuilderUtils.hashList(this.availableLists, BooleanFormatUtils.hashString(this.requestKey, (urlHash + (titleInfo == null ? 0 : titleInfo.hashCode())) * 31, 31), 31);
        // viewState adds in viewState.items.hashCode(), the same value ViewState.hashCode returns.
        // It is added last, without another multiplication by 31.
        return this.viewState.items.hashCode() + Utils.hashBoolean(this.isMembershipsInitialized, (this.selectedIds.hashCode() + ((this.initialSelection.hashCode() + listsHash) * 31)) * 31, 31);
    }
    
    @Override
    public String toString() {
        return "TitlePageListsState(titleType=" + this.titleType + ", titleUrl=" + this.titleUrl + ", titleInfo=" + this.titleInfo + ", requestKey=" + this.requestKey + ", availableLists=" + this.availableLists + ", initialSelection=" + this.initialSelection + ", selectedIds=" + this.selectedIds + ", isMembershipsInitialized=" + this.isMembershipsInitialized + ", viewState=" + this.viewState + ")";
    }
}
