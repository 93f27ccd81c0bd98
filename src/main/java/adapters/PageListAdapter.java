package adapters;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

/** Groupie's GroupAdapter (update, updateAsync, clear, getItem) under the name the files use. */
public class PageListAdapter extends GroupAdapter<GroupieViewHolder> {
}
