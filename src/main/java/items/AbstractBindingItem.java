package items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import binding.BindingHolder;

import com.xwray.groupie.viewbinding.BindableItem;

/**
 * Groupie's BindableItem (a list row bound through its layout's ViewBinding) under the name the
 * files use. Its view holder is a BindingViewHolder, so rows may cast theirs to it.
 */
public abstract class AbstractBindingItem<T extends ViewBinding> extends BindableItem<T> {
    public AbstractBindingItem() {
        super();
    }

    protected AbstractBindingItem(long id) {
        super(id);
    }

    @Override
    public BindingViewHolder<T> createViewHolder(View itemView) {
        return new BindingViewHolder<>(initializeViewBinding(itemView));
    }

    /*
     * The rows written with other names of the same Groupie members (createBinding, bindView,
     * getLayoutRes, isEquivalentTo, isItemTheSame: the video settings' speed rows, the episode
     * sheet's, the chapter end's, the notices'; getViewHolder, isSelectable, isSameItem: the settings'
     * notice row; bindViewHolder, getLayoutId, areContentsTheSame,
     * areItemsTheSame: the home screen's service rows) have them handed on here; a row that overrides
     * Groupie's own names is not affected.
     */

    @Override
    @SuppressWarnings("unchecked")
    protected T initializeViewBinding(View view) {
        return (T) createBinding(view);
    }

    public BindingHolder createBinding(View view) {
        return getViewHolder(view);
    }

    public BindingHolder getViewHolder(View view) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no binding");
    }

    @Override
    public void bind(T viewBinding, int position) {
        bindView((BindingHolder) viewBinding, position);
    }

    @Override
    public void bind(T viewBinding, int position, java.util.List<Object> payloads) {
        if (viewBinding instanceof BindingHolder) {
            bindView((BindingHolder) viewBinding, position, payloads);
        } else {
            super.bind(viewBinding, position, payloads);
        }
    }

    public void bindView(BindingHolder viewBinding, int position) {
        bindViewHolder(viewBinding, position);
    }

    public void bindViewHolder(BindingHolder viewBinding, int position) {
        throw new UnsupportedOperationException(getClass().getName() + " binds nothing");
    }

    public void bindView(BindingHolder viewBinding, int position, java.util.List payloads) {
        bindViewHolderWithPayloads(viewBinding, position, payloads);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolderWithPayloads(BindingHolder viewBinding, int position, java.util.List payloads) {
        bind((T) viewBinding, position);
    }

    @Override
    public int getLayout() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getLayoutId() {
        throw new UnsupportedOperationException(getClass().getName() + " names no layout");
    }

    @Override
    public boolean hasSameContentAs(com.xwray.groupie.Item other) {
        return isEquivalentTo(other);
    }

    public boolean isEquivalentTo(com.xwray.groupie.Item other) {
        return areContentsTheSame(other);
    }

    public boolean areContentsTheSame(com.xwray.groupie.Item other) {
        return isSelectable(other);
    }

    public boolean isSelectable(com.xwray.groupie.Item other) {
        return super.hasSameContentAs(other);
    }

    @Override
    public boolean isSameAs(com.xwray.groupie.Item other) {
        return isItemTheSame(other);
    }

    public boolean isItemTheSame(com.xwray.groupie.Item other) {
        return areItemsTheSame(other);
    }

    public boolean areItemsTheSame(com.xwray.groupie.Item other) {
        return isSameItem(other);
    }

    public boolean isSameItem(com.xwray.groupie.Item other) {
        return super.isSameAs(other);
    }
}
