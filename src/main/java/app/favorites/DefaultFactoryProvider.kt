/*
 * Supplies the ViewModel factory that a viewModels-style delegate asks for. It resolves the lazily
 * obtained store owner and uses that owner's default factory when the owner provides one;
 * otherwise it falls back to the fragment's own default factory.
 */
package app.favorites

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModel factory, falling back to the fragment's one.
 */
internal class DefaultFactoryProvider(
  private val fragment: Fragment,
  private val viewModelLazy: Lazy<ViewModelStoreOwner>,
  private val kind: Int,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
        viewModelLazy.value as? HasDefaultViewModelProviderFactory
    if (hasDefaultViewModelProviderFactory != null) {
      val factoryPromise: ViewModelProvider.Factory? = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
      if (factoryPromise != null) {
        return factoryPromise
      }
    }
    return this.fragment.defaultViewModelProviderFactory
  }
}
