package recycler;

/**
 * A list row's view holder as the home screen's service section's recycle hook takes it
 * (items.BindingViewHolder is one). It stood nowhere; written from its caller.
 */
public interface RecyclerHolder {
}
