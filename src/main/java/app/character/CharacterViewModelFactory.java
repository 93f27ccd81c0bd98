package app.character;

import app.di.HolderM;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings("unchecked")
public final class CharacterViewModelFactory implements ViewModelProvider.Factory {
    public final HolderM appComponent;
    public final long characterId;

    public CharacterViewModelFactory(HolderM holderM, long j) {
        this.appComponent = holderM;
        this.characterId = j;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Ignores the requested class and always builds a CharacterViewModel for the id given at
        // construction, with the app's Shikimori repository (its character API).
        CharacterViewModel characterViewModel = new CharacterViewModel(this.appComponent.factory.appComponent.shikimoriRepository(), this.characterId);
        return (T) characterViewModel;
    }
}
