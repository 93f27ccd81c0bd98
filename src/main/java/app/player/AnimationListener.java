package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import titlebinding.ButtonsBinding;

/**
 * R8's hub of animator listeners; kind picks which. It stood nowhere; written with the one kind that
 * the code builds: 3, the end of the title page's playback menu expanding or collapsing
 * (v4.FetchUpdater case 15 over the row's binding): a collapsed menu's list goes.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;
    public final Object argument;

    public AnimationListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ButtonsBinding binding = (ButtonsBinding) target;
        binding.buttonsList.setVisibility(binding.toggleButton.checked ? View.VISIBLE : View.GONE);
    }
}
