package app.character;

import X6.x_2;

import app.media.CommonHelpers;

import ru.bramemex.aniblast.domain.models.CharacterInfo;

import x7.U0_2;

/**
 * Coroutine step that writes each loaded CharacterInfo and its pictures into the view model's
 * state.
 */
public final class CharacterInfoUpdater extends d7.i_2 implements k7.p_2 {
    public Object characterInfo;
    public final CharacterViewModel viewModel;

    public CharacterInfoUpdater(CharacterViewModel characterViewModel, b7.e_2 continuation) {
        super(2, continuation);
        this.viewModel = characterViewModel;
    }

    @Override
    public final b7.e_2 create(Object obj, b7.e_2 continuation) {
        CharacterInfoUpdater characterInfoUpdater = new CharacterInfoUpdater(this.viewModel, continuation);
        characterInfoUpdater.characterInfo = obj;
        return characterInfoUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharacterInfoUpdater characterInfoUpdater = (CharacterInfoUpdater) create((CharacterInfo) obj, (b7.e_2) obj2);
        x_2 unit = x_2.a;
        characterInfoUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.a_2 suspendState = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        CharacterInfo characterInfo = (CharacterInfo) this.characterInfo;
        CharacterViewModel characterViewModel = this.viewModel;
        // Repeats the read and update until j accepts the value read in the same pass. This way a
        // concurrent change is never overwritten with stale fields.
        while (true) {
            U0_2 mutableStateFlow = characterViewModel.mutableState;
            Object value = mutableStateFlow.getValue();
            CharacterState characterState = (CharacterState) value;
            // Mask 16 keeps only the current viewState. Info and images are replaced, error
            // becomes null and isLoading becomes false.
            CharacterState updatedState = CharacterState.copy$default(characterState, characterInfo, characterInfo.getPics(), null, false, null, 16);
            characterViewModel.stateHelper.getClass();
            if (mutableStateFlow.j(value, CommonHelpers.normalizeState(updatedState))) {
                return x_2.a;
            }
        }
    }
}
