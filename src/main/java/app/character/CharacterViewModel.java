package app.character;

import app.media.CommonHelpers;
import app.player.ui.ActionViewModel;
import app.repository.RequestConfig;

import app.coroutine.Q_2;

import x7.A0_2;
import x7.H0_2;
import x7.M_2;
import x7.U0_2;

import app.paging.H1_2;

public final class CharacterViewModel extends ActionViewModel {
    public final long characterId;
    public final U0_2 mutableState;
    public final RequestConfig repository;
    public final A0_2 state;
    public final CommonHelpers stateHelper;

    public CharacterViewModel(RequestConfig requestConfig, CommonHelpers commonHelpers, long j) {
        this.repository = requestConfig;
        this.stateHelper = commonHelpers;
        this.characterId = j;
        // Starts from INITIAL. The state field exposes the same flow for reading only.
        this.mutableState = H0_2.c(CharacterState.INITIAL);
        this.state = new A0_2(this.mutableState);
        // Loading begins as soon as the model is created, so the first screen needs no explicit
        // call.
        load();
    }

    public final void load() {
        U0_2 mutableStateFlow;
        Object value;
        CharacterState loadingState;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
            // Mask 23 (1+2+4+16) keeps info, images, error and viewState, and sets only isLoading
            // to true.
            loadingState = CharacterState.copy$default((CharacterState) value, null, null, null, true, null, 23);
            this.stateHelper.getClass();
        } while (!mutableStateFlow.j(value, CommonHelpers.normalizeState(loadingState)));
        x7.k_2 characterFlow = J1.b_2.Y(this.repository.loadCharacter(this.characterId), Q_2.b);
        H1_2 updates = J1.b_2.k0(new CharacterInfoUpdater(this, null), characterFlow);
        CharacterLoadCallback callback = new CharacterLoadCallback(this, null, 0);
        sendAction(new M_2(updates, callback));
    }
}
