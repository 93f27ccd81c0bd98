package adapters;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.util.List;

/**
 * The rows' adapter (PageListAdapter extends it) under the name v4.FetchUpdater's case 15 counts the
 * playback menu's buttons by: its rows.
 */
public class ButtonsAdapter extends GroupAdapter<GroupieViewHolder> {
    public final List<Item> items = groups;
}
