/*
 * Coroutine step that CharacterViewModel runs for each CharacterInfo its loading flow emits. It
 * writes the info and its pictures into the view model's state flow and derives the view state
 * again. create binds the emitted value to a fresh instance, invoke runs that instance's body at
 * once, and invokeSuspend makes the update without ever suspending.
 */
package app.character;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;


import ru.bramemex.aniblast.domain.models.CharacterInfo;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CharacterInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted CharacterInfo, set by create before invokeSuspend reads it.
     */
    public Object characterInfo;
    public final CharacterViewModel viewModel;

    public CharacterInfoUpdater(CharacterViewModel characterViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = characterViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CharacterInfoUpdater characterInfoUpdater = new CharacterInfoUpdater(this.viewModel, continuation);
        characterInfoUpdater.characterInfo = obj;
        return characterInfoUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharacterInfoUpdater characterInfoUpdater = (CharacterInfoUpdater) create((CharacterInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        characterInfoUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CharacterInfo characterInfo = (CharacterInfo) this.characterInfo;
        CharacterViewModel characterViewModel = this.viewModel;
        while (true) {
            MutableStateFlow mutableStateFlow = characterViewModel.mutableState;
            Object value = mutableStateFlow.getValue();
            CharacterState characterState = (CharacterState) value;
            // Mask 16 keeps only the old viewState. Info and images come from the emission, error
            // becomes null and isLoading false, so toViewState then chooses ContentState.
            CharacterState updatedState = CharacterState.copy$default(characterState, characterInfo, characterInfo.getPics(), null, false, null, 16);
            // compareAndSet fails if another writer changed the value after getValue; the loop
            // then rebuilds from the newer state, so no concurrent change is lost.
            if (mutableStateFlow.compareAndSet(value, CharacterState.toViewState(updatedState))) {
                return Unit.INSTANCE;
            }
        }
    }
}
