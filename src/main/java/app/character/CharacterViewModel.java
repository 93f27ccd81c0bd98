/*
 * Holds the character screen's state for one character id and starts loading as soon as it is
 * built. load marks the state as loading, then builds a flow that fetches the character on the IO
 * dispatcher and passes each result through CharacterInfoUpdater into mutableState. The UI reads
 * the read-only state.
 */
package app.character;

import app.player.ui.ActionViewModel;
import app.library.CharacterInfoFlowKt;
import app.library.ShikimoriRepository;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import x7.M_2;


public final class CharacterViewModel extends ActionViewModel {
    public final long characterId;
    public final MutableStateFlow mutableState;
    public final ShikimoriRepository repository;
    public final StateFlow state;

    public CharacterViewModel(ShikimoriRepository requestConfig, long j) {
        this.repository = requestConfig;
        this.characterId = j;
        // Every view model starts from INITIAL, which is already in the loading view state.
        this.mutableState = StateFlowKt.MutableStateFlow(CharacterState.INITIAL);
        this.state = FlowKt.asStateFlow(this.mutableState);
        load();
    }

    public final void load() {
        MutableStateFlow mutableStateFlow;
        Object value;
        CharacterState loadingState;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
            // Mask 23 sets only isLoading. toViewState checks error before isLoading, so the view
            // state shown depends on whether the current state still holds an error.
            loadingState = CharacterState.copy$default((CharacterState) value, null, null, null, true, null, 23);
        } while (!mutableStateFlow.compareAndSet(value, CharacterState.toViewState(loadingState)));
        // flowOn moves only the upstream fetch to IO; the onEach update runs in the context that
        // collects the flow.
        Flow characterFlow = FlowKt.flowOn(CharacterInfoFlowKt.characterInfoFlow(this.repository, this.characterId), Dispatchers.getIO());
        Flow updates = FlowKt.onEach(characterFlow, new CharacterInfoUpdater(this, null));
        // (its failure: the merged lambda AdLoadSuspendLambda, kind 0)
        AdLoadSuspendLambda callback = new AdLoadSuspendLambda(this, null, 0);
        sendAction(new M_2(updates, callback));
    }
}
