package app.character;

import app.api.CharacterApi;
import app.di.HolderM;
import app.media.CommonHelpers;
import app.repository.RequestConfig;

import app.view2.Y;
import app.view2.b0_2;

public final class CharacterViewModelFactory implements b0_2 {
    public final HolderM appComponent;
    public final long characterId;

    public CharacterViewModelFactory(HolderM holderM, long j) {
        this.appComponent = holderM;
        this.characterId = j;
    }

    @Override
    public final Y a(Class cls) {
        CharacterApi characterApi = this.appComponent.component.dataModule.apiProvider.characterApi();
        // Ignores the requested class and always builds a CharacterViewModel for the id given at
        // construction, with the character API wrapped in two RequestConfig layers.
        CharacterViewModel characterViewModel = new CharacterViewModel(new RequestConfig(new RequestConfig(characterApi)), new CommonHelpers(), this.characterId);
        return characterViewModel;
    }
}
